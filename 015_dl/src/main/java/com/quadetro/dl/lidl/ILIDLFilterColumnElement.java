package com.quadetro.dl.lidl;

import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Filter expression to access the value of a database column
 * 
 */
public interface ILIDLFilterColumnElement
extends ILIDLFilterAtomicExpression {
	/**
	 * Return the metadata of the referenced column; note that the column belongs to the main
	 * table of the parent filter expression (i.e. the query node's top-level filter or a subfilter)
	 * 
	 * @return column metadata of the referenced column
	 */
	public IFieldMetadata getColumn()
	throws ALIDLException;
}
