package graph.view;

/**
 * Handles the resizing of nodes on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface ResizeHandler {
}
