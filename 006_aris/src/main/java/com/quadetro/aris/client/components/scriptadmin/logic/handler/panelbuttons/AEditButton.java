/*
 * Toolbar button that opens the selected scripts or files for editing through the EDIT_SCRIPT
 * popup action. isEnabled decides from the first selected node's ID kind. For used files it also
 * checks the node type and the file name extension. execute turns every selected node into its ID
 * and hands the array to the action built by AActionFactory with the stored resource provider.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scriptadmin.actions.AActionFactory;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminOperation;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditScriptAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

/**
 * The base context menu item.
 */
public class AEditButton extends AToolBarBaseItem implements IToolBarButton
{
	private IResourceProvider m_resourceProvider;

	/**
	 * Constructor.
	 */
	public AEditButton( IResourceProvider resourceProvider, INodeId parentNode, String bundleKey )
	{
		// Label and tooltip come from bundleKey + ".BTN" and bundleKey + ".BTN.TTP"; the icon is
		// the edit-script icon.
		super( resourceProvider.getBundle().getString( bundleKey + ".BTN" ),
			resourceProvider.getBundle().getString( bundleKey + ".BTN.TTP" ),
			AIconType.EDIT_SCRIPT.getIcon() );

		this.m_resourceProvider = resourceProvider;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#isEnabled(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		// retrieve selection
		AExplorerNode[] nodes = selectionController.getSelectedNodes();

		// Files can be deselected so the edit button is not enabled if
		// no nodes are selected
		if ( ( selectionController instanceof ATableComponent ) && ( nodes == null || nodes.length == 0 || ( ( ATableComponent ) selectionController ).getSelectedRow() == -1 ) )
		{
			return false;
		}

		// Report nodes may not be edited
		boolean bIsMetaReport = false;
		// Only the first selected node decides the outcome from here on; the other selected nodes
		// are never inspected.
		if ( nodes != null && nodes.length > 0 )
		{
			if ( ( nodes[0].getNodeHandler().getID() instanceof INodeId ) )
			{
				if ( ( ( INodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.META_REPORT )
				{
					bIsMetaReport = true;
				}
			}
		}

		// return true if script selected and edit enabled
		if ( ( nodes == null ) || ( nodes.length == 0 ) || bIsMetaReport )
		{
			return false;
		}
		else if ( ( ( INodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.REPORT_USEDFILE )
		{
			// For used files, the ID is also cast to IHasNodeType to read the node type, which
			// chooses the extension rule.
			IHasNodeType iHasNodeType = ( IHasNodeType ) nodes[0].getNodeHandler().getID();
			int nType = iHasNodeType.getNodeType();
			String sFileName = nodes[0].getNodeHandler().getName();
			// Node type 10 allows only names ending in .js, .html, .htm or .css; for example,
			// "page.htm" is editable and "logo.png" is not. Other types defer to
			// AEditScriptAction.isFileFormatAllowed.
			if( nType == 10 )
			{
				if( sFileName.endsWith( ".js" ) || sFileName.endsWith( ".html" ) ||
					sFileName.endsWith( ".htm"  ) || sFileName.endsWith( ".css" ) )
				{
					return true;
				}
				return false;
			}
			
			if( AEditScriptAction.isFileFormatAllowed( sFileName ) )
			{
				return true;
			}
			
			return false;
		}
		else if ( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.COMMONFILE )
		{
			// Common files are editable only when AEditScriptAction accepts their file name.
			if( AEditScriptAction.isFileFormatAllowed( nodes[0].getNodeHandler().getName() ) )
			{
				return true;
			}
			
			return false;
		}
		else if ( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.WEBPUBLISHER_SCRIPT )
		{
			// Web publisher scripts are editable without further checks.
			return true;
		}
		else if ( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.COMMONFILE )
		{
			String sFileName = nodes[0].getNodeHandler().getName();
			if( sFileName.endsWith( ".js" ) || sFileName.endsWith( ".bas" ) || sFileName.endsWith( ".xml" ) )
			{
				return true;
			} 
			return false;
		}
		else if( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.CLIENT_SCRIPT )
		{
			// Client scripts are editable unless their node type is 10.
			int nType = ( ( IHasNodeType ) nodes[0].getNodeHandler().getID() ).getNodeType();
			if( nType != 10 )
			{
				return true;
			} 
			return false;
		}
		else if ( ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.WEBPUBLISHER_HTML ||
				  ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.WEBPUBLISHER_IMAGES ||
				  ( ( ANodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.WEBPUBLISHER_TREE_VIEW )
		{
			// HTML, image and tree-view nodes of the web publisher are never editable.
			return false;
		}
		else
		{
			// Any kind not matched above is editable.
			return true;
		}
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
	 */
	public void execute( IExplorerComponent component )
	{
		// retrieve selection
		ISelectionController selectionController = component.getControl().getSelectionController();
		AExplorerNode[] nodes = selectionController.getSelectedNodes();

		INodeId[] selectedNodesIds;

		// A null or empty selection does nothing, because no action is created.
		if ( ( nodes != null ) && ( nodes.length > 0 ) )
		{
			selectedNodesIds = new INodeId[nodes.length];
			for ( int i = 0; i < nodes.length; i++ )
			{
				// Every selected node's ID is cast to INodeId, so each ID must implement it.
				selectedNodesIds[i] = ( INodeId ) nodes[i].getNodeHandler().getID();
			}

			// The action is built and run at once, and the factory receives the IDs in selection
			// order.
			AActionFactory.getPopupAction( AScriptAdminOperation.EDIT_SCRIPT, this.m_resourceProvider,
				selectedNodesIds ).getHandler().execute();
		}
	}
}
