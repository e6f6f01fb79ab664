/*
 * Represents one leaf entry in the document management explorer and its deletion. It holds a
 * display name, a collapsed and an expanded icon, an id built from the name, kind and server
 * context, and an optional ADMSObject. Only DMS_ITEM nodes may be deleted. delete works from the
 * owning component's current table selection rather than from this instance: it asks the server
 * proxy to delete each selected handler's DMS object, then refreshes that node in the explorer.
 * The changed flag is only stored and returned, and nodes never expand or report dependent nodes.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;

import javax.swing.Icon;

public class ADMSNodeHandler extends DefaultNodeHandler implements IDeleteHandler
{
    private IIdentifier m_id;
    private Icon m_icon;
    private Icon m_expandedIcon;
    private boolean m_isChanged;
    private ADMSObject m_dmsObject;
    private ANodeKind m_nodeKind;
    private ADMSComponent m_component;
    
    public ADMSNodeHandler(String name, ADMSObject dmsObject, Icon icon, Icon expandedIcon, ANodeKind kind, IServerContext context, ADMSComponent component)
    {
        m_isChanged = false;
        setName(name);
        m_icon = icon;
        m_expandedIcon = expandedIcon;
        // The id is computed once from the name passed here, so a later setName call does not
        // change what getID returns.
        m_id = ANodeIdFactory.createNodeId(new AStringObjectId(name), kind, context);
        // May be null; the provider passes null for the DMS group node and a real object only for
        // DMS_ITEM nodes.
        m_dmsObject = dmsObject;
        m_nodeKind = kind;
        m_component = component;
    }
    
    public boolean canDelete()
    {
    	if(m_nodeKind.equals(ANodeKind.DMS_ITEM))
    	{
    		return true;
    	}
    	return false;
    }
    
    @Override
    public Icon getIcon(boolean expanded)
    {
    	if(expanded)
    		return m_expandedIcon;
    	else
    		return m_icon;
    }
    
    public boolean delete()
    {
    	// The loop count is fixed from the table selection size up front; with nothing selected
    	// the loop never runs and the method returns true.
    	int nrNodes = m_component.getTableComponent().getSelectedNodes().length;
    	boolean allDeleted = true;
    	for(int i=0;i<nrNodes;i++)
    	{
	    	// Each pass asks the component for its selected handler; a null handler, object or id
	    	// aborts the whole delete with false, even if earlier passes already deleted items.
	    	ADMSNodeHandler nodeHandler = m_component.getSelectedNodeHandler();
	    	if(nodeHandler == null)
	    		return false;
	    	ADMSObject dmsObject = nodeHandler.getDMSObject();
	    	INodeId nodeId = (INodeId)nodeHandler.getID();
	    	if(dmsObject == null || nodeId == null)
	    		return false;
	    	try
	    	{
		    	AServerProxyFactory.getDMSIntegrationProxy(nodeId.getServerContext()).deleteDMS(dmsObject);
	    	}
	    	catch (ADMSException e)
	    	{
	    		e.printStackTrace();
	    		// A failed server delete is logged and remembered, but the loop continues with the
	    		// remaining passes.
	    		allDeleted = false;
	    	}
	    	// The refresh runs after every attempt, whether the server delete succeeded or threw.
	    	AExplorerHelper.refreshNodes(m_component, new INodeId[]{nodeId});
    	}
    	return allDeleted;
    }
    
    public AExplorerNode[] getDependedNodes()
    {
    	return new AExplorerNode[0];
    }

    @Override
    public boolean isChanged()
    {
        return m_isChanged;
    }

    @Override
    public void setChanged(boolean changed)
    {
        m_isChanged = changed;
    }

    @Override
    public IIdentifier getID()
    {
        return m_id;
    }

    /**
     * Nodes are always leaves, so the explorer offers no expand control for them.
     */
    @Override
    public boolean canExpand()
    {
        return false;
    }
    
    public ADMSObject getDMSObject()
    {
    	return m_dmsObject;
    }

}
