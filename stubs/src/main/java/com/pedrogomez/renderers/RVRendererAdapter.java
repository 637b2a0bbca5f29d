// Stand-in for the Renderers library's RVRendererAdapter (com.pedrogomez.renderers, not served here): a
// RecyclerView adapter whose rows are renderers built by a RendererBuilder.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** add, addAll and clear change the items only, and the caller notifies; diffUpdate notifies what DiffUtil finds. */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {
    private final RendererBuilder<T> rendererBuilder;
    private List<T> items = new ArrayList<>();

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RendererViewHolder(
                rendererBuilder.createRenderer(viewType, LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RendererViewHolder holder, int position) {
        // Sets the content and renders at once; unlike the library, there is no
        // updateRendererExtraValues hook between the two steps.
        Renderer<T> renderer = (Renderer<T>) holder.getRenderer();
        renderer.setContent(getItem(position));
        renderer.render();
    }

    public void add(T item) {
        items.add(item);
    }

    public void addAll(Collection<? extends T> newItems) {
        items.addAll(newItems);
    }

    public void clear() {
        items.clear();
    }

    /** Items are the same, and unchanged, when they are equal. */
    public void diffUpdate(List<? extends T> newItems) {
        final List<T> oldItems = items;
        final List<T> updated = new ArrayList<>(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(updated.get(newPosition));
            }
        });
        items = updated;
        result.dispatchUpdatesTo(this);
    }
}
