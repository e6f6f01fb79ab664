/*
 * Supplies explorer children for document management in two levels. Under a SERVER node it yields
 * one DMS group node, but only if the server context is non-null and connected. Under that DMS
 * node the table lists one DMS_ITEM node per entry returned by the server proxy's getAvailableDMS.
 * getTreeChildren handles only the server level, so DMS items appear in the table but never in the
 * tree. Each child is an AExplorerNode carrying an ADMSNodeHandler that shares this provider's
 * component, and ids that are not INodeId or have other kinds get an empty array.
 */
package com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.documentmanagement.common.ADMSComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

public class ADMSNodeProviderHandler implements INodeProviderHandler
{

    private ADMSComponent m_component;
	
    public ADMSNodeProviderHandler(ADMSComponent component)
    {
        m_component = component;
    }
	
    /**
     * Tree expansion: only SERVER ids produce children, namely the single DMS group node.
     */
    public AExplorerNode[] getTreeChildren(IIdentifier serverId) throws ExpandVetoException
    {
        if(serverId instanceof INodeId == false)
            return new AExplorerNode[0];

        INodeId nodeId = (INodeId)serverId;
        if(nodeId.getKind() == ANodeKind.SERVER)
	        return expandServerChilds(nodeId.getServerContext());
        
        return new AExplorerNode[0];
    }
    
    /**
     * Table expansion: SERVER ids show the DMS group node and DMS ids list the available DMS
     * items.
     */
    public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
    {
        if(id instanceof INodeId == false)
            return new AExplorerNode[0];

        INodeId nodeId = (INodeId)id;
        
        if(nodeId.getKind() == ANodeKind.SERVER)
	        return expandServerChilds(nodeId.getServerContext());
        if(nodeId.getKind() == ANodeKind.DMS)
	        return expandDMSList(nodeId.getServerContext());
        
        return new AExplorerNode[0];
    }

    public AExplorerSection getSection()
    {
        return AExplorerSection.SECTION_WP;
    }
    
    /**
     * The wait cursor is switched on before the server call and off on both the normal and the
     * exception path; any exception, including one from a null DMS name, yields an empty array
     * instead of propagating.
     */
    private AExplorerNode[] expandDMSList(IServerContext nodeId)
    {
    	try
    	{
    		AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
			List dmsList = AServerProxyFactory.getDMSIntegrationProxy(nodeId).getAvailableDMS();
			// The array is sized from the list and filled in iteration order through the running
			// index i, so every slot gets a node.
			AExplorerNode[] res = new AExplorerNode[dmsList.size()];
			int i = 0;
			for (Iterator iter = dmsList.iterator(); iter.hasNext();)
			{
				ADMSObject dmsObject = (ADMSObject) iter.next();
				res[i] = new AExplorerNode();
				String dmsName = dmsObject.getDMSName(m_component.getInterfaceLocale());
				// A name that is empty or only whitespace is replaced with the localized
				// placeholder text.
				if(dmsName.trim().equals(""))
					dmsName = m_component.getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
				// The resolved name, placeholder included, is written back into the DMS object so
				// later uses see the same label.
				dmsObject.setDMSDefaultName(dmsName);
				// Kind DMS_ITEM makes these nodes deletable through ADMSNodeHandler.canDelete; the
				// same icon is used for collapsed and expanded.
				ADMSNodeHandler dmsNodeHandler = new ADMSNodeHandler(dmsName, dmsObject, AIconType.DMS_ICON.getIcon(), AIconType.DMS_ICON.getIcon(), 
						ANodeKind.DMS_ITEM, nodeId, m_component);
				res[i].registerHandler(dmsNodeHandler);
				i++;
			}
			AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
			return res;
    	}
    	catch(Exception e)
    	{
    		AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
    		return new AExplorerNode[0];
    	}
    }

    /**
     * The parameter is a server context; a null or disconnected context gives no DMS group node.
     */
    private AExplorerNode[] expandServerChilds(IServerContext nodeId)
    {
        if(nodeId != null && nodeId.isConnected())
        {
            AExplorerNode[] res = new AExplorerNode[1];
            res[0] = new AExplorerNode();
            // No DMS object is attached, and kind DMS routes table expansion of this node to
            // expandDMSList.
            ADMSNodeHandler dmsNodeProvider = new ADMSNodeHandler(m_component.getString("ID_DMS_NODE_NAME.DBI"), null, 
            		AIconType.DMS_ICON.getIcon(), AIconType.DMS_ICON.getIcon(), ANodeKind.DMS, nodeId, m_component);
            res[0].registerHandler(dmsNodeProvider);
            return res;
        }
        return new AExplorerNode[0];
    }
}
