package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.IQueryTree;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * Query tree built root by root; children are added on the returned nodes.
 */
public interface IModifiableQueryResultTree extends IQueryTree {	
	/**
	 * Creates a new root node in this query tree
	 * @return new root query node
	 */
	public IModifiableQueryResultNode creatRootNode(IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata);
}
