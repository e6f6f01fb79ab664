/*
 * Table map that also carries a discriminator column and the integer value for its object type,
 * and registers that value with the physical table when it is built.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.vschema.IObjectMetadata;

public class AOneTableTableMap extends ATableMap
{
	private APColumn					m_PColumnDiscrimnator;
	private int							m_nDiscrimnatorValue;

	public AOneTableTableMap(IObjectMetadata a_VMainObject, IObjectMetadata a_VOwnerObject, APTable a_PTable, APColumn a_PColumnDiscrimnator, int a_nDiscrimnatorValue)
	{
		super(a_VMainObject, a_VOwnerObject, a_PTable);

		m_PColumnDiscrimnator = a_PColumnDiscrimnator;
		m_nDiscrimnatorValue  = a_nDiscrimnatorValue;

		// Because this runs in the constructor, the table learns each discriminator value as soon
		// as a map using it exists.
		a_PTable.registerDiskriminator(a_nDiscrimnatorValue);
	}

	public void accept(IVPVisitor a_Visitor) throws DLException
	{
		a_Visitor.visitOneTableTableMap(this);
	}

	public APColumn getPColumnDiscriminator()
	{
		return m_PColumnDiscrimnator;
	}

	public int getDiscrimnatorValue()
	{
		return m_nDiscrimnatorValue;
	}
}
