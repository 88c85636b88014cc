package graph.view;

/**
 * An entity that can be added to a {@link WrapperGraph}.
 */
public interface Wrapper {
}
