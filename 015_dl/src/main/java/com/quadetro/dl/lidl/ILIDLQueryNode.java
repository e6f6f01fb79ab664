package com.quadetro.dl.lidl;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * Node in a LIDL query tree; the query tree consists of a set of nodes that model data filters for primary
 * tables (entity types) and nodes for unique column navigation like takeParentObjects, takeChildObjects or
 * isn of RPQL with unique columns and supertypes.
 * 
 */
public interface ILIDLQueryNode {
	/**
	 * returns a list containing the recursive traversal of all parent and child nodes of the current node
	 * or an empty list
	 * 
	 * @return list node references
	 */
	public ILIDLQueryNode[] getChildNodes()
	throws ALIDLException;

	/**
	 * Receive the node's main table
	 * 
	 * @return metadata of the filter's main table
	 */
	public IObjectMetadata getMainTableMetadata()
	throws ALIDLException;

	/**
	 * Receive the metadata of the filter expression owner's table
	 * 
	 * @return metadata of the owner table
	 */
	public IObjectMetadata getOwnerTableMetadata()
	throws ALIDLException;

	/**
	 * Return metadata of the column denoting the reachability path into this node
	 * 
	 * @return the column's metadata
	 */
	public IFieldMetadata getReachedByColumnMetadata()
	throws ALIDLException;

	/**
	 * flag whether the column needed to reach into this table is in the parent table (symbolic relationships) 
	 * or in the current table (FK relationship)
	 * 
	 * @return true if the reachability column is in the parent node's main table
	 */
	public boolean isReachedByColumnInParentNode()
	throws ALIDLException;

	/**
	 * flag for recursive lock nodes
	 * 
	 * @return true if the filter uses the parent table within the filter expression
	 */
	public boolean isRecursive()
	throws ALIDLException;
	
	/**
	 * returns lock descriptor for the currrent table
	 * 
	 * @return an instance with lock properties
	 */
	public ILIDLQueryNodeLockType getLockType()
	throws ALIDLException;

	/**
	 * returns lock descriptor
	 * 
	 * @return an instance with lock properties
	 */
	public ILIDLQueryNodeLockBoundary getLockBoundary()
	throws ALIDLException;

	/**
	 * Receive a handle to the filter specified for this query node
	 * 
	 * @return a filter handle
	 */
	public ILIDLFilterExpression getFilter()
	throws ALIDLException;

	/**
	 * Receive a handle to the parent query node
	 * 
	 * @return parent query's node handle or null, if the current node has no parent
	 */
	public ILIDLQueryNode getParentNode()
	throws ALIDLException;
}
