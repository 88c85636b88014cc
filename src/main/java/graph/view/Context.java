/*
 * Holds a final name and one package-visible slot per handler kind. The slots start null and are
 * assigned after construction from within the package.
 */
package graph.view;

/**
 * A named bundle of handlers, registered in the {@link ContextRegistry}.
 */
final class Context {

	final String name;

	SelectionHandler selectionHandler;
	MoveHandler moveHandler;
	ResizeHandler resizeHandler;
	ConnectHandler connectHandler;
	DeleteHandler deleteHandler;
	PathCalculator pathCalculator;
	LabelHandler labelHandler;
	ZoomHandler zoomHandler;
	ScrollHandler scrollHandler;
	ClipboardHandler clipboardHandler;
	BendHandler bendHandler;
	DropHandler dropHandler;
	KeyHandler keyHandler;
	AttachHandler attachHandler;
	PopupHandler popupHandler;
	TooltipHandler tooltipHandler;

	Context(String name) {
		this.name = name;
	}
}
