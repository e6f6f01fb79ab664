package com.quadetro.dl;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * Interface defining one node in the schema tree of a query plan definition.
 * 
 */
public interface IQueryNode {
	
	  /**
	   * Provides all child nodes of this node.
	   * 
	   * @return child nodes of this node
	   * @throws DLException Error in the system occurs.
	   */
	  public IQueryNode[] getChildNodes() throws DLException;

	  /**
	   * Provides the parent node of this node, if existing. Returns null if node is on level 1 (below the root.)
	   * 
	   * @return parent node of this node
	   * @throws DLException Error in the system occurs.
	   */
	  public IQueryNode getParentNode() throws DLException;

	  /**
	   * Gets the object metadata of this node.
	   * 
	   * @return metadata for this node.
	   * @throws DLException
	   */
	  public IObjectMetadata getObjectMetadata() throws DLException;

	  /**
	   * Gets the field metadata matching calculated foreign key value resulting in joining to this childNode in the results tree. 
	   * 
	   * @return matching field metadata ({@link IFieldMetadata}) or null for nodes on level 1 (below the root). 
	   * @throws DLException Error in the system occurs.
	   */
	  public IFieldMetadata getReachedByColumn() throws DLException;

	  /**
	   * Determines if results should be complete for this node, i.e. there are no limit conditions which remove records from result set.
	   * 
	   * @return true if all relative records to this node will be saved in the results tree.
	   * @throws DLException Error in the system occurs.
	   */
	  public boolean isRelationComplete() throws DLException;

	  /**
	   * Determines relation cardinality of this node to its parent node:
	   * 		one-to-many (true): the parent being a single record while this node is the container.
	   * 		one-to-one (false): the parent being a single record while this node is like a container containing 0 to 1 records.
	   * 							i.e. exactly 0 or 1 record, depending on the existence/correctness of the foreign key column related to node's record.
	   * 
	   * @return true for one-to-many relationship between parent node and this.node. false for one-to-one.
	   * @throws DLException Error in the system occurs.
	   */
	  public boolean isToMany() throws DLException;
	

}
