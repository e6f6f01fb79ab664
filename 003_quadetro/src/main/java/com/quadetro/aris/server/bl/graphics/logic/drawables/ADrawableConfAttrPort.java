/*
 * Read-only adapter that passes one template attribute port to the designer; each getter forwards
 * directly to the wrapped IAttrPort.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.config.template.IAttrPort;

class ADrawableConfAttrPort implements IDesignerConfAttrPort
{
	private final IAttrPort m_attrPort;

	ADrawableConfAttrPort(IAttrPort attrPort)
	{
		m_attrPort = attrPort;
	}

	@Override
	public short getPort()
	{
		return m_attrPort.getPort();
	}

	@Override
	public int getAttrType()
	{
		return m_attrPort.getAttrType();
	}

	@Override
	public int getOrderNum()
	{
		return m_attrPort.getOrderNum();
	}
}
