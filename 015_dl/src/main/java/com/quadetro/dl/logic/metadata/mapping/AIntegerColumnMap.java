/*
 * Pairs one virtual field with the single physical column that stores it as an integer, and sends
 * visitors to their integer-column handler.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class AIntegerColumnMap extends AColumnMap
{
	private APColumn					m_PColumn;

	public AIntegerColumnMap(IFieldMetadata a_VColumn, APColumn a_PColumn)
	{
		super(a_VColumn);

		m_PColumn = a_PColumn;
	}

	public void accept(IVPVisitor a_Visitor)
	{
		a_Visitor.visitIntegerColumnMap(this);
	}

	public APColumn getPColumn()
	{
		return m_PColumn;
	}
}
