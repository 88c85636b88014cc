package graph.view;

/**
 * Handles the keys typed on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface KeyHandler {
}
