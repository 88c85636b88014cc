package graph.view;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A UserDataHandler provides callbacks for operations
 * on the data objects associated with nodes.
 */
public interface UserDataHandler
{

	/**
	 * Invoked when data should be stored, e.g. during writing
	 * a model.
	 * @param node the node. 
	 * @param data the user data object associated with the node. 
	 * @param out the stream the data is written to.
	 */
	public void storeUserData(NodeRealizer node, Object data, ObjectOutputStream out) throws IOException;
	
	/**
	 * Invoked when data should be restored, e.g. during loading.
	 * @param node the node. 
	 * @param in the stream to read the node's data from.
	 */
	public Object readUserData(NodeRealizer node, ObjectInputStream in) throws IOException;
	
	/**
	 * Invoked when a node has been copied to another graph.
	 * @param source the source node.
	 * @param associatedData the node data object associated with the source node. 
	 * @param copy the copy of the source node.
	 * @return the copy of the userdata object associated with the 
	 * source node suitable for the copy.
	 */
	public Object copyUserData(NodeRealizer source, Object associatedData, NodeRealizer copy);

}
