package graph.view;

/**
 * Handles the moving of elements on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface MoveHandler {
}
