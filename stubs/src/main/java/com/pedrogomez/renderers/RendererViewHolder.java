// Stand-in for the Renderers library's RendererViewHolder (com.pedrogomez.renderers, not served here): the
// RecyclerView holder of one renderer's row.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {
    private final Renderer<?> renderer;

    RendererViewHolder(Renderer<?> renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    Renderer<?> getRenderer() {
        return renderer;
    }
}
