/*
 * Column map that binds one virtual brush field to three physical columns, brush type, second
 * color and color, and sends visitors to visitBrushColumnMap.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.metadata.mapping.IVPVisitor;
import com.quadetro.dl.logic.metadata.physical.APColumn;
import com.quadetro.dl.vschema.IFieldMetadata;

public class ABrushColumnMap extends AARISExtensionColumnMap
{
	/**
	 * The constructor takes these in the order brush type, color2, color, the same order in which
	 * ABrushFieldSetter takes its indexes.
	 */
	private final APColumn m_PColumnBrushType, m_PColumnColor2, m_PColumnColor;
	
	public ABrushColumnMap(IFieldMetadata vColumn, APColumn pColumnBrushType, APColumn pColumnColor2, APColumn pColumnColor)
	{
		super(vColumn);
		m_PColumnBrushType = pColumnBrushType;
		m_PColumnColor2 = pColumnColor2;
		m_PColumnColor = pColumnColor;
	}

	public void accept(IVPVisitor visitor)
	{
		getARISExtensionVisitor(visitor).visitBrushColumnMap(this);
	}

	public APColumn getPColumnBrushType() {
		return m_PColumnBrushType;
	}

	public APColumn getPColumnColor2() {
		return m_PColumnColor2;
	}

	public APColumn getPColumnColor() {
		return m_PColumnColor;
	}
}
