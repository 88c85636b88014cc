package graph.view;

/**
 * Handles what is dropped onto a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface DropHandler {
}
