package com.quadetro.dl.lidl;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

/**
 * Filter expression going along a foreign key chain from a table to another table including a sub filter
 * to limit accessible rows in that table. The table are visited through a unique column like OID or NUM.
 * It's use is on one side of a two-operand operator like lessthan or contains.
 * 
 */
public interface ILIDLFilterSubExpression
extends ILIDLFilterCompositeExpression {

	/**
	 * returns the metadata for the entitytype referenced by the filter
	 * 
	 * @return the metadata object of the referenced entity type
	 */
	public IFieldMetadata getProjColumnMetadata()
	throws ALIDLException;
	
	/**
	 * Receive the subfilter's main table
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
	 * get the nested filter expression
	 * 
	 * @return the filter reachable if the unique filter column is used
	 */
	public ILIDLFilterExpression getFilterExpression()
	throws ALIDLException;
	
	
}
