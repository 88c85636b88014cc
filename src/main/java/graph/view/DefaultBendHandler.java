package graph.view;

/**
 * The library's own {@link BendHandler}, used by the default context.
 */
class DefaultBendHandler implements BendHandler {
}
