package graph.view;

/**
 * What a {@link Label} is attached to.
 */
public interface LabelContainer {
}
