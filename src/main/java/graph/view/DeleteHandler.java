package graph.view;

/**
 * Handles the deleting of elements on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface DeleteHandler {
}
