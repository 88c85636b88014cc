package graph.view;

/**
 * Handles the editing of labels on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface LabelHandler {
}
