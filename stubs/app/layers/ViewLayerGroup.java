// Stand-in for a shrunk library holder class (photo editor view state and graphic manager, and a
// platform holder of the realtime database): one class with a few general slots.
package app.layers;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * General holder whose slots each role reads under its own names. As the editor's view state,
 * first (also items) is the list of added layer views and second the redo stack. As the editor's
 * graphic manager, container is the PhotoEditorView, first (also items) the view state and
 * listener the editor's listener. As a platform holder, context and app carry its context and app.
 */
public final class ViewLayerGroup {
    public final int kind;
    public Object first;
    public Object items;
    public Object second;
    public Object container;
    public Object listener;
    public Object selectedView;
    public Object context;
    public Object app;

    public ViewLayerGroup(int kind) {
        this.kind = kind;
    }

    /** View state: an empty list of added views and an empty redo stack. */
    public static ViewLayerGroup newViewState() {
        ViewLayerGroup state = new ViewLayerGroup(0);
        List<Object> views = new ArrayList<>();
        state.first = views;
        state.items = views;
        state.second = new Stack<>();
        return state;
    }

    /** Graphic manager over the editor view and its view state. */
    public static ViewLayerGroup newGraphicManager(Object container, ViewLayerGroup viewState) {
        ViewLayerGroup manager = new ViewLayerGroup(1);
        manager.container = container;
        manager.first = viewState;
        manager.items = viewState;
        return manager;
    }

    public int getViewCount() {
        return ((List) first).size();
    }

    public int getRedoCount() {
        return ((Stack) second).size();
    }
}
