package graph.view;

/**
 * Handles the tooltips of a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface TooltipHandler {
}
