/*
 * Toolbar button that deletes the selected explorer nodes. isEnabled requires at least one
 * selected node and, when the selection comes from a table, a selected row; it also requires a
 * first node that is not a meta report and a delete handler on every selected node that allows
 * deletion. execute reads the selection from the component's control and passes it whole to the
 * document's delete controller.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The context menu item for deleting scripts.
 */
public class ADeleteScriptButton extends AToolBarBaseItem implements IToolBarButton
{
	private IResourceProvider m_resourceProvider;

	/**
	 * Constructor.
	 */
	public ADeleteScriptButton( IResourceProvider resourceProvider, INodeId parentNode, String bundleKey )
	{
		// Label and tooltip come from bundleKey + ".BTN" and bundleKey + ".BTN.TTP"; for example,
		// key "X" reads "X.BTN" and "X.BTN.TTP".
		super( resourceProvider.getBundle().getString( bundleKey + ".BTN" ),
			resourceProvider.getBundle().getString( bundleKey + ".BTN.TTP" ),
			AIconType.DELETE.getIcon() );

		this.m_resourceProvider = resourceProvider;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#isEnabled(com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController)
	 */
	public boolean isEnabled( ISelectionController selectionController )
	{
		AExplorerNode[] nodes = selectionController.getSelectedNodes();
		// A null selection disables the button before any other check runs.
		if ( nodes == null )
		{
			return false;
		}

		// In a table, a selected row of -1 means no row is selected even if nodes are still
		// reported, so the button is disabled.
		if ( selectionController instanceof ATableComponent )
		{
			// Files can be deselected so delete button is not enabled if
			// no rows are (being) selected
			if( ( nodes.length == 0 ) || ( ( ( ATableComponent ) selectionController ).getSelectedRow() == -1 ) )
			{
				return false;
			}
		}

		boolean bIsMetaReport = false;
		if ( nodes.length > 0 )
		{
			// Only the first node's ID is checked for the meta-report kind; a meta report in first
			// position disables the button for the whole selection.
			if ( ( nodes[0].getNodeHandler().getID() instanceof INodeId ) )
			{
				if ( ( ( INodeId ) nodes[0].getNodeHandler().getID() ).getKind() == ANodeKind.META_REPORT )
				{
					bIsMetaReport = true;
				}
			}
		}

		// Report nodes may not be deleted
		if ( ( nodes.length == 0 ) || bIsMetaReport )
		{
			return false;
		}
		else
		{
			// Every node must be deletable, so a single refusal disables the button.
			for( int i = 0; i < nodes.length; i++ )
			{
				if( !nodes[i].getDeleteHandler().canDelete() )
				{
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton#execute(com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent)
	 */
	public void execute( IExplorerComponent component )
	{
		ISelectionController selectionController = component.getControl().getSelectionController();
		AExplorerNode nodes[] = selectionController.getSelectedNodes();
		if ( nodes != null )
		{
			// The selection is read again at execution time rather than reused from isEnabled.
			component.getDocument().getDeleteController().delete( nodes );
		}
	}

}
