/*
 * A GUI action whose behaviour is picked by an integer command code (1, 2, 4, 8, 16, 32, 64 or
 * 128) given to the constructor. updateState takes the event's selection; getState caches it in
 * m_NodeIds and m_NodeId and chooses ACTIVE or INACTIVE from the kind of the first selected node,
 * while an empty selection hides the action. execute runs only in the ACTIVE state and dispatches
 * by code to the client component. The helpers reuse the ids cached by the last getState call and
 * fall back to the access helper's current selection when none are cached. Code 2 is handed to a
 * separate AStaticPublisherAction.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.guiactions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.IGuiAccessHelper;
import com.quadetro.aris.client.components.businesspublisher.gui.IGuiActionOperations;
import com.quadetro.aris.client.components.businesspublisher.logic.handler.ABPNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;

/**
 * GUI actions of the BusinessPublisher
 */
public class ABusinessPublisherAction extends AGuiAction implements IGuiActionOperations
{
	/**
	 * Command code; it selects both the enabling rule in getState and the branch in execute.
	 */
	private int m_iCommand;
	private IGuiAccessHelper m_IGuiAcessHelper;
	private ABusinessPublisherComponent m_ClientComponent;    
	/**
	 * Selection cached by getState and read by the execute helpers; m_NodeId is its first element.
	 */
	private INodeId[] m_NodeIds;
	private INodeId m_NodeId;
	private AStaticPublisherAction staticExportAction = null;
	
	
    public ABusinessPublisherAction(IGuiAccessHelper guiAccessHelper, String strText, Icon icon, String strToolTip, char charMnemonic, int iCommand, AGuiActionConfig config)
    {
        super(strText, icon, strToolTip, config);         
        setMnemonic(charMnemonic);
        m_iCommand = iCommand;
        m_IGuiAcessHelper = guiAccessHelper;
        m_ClientComponent = m_IGuiAcessHelper.getClientComponent();
        // Built once with a null first argument; for command 2, execute passes it the cached
        // selection before running it.
        staticExportAction = new AStaticPublisherAction(null, config, m_ClientComponent);
        setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
    }
    
    public int getCommand()
    {
    	return(m_iCommand);
    }    
    	
    public void execute()
    {    	
        // Nothing runs unless the last computed state is ACTIVE, so a state update must have
        // happened first.
        if(getState() != AGuiActionState.ACTIVE)
        {
            return;
        }
        switch (m_iCommand) 
        {
			case 1:{
				newExport();
				break;
			}
			case 4:{
				adminExport();
				break;
			}
			case 32:{
				changeStatus();
				break;
			}
			case 16:{
				deleteExport();
				break;
			}
			case 8:{
				updateExport();
				break;
			} 
			case 64:{
				newWebAppSrv();
				break;
			}
			case 128:{
				deleteWebAppSrv();
				break;
			}
			case 2:{
				staticExportAction.setNodes(m_NodeIds);
				staticExportAction.execute();				
				break;
			}
			// An unknown code only triggers a debug assertion; no operation runs.
			default:
				ADebug.Assert(false,"undefined command");
		}

    }
    
    public void updateState(IClientEvent event)
    {
        INodeId[] selectedNodes = event.getSelectedNodes();
        // A null or empty selection hides the action instead of just disabling it.
        if((selectedNodes == null) || (selectedNodes.length < 1))
        {
            setState(AGuiActionState.INVISIBLE);
        }
        else
        {
            setState(getState(selectedNodes));
        }
    }
    
    
    public AGuiActionState getState(INodeId[] nodeIds)
    {
        // Caches the selection even when the result is INACTIVE. updateState calls this only with
        // at least one element, and an empty array would fail at index 0.
        m_NodeIds = nodeIds;
        m_NodeId = m_NodeIds[0];
    	
    	// A null first node makes the action inactive.
    	if(m_NodeId == null) return(AGuiActionState.INACTIVE);
    	// new web application service
    	if(m_iCommand == 64) 
    	{
    		if(m_NodeId.getKind().equals(ANodeKind.BP_SRV_WEBAPPS)) return(AGuiActionState.ACTIVE);
    		else return (AGuiActionState.INACTIVE);
    	}
    	else
    	// delete web application service
    	if(m_iCommand == 128) 
    	{
    		if(m_NodeId.getKind().equals(ANodeKind.BP_SRV_WEBAPP_ITEM)) return(AGuiActionState.ACTIVE);
    		else return (AGuiActionState.INACTIVE);
    	}
    	else
    	// new export
    	if(m_iCommand == 1)
    	{
    		// Only the first node's kind is checked, so a DATABASE node followed by a node of any
    		// other kind still activates command 1.
    		if(m_NodeId.getKind().equals(ANodeKind.BP_SRV_WEBAPP_ITEM) ||
    		   m_NodeId.getKind().equals(ANodeKind.BP_DB_EXPORTS)		||
    		   m_NodeId.getKind().equals(ANodeKind.BP_SRV_WEBAPPS)		||
    		   m_NodeId.getKind().equals(ANodeKind.SERVER)				||
    		   m_NodeId.getKind().equals(ANodeKind.DATABASE)
    		) 
    		{
    			return(AGuiActionState.ACTIVE);
    		}
    		else
            {
                return(AGuiActionState.INACTIVE);
            }
    	}
    	else
        // static export
        if(m_iCommand == 2) 
        {
            if(m_NodeId.getKind().equals(ANodeKind.DATABASE)) return(AGuiActionState.ACTIVE);
            else return (AGuiActionState.INACTIVE);
        }
    	else 
    	// delete export
    	if(m_iCommand == 16)
    	{
    		// Delete and status change accept several nodes, judged by the first one only, and
    		// their helpers then act on every cached id.
    		if(m_NodeId.getKind().equals(ANodeKind.BP_DB_EXPORT_ITEM) ||
    		   m_NodeId.getKind().equals(ANodeKind.BP_SRV_EXPORT_ITEM)				
    		) 
    		{
    			return(AGuiActionState.ACTIVE);
    		}
    		else
            {
                return(AGuiActionState.INACTIVE);
            } 		
    	}
    	else 
    	// change export status
    	if(m_iCommand == 32)
    	{
    		if(m_NodeId.getKind().equals(ANodeKind.BP_DB_EXPORT_ITEM) ||
    	   	   m_NodeId.getKind().equals(ANodeKind.BP_SRV_EXPORT_ITEM)				
    		) 
    		{
    			return(AGuiActionState.ACTIVE);
    		}
    		else
            {
                return(AGuiActionState.INACTIVE);
            } 		
    	}
    	else 
    	// export administration
    	if(m_iCommand == 4)
    	{
    		// Administration and update need exactly one selected node; selecting two export items
    		// gives INACTIVE.
    		if(nodeIds.length == 1)
    		{
    			if(m_NodeId.getKind().equals(ANodeKind.BP_DB_EXPORT_ITEM) ||
    					m_NodeId.getKind().equals(ANodeKind.BP_SRV_EXPORT_ITEM)				
    			) 
    			{
    				return(AGuiActionState.ACTIVE);
    			}
    		}
    		return(AGuiActionState.INACTIVE);
    	}
    	else 
    	// update export
    	if(m_iCommand == 8)
    	{
    		if(nodeIds.length == 1)
    		{
    			if(m_NodeId.getKind().equals(ANodeKind.BP_DB_EXPORT_ITEM) ||
    					m_NodeId.getKind().equals(ANodeKind.BP_SRV_EXPORT_ITEM)				
    			) 
    			{
    				return(AGuiActionState.ACTIVE);
    			}
    		}
    		return(AGuiActionState.INACTIVE);
    	}
    	// Any code not matched above stays inactive.
    	return(AGuiActionState.INACTIVE);
    }
  
