package graph.view;

/**
 * A text shown on a canvas, attached to a {@link LabelContainer}.
 */
public interface Label {
}
