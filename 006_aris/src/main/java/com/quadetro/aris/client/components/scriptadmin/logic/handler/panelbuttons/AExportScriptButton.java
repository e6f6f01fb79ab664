/*
 * Toolbar button that exports the selected script nodes through the EXPORT_SCRIPT popup action.
 * isEnabled first allows a first node whose ID is an AScriptAdminScriptNodeId of node type 10,
 * whatever the table state. It then applies the table-row check and refuses meta reports, used
 * files of reports, and children named "html" or "treeview" under a node-type-10 script. execute
 * collects each selected node's ID and passes them to the action from AActionFactory.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminNodeId;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

/**
 * The context menu item for exporting script files.
 */
public class AExportScriptButton extends AToolBarBaseItem implements IToolBarButton
{
	private IResourceProvider m_resourceProvider;
	
	/**
	 * Child names compared with equals, so the match is exact and case-sensitive, to keep these
	 * sub-nodes of node-type-10 scripts from being exported.
	 */
	private static String HTML = "html"; //$NON-NLS-1$
	private static String TREEVIEW = "treeview"; //$NON-NLS-1$

	/**
	 * Constructor.
	 */
	public AExportScriptButton( IResourceProvider resourceProvider, INodeId parentNode, String bundleKey )
	{
		super( resourceProvider.getBundle().getString( bundleKey + ".BTN" ),
			resourceProvider.getBundle().getString( bundleKey + ".BTN.TTP" ),
			AIconType.EXPORT.getIcon() );
		
		this.m_resourceProvider = resourceProvider;
		
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#isEnabled(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		//retrieve selection
		AExplorerNode[] nodes = selectionController.getSelectedNodes();
		
		// Script nodes of node type 10 can always be exported
		if ( nodes.length > 0 &&  nodes[0].getNodeHandler().getID() instanceof INodeId )
		{
			// This early return comes before the table-row check, so such a node stays exportable
			// even when the table reports row -1.
			if(  nodes[0].getNodeHandler().getID() instanceof AScriptAdminScriptNodeId )
			{
				if( ( ( AScriptAdminScriptNodeId ) nodes[0].getNodeHandler().getID() ).getNodeType() == 10 )
				{
					return true;
				}
			}
		}
		
		// In a table, an empty selection or a selected row of -1 disables export.
		if ( ( selectionController instanceof ATableComponent) && ( nodes.length == 0 
						|| ( ( ATableComponent ) selectionController ).getSelectedRow() == -1 ) )
		{
			return false;
		}
		
		 // Report nodes may not be exported
		boolean bIsMetaReport = false;
		 
		if ( nodes.length > 0 )
		{
			if ( ( nodes[0].getNodeHandler().getID() instanceof INodeId ) )
			{
				if ( ( ( INodeId ) nodes[0].getNodeHandler().getID() ).getKind()== ANodeKind.META_REPORT )
				{
					bIsMetaReport = true;
				}
				
				// Looks one level up, where the parent handler's ID decides whether this child
				// belongs to a node-type-10 script; for example, a child named "html" under such a
				// script is refused, while "HTML" is not.
				if ( nodes[0].getNodeHandler().getID() instanceof AScriptAdminNodeId )
				{
					// Without a parent handler the child-name check is skipped.
					if ( ( ( AScriptAdminNodeId ) nodes[0].getNodeHandler().getID() ).getParentNodeHandler() != null )
					{
						IIdentifier id = ( ( AScriptAdminNodeId ) nodes[0].getNodeHandler().getID() ).getParentNodeHandler().getID();
						if ( id instanceof AScriptAdminScriptNodeId )
						{
							if( ( ( AScriptAdminScriptNodeId ) id ).getNodeType() == 10 &&
								( nodes[0].getNodeHandler().getName().equals( HTML ) || 
								  nodes[0].getNodeHandler().getName().equals( TREEVIEW ) ) )
							{
								return false;
							}
						}
					}
				}
			}
		}
		 
		// Report nodes and used files may not be exported
		if ( ( nodes == null ) || ( nodes.length == 0) || bIsMetaReport )
		{
			return false;
		}
		else if ( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind()== ANodeKind.REPORT_USEDFILE )
		{
			// Used files of reports are never exportable.
			return false;
		}
		
		// Any first node that passes all checks above makes the whole selection exportable.
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
	 */
	public void execute( IExplorerComponent component )
	{
		//retrieve selection
		ISelectionController selectionController = component.getControl().getSelectionController();
		AExplorerNode[] nodes = selectionController.getSelectedNodes();

		INodeId[] selectedNodesIds;
		
		if ( ( nodes != null ) && ( nodes.length > 0 ) )
		{
			selectedNodesIds = new INodeId[nodes.length];
            
			for ( int i=0; i < nodes.length; i++ )
            {
                // Every ID is cast to INodeId, so each selected node's ID must implement it.
                selectedNodesIds[i] = ( INodeId ) nodes[i].getNodeHandler().getID();
            }

			// The action is built and run at once with all selected IDs in selection order.
			AActionFactory.getPopupAction( AScriptAdminOperation.EXPORT_SCRIPT, 
			     this.m_resourceProvider, selectedNodesIds ).getHandler().execute();
		}
	}

}
