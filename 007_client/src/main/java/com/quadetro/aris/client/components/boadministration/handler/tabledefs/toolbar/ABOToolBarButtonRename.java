/*
 * Base for toolbar buttons that rename one selected node of a kind the subclass names. isEnabled
 * checks the selection against that kind and against the node handler's canEdit. execute ignores
 * its argument and calls renameSelection on the administration component stored at construction.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;

public abstract class ABOToolBarButtonRename extends AToolBarBaseItem implements IToolBarButton
{
	/**
	 * Used only by execute. The constructor asserts it is not null.
	 */
	private ABOAdministrationComponent m_component; 
	
	protected ABOToolBarButtonRename( String name, String tooltip, Icon icon, ABOAdministrationComponent comp )
	{
		super( name, tooltip, icon );
		m_component = comp;
		ADebug.Assert(m_component != null,"m_component in ABOToolBarButtonRename must not be null!");
	}

	/**
	 * The kind that the one selected node must have. It is compared by reference with !=, so
	 * subclasses return the ANodeKind constant itself.
	 */
	protected abstract IItemKind getRenameableNodeKind();
	
	/**
	 * Executes the BO rename command for the currently selected BO/folder node.
	 * 
	 * @param comp IExplorerComponent 
	 */
	public void execute( IExplorerComponent comp )
	{
		m_component.renameSelection();
	}

	/**
	 * Checks whether the toolbar button is enabled or not.
	 * 
	 * This is done by checking whether the selected BO/node is renameable or not.
	 */
	@Override
	public boolean isEnabled( ISelectionController ctrl )
	{
	   	AExplorerNode[] nodes = ctrl.getSelectedNodes();
	   	// No selection or more than one selected node disables the button. Rename works on exactly
	   	// one node.
	   	if (nodes.length != 1)
	   		return false;
    	
       	// A node of another kind disables the button, for example a template when the dimension
       	// rename button is asked.
       	if (((INodeId)ctrl.getSelectedNodes()[0].getNodeHandler().getID()).getKind() != getRenameableNodeKind())
    	{
         	return false;
    	}
		
		// The kind matched, so the node handler's canEdit has the final say.
		return nodes[0].getNodeHandler().canEdit();
	}
}
