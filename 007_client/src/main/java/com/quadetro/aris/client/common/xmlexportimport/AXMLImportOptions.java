/*
 * Extends the common XML import options with a destination group, so one object carries both the
 * stored import settings and the place where imported content goes.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;

public class AXMLImportOptions extends AXMLCommonImportOptions implements IXMLImportOptions
{
	private INodeId m_destinationGroup;
	
	public AXMLImportOptions()
	{
		super();
	}
	
	/**
	 * Null until setTargetGroup is called; the constructor leaves it unset.
	 */
	public INodeId getTargetGroup()
	{
		return m_destinationGroup;
	}

	public void setTargetGroup(INodeId destinationFolder)
	{
		m_destinationGroup = destinationFolder;
	}
}
