package graph.view;

/**
 * Handles the scrolling of a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface ScrollHandler {
}