    /**
     * Event ids this action lists for state updates.
     */
    public int[] getEventsForUpdate()
    {
        return (new int[] {
        		   3000,
        		   6210
            });
    }
    
    private void newExport()
    {
    	// Falls back to the helper's first selected item only when no node was cached.
    	if(m_NodeId == null) m_NodeId = m_IGuiAcessHelper.getSelectedItems()[0];
    	m_ClientComponent.createExport(m_NodeId);
    }
    
    private void adminExport()
    {
    	if(m_NodeId == null) m_NodeId = m_IGuiAcessHelper.getSelectedItems()[0];
    	// The cast requires the node to be an ABPNodeId, which supplies the name that is passed
    	// along.
    	m_ClientComponent.adminExport(m_NodeId, ((ABPNodeId)m_NodeId).getNodeName());
    }
    
    private void updateExport()
    {
    	if(m_NodeId == null) m_NodeId = m_IGuiAcessHelper.getSelectedItems()[0];
    	m_ClientComponent.updateExport(m_NodeId, ((ABPNodeId)m_NodeId).getNodeName());
    }
    
    private void deleteExport()
    {
    	// With a cached node, all cached ids are deleted in one call, and only the first node's
    	// name is passed.
    	if(m_NodeId != null) m_ClientComponent.deleteExports(m_NodeIds, ((ABPNodeId)m_NodeId).getNodeName());
    	else
    	{
    		INodeId[] selection = m_IGuiAcessHelper.getSelectedItems();
        	m_ClientComponent.deleteExports(selection, ((ABPNodeId)selection[0]).getNodeName());
    	}
    }
    
    private void changeStatus()
    {
    	// This fallback checks m_NodeIds rather than m_NodeId and loads both from the helper.
    	if(m_NodeIds == null)
    	{
    		m_NodeId = m_IGuiAcessHelper.getSelectedItems()[0];
    		m_NodeIds = m_IGuiAcessHelper.getSelectedItems();
    	}
    	
    	// Each export gets the inverse of its current isActive value, so active and inactive
    	// exports become false and true, and a mixed selection flips item by item.
    	boolean[] status = new boolean[m_NodeIds.length];
    	for (int i = 0; i < m_NodeIds.length; i++) status[i] = !((ABPNodeId)m_NodeIds[i]).isActive();
    	m_ClientComponent.activateExports(m_NodeIds, status);
    }
    
    private void newWebAppSrv()
    {
    	if(m_NodeId == null) m_NodeId = m_IGuiAcessHelper.getSelectedItems()[0];
    	m_ClientComponent.addWebAppSrv(m_NodeId);
    }
    
    private void deleteWebAppSrv()
    {
    	// Removes each cached service with its own call and its own name, unlike deleteExport's
    	// single batch call.
    	if(m_NodeId != null) { for (int i = 0; i < m_NodeIds.length; i++) m_ClientComponent.deleteWebAppSrv(m_NodeIds[i], ((ABPNodeId)m_NodeIds[i]).getNodeName()); }
    	else
    	{
    		INodeId[] selection = m_IGuiAcessHelper.getSelectedItems();
    		for (int i = 0; i < selection.length; i++) {
    			m_ClientComponent.deleteWebAppSrv(selection[i], ((ABPNodeId)selection[i]).getNodeName());
    		}
    	}
    }
}
