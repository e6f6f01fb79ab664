/*
 * Pairs a field with one physical column and routes any visitor, through getARISExtensionVisitor,
 * to visitGUIDColumnMap, so the visitor decides how that column is read or written.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class AGUIDColumnMap extends AARISExtensionColumnMap {
	
	private final APColumn m_PColumn;

	public AGUIDColumnMap(IFieldMetadata vColumn, APColumn pColumn)
	{
		super(vColumn);
		m_PColumn = pColumn;
	}
	
	@Override
	public void accept(IVPVisitor theVisitor)
	{
		getARISExtensionVisitor(theVisitor).visitGUIDColumnMap(this);
	}
	
	/**
	 * @nowarn
	 */
	public APColumn getPColumn()
	{
		return m_PColumn;
	}
}
