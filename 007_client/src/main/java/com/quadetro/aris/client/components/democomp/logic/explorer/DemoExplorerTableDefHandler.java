/*
 * Tells the explorer which table definitions apply to an identifier. It returns the single
 * DemoComponentTableDef for DEMO_COMPONENT node ids and nothing for anything else.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class DemoExplorerTableDefHandler implements ITableDefHandler{

	private IResourceBundle m_bundle;
	private IClientComponent m_component;
	/**
	 * Built once in the constructor and handed out on every matching call, so all DEMO_COMPONENT
	 * nodes share one table definition instance.
	 */
	private ITableDef m_compoenetTableDef; 

	public DemoExplorerTableDefHandler(IClientComponent component, IResourceBundle bundle)
	{
		super();
		this.m_component = component;
		this.m_bundle = bundle;
		m_compoenetTableDef = new DemoComponentTableDef(m_component, m_bundle);
	}

	@Override
	public ITableDef[] getTableDefs(IIdentifier id)
	{
		// The instanceof test guards the cast. Other identifiers get an empty array instead of
		// null.
		if(id instanceof INodeId && 
		   ((INodeId)id).getKind() == ANodeKind.DEMO_COMPONENT)
		{
			return new ITableDef[] { m_compoenetTableDef };
		}
		return new ITableDef[] {};
	}
	
}
