package graph.view;

/**
 * Installs a context on a view when the context is attached to it; registered in a
 * {@link Context} through {@link ContextRegistry#createContext}.
 */
public interface AttachHandler {

	/**
	 * Installs the context on the given view; called once the view holds the context.
	 * @param view the view the context has been attached to
	 */
	void install(GraphView view);
}
