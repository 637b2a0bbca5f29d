// Stand-in for the Renderers library's RendererBuilder (com.pedrogomez.renderers, not served here): binds
// each content class to its prototype renderer; the view type of a row is the index of its binding.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RendererBuilder<T> {
    private final List<Class<?>> contentClasses = new ArrayList<>();
    private final List<Renderer<?>> prototypes = new ArrayList<>();

    public <G extends T> RendererBuilder<T> bind(Class<G> contentClass, Renderer<? extends G> prototype) {
        contentClasses.add(contentClass);
        prototypes.add(prototype);
        return this;
    }

    /** The binding of the content's class, or else of its nearest bound superclass. */
    int getItemViewType(T content) {
        for (Class<?> type = content.getClass(); type != null; type = type.getSuperclass()) {
            int index = contentClasses.indexOf(type);
            if (index >= 0) {
                return index;
            }
        }
        throw new IllegalArgumentException("No renderer bound for " + content.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    Renderer<T> createRenderer(int viewType, LayoutInflater inflater, ViewGroup parent) {
        Renderer<T> renderer = ((Renderer<T>) prototypes.get(viewType)).copy();
        renderer.onCreate(null, inflater, parent);
        return renderer;
    }
}
