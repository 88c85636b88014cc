package graph.view;

/**
 * Handles the bends of edges on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface BendHandler {
}
