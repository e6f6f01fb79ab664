/*
 * Column map that ties one virtual field to a single physical column and sends visitors to
 * visitBLOBColumnMap.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class ABLOBColumnMap extends AARISExtensionColumnMap
{
	private final APColumn m_PColumn;
	
	public ABLOBColumnMap(IFieldMetadata vColumn, APColumn pColumn)
	{
		super(vColumn);
		m_PColumn = pColumn;
	}

	
	/**
	 * getARISExtensionVisitor converts the generic visitor so that builders receive this map with
	 * its concrete type.
	 */
	public void accept(IVPVisitor visitor)
	{
		getARISExtensionVisitor(visitor).visitBLOBColumnMap(this);
	}


	public APColumn getPColumn()
	{
		return m_PColumn;
	}

}
