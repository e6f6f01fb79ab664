/*
 * Base for column maps, holding the virtual field that table maps use to name and order each map.
 */
package com.quadetro.dl.logic.metadata.mapping;

import com.quadetro.dl.vschema.IFieldMetadata;

public abstract class AColumnMap implements IVPMap
{
	private IFieldMetadata					m_VColumn;

	public AColumnMap(IFieldMetadata a_VColumn)
	{
		m_VColumn = a_VColumn;
	}

	public IFieldMetadata getVColumn()
	{
		return m_VColumn;
	}
}
