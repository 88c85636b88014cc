package graph.view;

/**
 * The base of the library's views: a view holds the {@link Context} attached to it by
 * {@link ContextRegistry#attach}, and starts with the registry's default context.
 */
public abstract class GraphView {

	private Context context = ContextRegistry.getInstance().getDefaultContext();

	static Context getContext(GraphView view) {
		return view.context;
	}

	static void setContext(GraphView view, Context context) {
		view.context = context;
	}

	/**
	 * Called after a new context has been set on this view and its attach handler installed.
	 */
	protected abstract void contextAttached();
}
