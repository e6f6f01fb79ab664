/*
 * Wraps a node's port structures; the constructor stores the given array reference without copying
 * it.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.classic.logic.base.PortStruct;

public class ALayoutNodePortInfo
{
	public final PortStruct[] m_portStructs;

	public ALayoutNodePortInfo(PortStruct[] portStructs)
	{
		m_portStructs = portStructs;
	}
}
