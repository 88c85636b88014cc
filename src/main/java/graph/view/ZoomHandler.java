package graph.view;

/**
 * Handles the zooming of a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface ZoomHandler {
}
