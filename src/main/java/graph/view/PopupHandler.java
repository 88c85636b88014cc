package graph.view;

/**
 * Handles the popup menus of a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface PopupHandler {
}
