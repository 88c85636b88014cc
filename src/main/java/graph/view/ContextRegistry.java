/*
 * Holds a fixed default context plus a map of named contexts, each a bundle of handlers.
 * createContext builds a context from a class-keyed handler map and stores it by name.
 * getContextPart looks one handler up by name and type. attach binds a registered context to a
 * view. getContextNames is a live read-only view of the names currently in the map, so it follows
 * every later createContext and unregister without being rebuilt.
 */
package graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A ContextRegistry allows configuration of the
 * set of default handlers for canvases.
 * It can also be used to configure customized
 * handlers for various tasks that are held in
 * a named {@link Context}.
 */
public final class ContextRegistry {

	/**
	 * Built once in the constructor and never put into the contexts map, so it cannot be reached
	 * by name through getContextPart, attach or getContextNames.
	 */
	private final Context context;

	Map contexts;
	Set contextNames;

	private static final ContextRegistry INSTANCE = new ContextRegistry();

	private ContextRegistry() {
		// The default context fills only the bend handler and path calculator; every other handler
		// field is left unset.
		context = new Context("DEFAULT");
		context.bendHandler = new DefaultBendHandler();

		// set the default path calculator
		context.pathCalculator = new DefaultPathCalculator();

		// create the map of available contexts, no default context
		contexts = new HashMap();

		// set the context names
		contextNames = Collections.unmodifiableSet(contexts.keySet());
	}

	/**
	 * Returns the one registry of the library.
	 */
	public static ContextRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * Convenience method to create a map of default handlers.
	 */

	public Map getDefaultHandlers() {
		// Each call returns a new mutable map holding new handler instances, so a caller can add
		// its own entries and pass the result to createContext without affecting other callers.
		Map defaultHandlers = new HashMap();
		defaultHandlers.put(BendHandler.class, new DefaultBendHandler());
		defaultHandlers.put(PathCalculator.class, new DefaultPathCalculator());
		return defaultHandlers;
	}

	/**
	 * Registers a new Context by it's name.
	 */

	public void createContext(String name, Map handlers) {
		// Handlers are looked up by their exact interface Class key, so a missing entry leaves
		// that field null. A value of the wrong type under a key fails with ClassCastException,
		// and a null map fails on the first get.
		Context ctx = new Context(name);

		// initialize context
		ctx.selectionHandler = (SelectionHandler) handlers.get(SelectionHandler.class);
		ctx.moveHandler = (MoveHandler) handlers.get(MoveHandler.class);
		ctx.resizeHandler = (ResizeHandler) handlers.get(ResizeHandler.class);
		ctx.connectHandler = (ConnectHandler) handlers.get(ConnectHandler.class);
		ctx.deleteHandler = (DeleteHandler) handlers.get(DeleteHandler.class);
		ctx.pathCalculator = (PathCalculator) handlers.get(PathCalculator.class);
		ctx.labelHandler = (LabelHandler) handlers.get(LabelHandler.class);
		ctx.zoomHandler = (ZoomHandler) handlers.get(ZoomHandler.class);
		ctx.scrollHandler = (ScrollHandler) handlers.get(ScrollHandler.class);
		ctx.clipboardHandler = (ClipboardHandler) handlers.get(ClipboardHandler.class);

		ctx.bendHandler = (BendHandler) handlers.get(BendHandler.class);
		ctx.dropHandler = (DropHandler) handlers.get(DropHandler.class);

		ctx.keyHandler = (KeyHandler) handlers.get(KeyHandler.class);
		ctx.attachHandler = (AttachHandler) handlers.get(AttachHandler.class);
		ctx.popupHandler = (PopupHandler) handlers.get(PopupHandler.class);
		
		ctx.tooltipHandler = (TooltipHandler) handlers.get(TooltipHandler.class);

		// check for used components

		if (ctx.pathCalculator == null) {
			// Both checks run before the put, so a rejected map never registers anything. A name
			// that is already in use is replaced by the new context.
			throw new IllegalArgumentException("Need PathCalculator instance!");
		}

		if (ctx.bendHandler == null) {
			throw new IllegalArgumentException("Need BendHandler instance!");
		}

		// add the new context to the map
		contexts.put(name, ctx);
	}

	/**
	 * Demands for a context part
	 */
	public Object getContextPart(String contextName, Class partType) {
		// obtain the context
		Context ctx = (Context) contexts.get(contextName);

		// An unknown name yields null, the same result as a known context whose requested handler
		// is unset.
		if (ctx == null)
			return null;

		// check each context part and return it for a requested type

		if (partType == SelectionHandler.class) {
			// Types are compared by identity, so passing a subtype or implementing class of a
			// handler interface matches nothing and falls through to null.
			return ctx.selectionHandler;
		}

		if (partType == MoveHandler.class) {
			return ctx.moveHandler;
		}

		if (partType == ResizeHandler.class) {
			return ctx.resizeHandler;
		}

		if (partType == ConnectHandler.class) {
			return ctx.connectHandler;
		}

		if (partType == DeleteHandler.class) {
			return ctx.deleteHandler;
		}

		if (partType == PathCalculator.class) {
			return ctx.pathCalculator;
		}

		if (partType == LabelHandler.class) {
			return ctx.labelHandler;
		}

		if (partType == ZoomHandler.class) {
			return ctx.zoomHandler;
		}

		if (partType == ScrollHandler.class) {
			return ctx.scrollHandler;
		}

		if (partType == ClipboardHandler.class) {
			return ctx.clipboardHandler;
		}

		if (partType == BendHandler.class) {
			return ctx.bendHandler;
		}

		if (partType == DropHandler.class) {
			return ctx.dropHandler;
		}
		
		if (partType == KeyHandler.class) {
			return ctx.keyHandler;
		}

		if (partType == AttachHandler.class) {
			return ctx.attachHandler;
		}

		if (partType == PopupHandler.class) {
			return ctx.popupHandler;
		}
		
		if (partType == TooltipHandler.class) {
			return ctx.tooltipHandler;
		}


		// didn't find the requested context part type
		return null;
	}

	/**
	 * Return the default context.
	 */

	Context getDefaultContext() {
		// Package-private, so only code in graph.view can reach the default context.
		return context;
	}

	/**
	 * Attach the specified view to the named context.
	 * 
	 * @param view
	 *            the target view
	 * @param contextName
	 *            the name of the registered context
	 */
	public void attach(GraphView view, String contextName) {
		// obtain execution context
		Context ctx = (Context) contexts.get(contextName);

		// An unregistered name throws IllegalArgumentException instead of leaving the view
		// unchanged.
		if (ctx != null) {
			// Re-attaching the context a view already has does nothing, so the attach handler is
			// not installed twice and contextAttached is not called again.
			if (GraphView.getContext(view) != ctx) {
				// The context is set before install runs, so the attach handler finds the new
				// context on the view.
				GraphView.setContext(view, ctx);

				if (GraphView.getContext(view).attachHandler != null) {
					GraphView.getContext(view).attachHandler.install(view);
				}

				view.contextAttached();
			}
		} else
			throw new IllegalArgumentException();
	}

	/**
	 * Return the set of currently registered context names.
	 */

	public Set getContextNames() {
		// Read-only, so removal goes through unregister.
		return contextNames;
	}

	/**
	 * Removes a Context by it's name from the list.
	 */

	public void unregister(String contextName) {

		// perform the removal
		contexts.remove(contextName);
	}

}
