package graph.view;

/**
 * The library's own {@link PathCalculator}, used by the default context.
 */
class DefaultPathCalculator implements PathCalculator {
}
