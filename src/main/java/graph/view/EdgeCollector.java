/*
 * Gathers edges into two lists, one in natural direction and one reversed, and keeps a running
 * flag that is true only while every added edge is visible. It also carries an EdgeMode that is
 * set apart from the edges.
 */
package graph.view;

import graph.common.EdgeMode;
import graph.model.Edge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class EdgeCollector
{
    /**
     * Initial capacity of 1.
     */
    private final Collection edges = new ArrayList(1);

    private final Collection reverseEdges = new ArrayList(1);

    private EdgeMode mode = EdgeMode.DEFAULT;

    private boolean allVisible = true;

    /**
     *  Adds a collected edge to a collector.
     */

    void addEdge(Edge edge)
    {

        // add to native edges

        edges.add(edge);

        // Once any invisible edge is added, the flag stays false. An empty collector reports true.
        allVisible &= edge.isVisible();

    }

    /**
     * Returns an iterator of natural order edges.
     */

    Iterator edgeIterator()
    {
        return edges.iterator();
    }


    /**
     * Adds a collected reverse edge to a collector.
     */
    void addReverseEdge(Edge edge)
    {
        // add to reverse edges
        reverseEdges.add(edge);

        // Reverse edges count toward the same flag as natural ones.
        allVisible &= edge.isVisible();
    }

    /**
     * Returns an iterator of reverse order edges.
     */

    Iterator reverseEdgeIterator()
    {
        return reverseEdges.iterator();
    }

    /**
    * Checks wheter the collector is empty or not.
    */

    boolean isEmpty()
    {
        // True only when both lists are empty.
        return  edges.isEmpty() &&  reverseEdges.isEmpty();
    }


    /**
     * Whether all edges are visible or not.
     */

    boolean isAllVisible()
    {
        return allVisible;
    }

	EdgeMode getMode() {
		return mode;
	}
	
    void setMode(EdgeMode mode) {
    	this.mode = mode;
	}
}
