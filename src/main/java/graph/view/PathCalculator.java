package graph.view;

/**
 * Calculates the paths of edges on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface PathCalculator {
}
