/*
 * Table map with no state beyond the base: it ties a main and an owner object type to one physical
 * table and dispatches to a visitor's horizontal-table handler.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;

public class AHorizontalTableMap extends ATableMap
{
	public AHorizontalTableMap(IObjectMetadata a_VMainObject, IObjectMetadata a_VOwnerObject, APTable a_PTable)
	{
		super(a_VMainObject, a_VOwnerObject, a_PTable);
	}

	public void accept(IVPVisitor a_Visitor) throws DLException
	{
		a_Visitor.visitHorizontalTableMap(this);
	}
}
