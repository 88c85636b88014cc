package graph.common;

/**
 * The modes in which edges are collected.
 */
public enum EdgeMode {

	/**
	 * The mode edges are collected in unless another is set.
	 */
	DEFAULT
}
