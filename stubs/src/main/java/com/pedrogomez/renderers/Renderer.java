// Stand-in for the Renderers library's Renderer (com.pedrogomez.renderers, not served here): one row of a
// list, copied from a prototype for each view holder, inflated once and rendered for each content.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public abstract class Renderer<T> implements Cloneable {
    private View rootView;
    private T content;

    /** Inflates the row, then lets the subclass set up its views and hook its listeners. */
    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        rootView = inflate(layoutInflater, parent);
        setUpView(rootView);
        hookListeners(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    protected Context getContext() {
        return rootView.getContext();
    }

    public T getContent() {
        return content;
    }

    protected void setContent(T content) {
        this.content = content;
    }

    protected abstract void setUpView(View rootView);

    protected abstract void hookListeners(View rootView);

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void render();

    /**
     * A field-by-field copy of this prototype. A Kotlin LayoutContainer subclass keeps its found views in a map made
     * in its constructor; each copy gets its own, or the copies would find one another's views.
     */
    @SuppressWarnings("unchecked")
    Renderer<T> copy() {
        try {
            Renderer<T> copy = (Renderer<T>) clone();
            for (Class<?> type = getClass(); type != Renderer.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getName().equals("_$_findViewCache")) {
                        field.setAccessible(true);
                        field.set(copy, new LinkedHashMap<>());
                    }
                }
            }
            return copy;
        } catch (CloneNotSupportedException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
