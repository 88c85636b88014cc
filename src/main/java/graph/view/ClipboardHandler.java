package graph.view;

/**
 * Handles the clipboard operations of a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface ClipboardHandler {
}
