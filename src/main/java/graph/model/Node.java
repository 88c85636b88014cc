package graph.model;

/**
 * A node of one graph, made by {@link Graph#createNode()}.
 */
public class Node {

	Node() {
	}
}
