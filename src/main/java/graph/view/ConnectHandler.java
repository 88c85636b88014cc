package graph.view;

/**
 * Handles the connecting of nodes by new edges on a view; registered in a {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface ConnectHandler {
}
