/*
 * Keeps a modifiable query result tree as a list of root nodes. creatRootNode creates and appends
 * each root, and further levels are built by calling createChildNode on the returned node.
 * getRootNodes returns the roots in insertion order.
 */
package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.LinkedList;

public class AQueryResultTree implements IModifiableQueryResultTree {
	
	// an empty IQueryNode array
	private static final IQueryNode[] g_arDummyNodeArray = new IQueryNode[0];
	
	// modifiable list of root nodes:
	private LinkedList<AQueryResultNode> m_listRootNodes;
	
	public AQueryResultTree() {
		m_listRootNodes = new LinkedList<AQueryResultNode>();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryTree#getRootNodes()
	 */
	public IQueryNode[] getRootNodes() throws DLException {
		// With the empty static array passed in, toArray allocates a new array whenever there are
		// roots, so callers can't change the root list through the result.
		return m_listRootNodes.toArray(g_arDummyNodeArray);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultTree#creatRootNode()
	 */
	public IModifiableQueryResultNode creatRootNode(IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata) {
		
		// Roots get no parent, no reaching column and both flags false, so isRelationComplete
		// reports true for them.
		AQueryResultNode newRootNode = new AQueryResultNode(mainObjMetadata, ownerObjMetadata);
		
		m_listRootNodes.add(newRootNode);
		return newRootNode;
	}

}
