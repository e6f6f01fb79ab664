/*
 * Base for buttons that reorder dimensions. isEnabled accepts exactly one selected node of kind
 * BO_DIMENSION and then asks the subclass's canMove. execute collects the IDs of the selected
 * nodes and passes them to the subclass's move. Afterwards it sends an event with code 5020 and
 * those same IDs, using the stored component.
 */
package com.quadetro.aris.client.components.boadministration.handler.tabledefs.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.components.boadministration.ABOAdministrationComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;

public abstract class ABOToolarButtonMove extends AToolBarBaseItem implements IToolBarButton {

	/**
	 * Typed as IClientComponent because in this class it serves only as the component handed to
	 * AEventHelper.sendEvent.
	 */
	private IClientComponent m_component;
	
	protected ABOToolarButtonMove(String name, String tooltip, Icon icon, ABOAdministrationComponent comp)
	{
		super( name, tooltip, icon );
		
		m_component = comp;
		ADebug.Assert(m_component != null,"m_component in ABOToolarButtonMove must not be null!");
	}
	
	/**
	 * Receives the IDs in selection order. It runs before the event is sent.
	 */
	protected abstract void move( INodeId[] boIDs );

	/**
	 * Decides, for the single selected dimension, whether the subclass's direction is possible.
	 */
	protected abstract boolean canMove( INodeId boID );

	/**
	 * Neither canMove nor isEnabled is called here. Whatever IDs are selected when the button
	 * fires go to move.
	 */
	public void execute(IExplorerComponent control) {

		AExplorerNode[] nodes = control.getControl().getSelectionController().getSelectedNodes();
		
        // The array has the same length as the selection. Each entry is the handler's getID cast
        // to INodeId.
        INodeId[] ids = new INodeId[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            ids[i] = (INodeId)nodes[i].getNodeHandler().getID();
        }
        
        // move runs first, so the event is sent only after move has returned.
        move(ids);
		
		// notify listeners about the moved nodes
		AEventHelper.sendEvent(m_component, 5020, ids);
	}

	@Override
	public boolean isEnabled( ISelectionController controller )
	{
		// check one object
		if ( controller.getSelectedNodes().length != 1 )
			return false;

		// The cast requires the handler's ID to be an INodeId. Any other type throws
		// ClassCastException.
		INodeId selectedID = (INodeId)controller.getSelectedNodes()[0].getNodeHandler().getID();

		// only dimensions can be moved
		if ( selectedID.getKind() != ANodeKind.BO_DIMENSION )
			return false;
		
		// The kind check passed, so the direction rule of the subclass decides.
		return canMove( selectedID );
	}
}
