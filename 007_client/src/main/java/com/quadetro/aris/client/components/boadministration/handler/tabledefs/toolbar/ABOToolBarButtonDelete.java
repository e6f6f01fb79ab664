package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

/**
 * Base delete button. Subclasses choose the one node kind that may be deleted, and execute deletes
 * the whole selection.
 */
public abstract class ABOToolBarButtonDelete extends AToolBarBaseItem implements IToolBarButton
{
	protected ABOToolBarButtonDelete( String buttonName, String tooltip, Icon icon )
	{
		super( buttonName, tooltip, icon );
	}

	/**
	 * Every selected node must be of this kind for the button to be enabled.
	 */
	protected abstract IItemKind getDeletableNodeKind();
	
	/**
	 * Executes the BO delete command for the currently selected BO/folder node.
	 * 
	 * @param comp IExplorerComponent
	 */
    public void execute( IExplorerComponent comp )
    {
        //get selected nodes
        AExplorerNode[] nodes = comp.getControl().getSelectionController().getSelectedNodes();            
        //delete selection
        comp.getDocument().getDeleteController().delete(nodes);             
    }
    
	/**
	 * Checks if the toolbar button is enabled or not.
	 * 
	 * This is done by checking whether a deletable selection exists or not.
	 */
	@Override
	public boolean isEnabled(ISelectionController ctrl)
	{
    	AExplorerNode[] nodes = ctrl.getSelectedNodes();
    	// An empty selection disables the button.
    	if (nodes.length == 0)
    		return false;
    	
		// A single node of another kind, or one whose delete handler refuses, disables the button
		// for the whole selection.
		for( int i = 0; i < nodes.length; i++ )
		{
        	// Kinds are compared by reference, so the returned kind must be the same instance the
        	// node ID reports.
        	if ( ((INodeId)nodes[i].getNodeHandler().getID()).getKind() != getDeletableNodeKind())
        	{
             	return false;
        	}
           	if (!nodes[i].getDeleteHandler().canDelete())
           	{
           	   	return false;
           	}
		}
		
		return true;
	}

}
