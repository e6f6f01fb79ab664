package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * Query node that can grow its subtree while the result tree is built. It also exposes owner
 * metadata for extension objects.
 */
public interface IModifiableQueryResultNode extends IQueryNode {
	/**
	 * Creates and return a child node of this node with the given properties
	 * 
	 * @return new query node
	 */
	public IModifiableQueryResultNode createChildNode(
			IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata,
			IFieldMetadata fieldMetadata,
			boolean bIsToMany,
			boolean bIsComplete);
	
	/**
	 * Retrieve the owner metadata of this query result node.
	 * 
	 * @return owner metadata of this query result node
	 */
	public IObjectMetadata getOwnerObjectMetadata() throws DLException;
}
