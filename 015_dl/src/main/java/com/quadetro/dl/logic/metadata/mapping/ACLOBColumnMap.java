/*
 * Pairs one virtual field with a single physical CLOB column; the default factory builds it for
 * the "simpleclob" mapping type, and visitors reach it through their CLOB handler.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

/**
 * Class mapping CLOBs to a single CLOB column
 *
 */
public class ACLOBColumnMap extends AColumnMap
{
	private APColumn					m_PColumn;

	public ACLOBColumnMap(IFieldMetadata a_VColumn, APColumn a_PColumn)
	{
		super(a_VColumn);

		m_PColumn = a_PColumn;
	}

	public void accept(IVPVisitor a_Visitor)
	{
		a_Visitor.visitCLOBColumnMap(this);
	}

	public APColumn getPColumn()
	{
		return m_PColumn;
	}
}
