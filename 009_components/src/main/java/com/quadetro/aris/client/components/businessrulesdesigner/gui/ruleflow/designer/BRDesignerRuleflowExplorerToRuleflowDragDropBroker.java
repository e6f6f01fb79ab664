/*
 * Decides whether nodes dragged from another component may be dropped onto the selected ruleflow,
 * and if so supplies one drop action that creates a rulesheet shape there. canDrop filters on the
 * source and target component ids, the model type of the first dragged node, the kind of view in
 * the selected tab, a matching database context and a writable ruleflow. createDropActions then
 * returns a single anonymous action whose drop turns the first source node into a rulesheet shape
 * at the drop location. Both methods read the currently selected tab from the component each time
 * they run rather than keeping it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.component.ABRDesignerDragDropBroker;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDTabItemToolbarPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;

/**
 * Drag Drop broker for BRDesigner.
 * <p> Transfers objects from Explorer to Ruleflow. 
 */
public class BRDesignerRuleflowExplorerToRuleflowDragDropBroker extends ABRDesignerDragDropBroker {

	/**
	 * Constructor for {BRDesignerRuleflowExplorerToRuleflowDragDropBroker}.
	 * 
	 * @param component the BRDesigner component
	 */
	public BRDesignerRuleflowExplorerToRuleflowDragDropBroker(BRDesignerComponent component) {
		super(component);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.component.ABRDesignerDragDropBroker#canDrop(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	@Override
	public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions options) {
		// A missing source or target context rejects the drop before any id is read.
		if (null == source || null == target) {
			return false;
		}
		
		// The source id must be one of 202, 203 or 204 and the target id exactly 200; any other
		// pairing returns false before the selected tab is inspected.
		int sourceCompId = source.getSourceCompId();
		if(((!(sourceCompId == 202 || sourceCompId == 204 
											  || sourceCompId == 203) ||
				target.getTargetCompId() != 200))) {
			return false;
		}
		
		// The cast assumes the selected tab component is a BRDTabItemToolbarPanel; any other
		// component there throws ClassCastException.
		BRDTabItemToolbarPanel tabItem = (BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent();
		INodeId[] tmpNodeIds = source.getSourceNodes();
		
		// Only the first dragged node is checked against model type 215, and later nodes are not
		// examined; a null or empty node array, or a view that is not a ruleflow view, rejects the
		// drop.
		if (null != tmpNodeIds && tmpNodeIds.length > 0
				&& BRDesignerMappableObjects.equalsModelTypes(215,
						tmpNodeIds[0])
				&& tabItem.getView() instanceof BRDesignerRuleflowView) {
		
			// The first node must share the database context of the view's controller node, and
			// the selected ruleflow's state manager must report it writable.
			return  	isSameDataBase(tmpNodeIds[0] , tabItem.getView())
					&& getComponent().getTabbedPane().getSelectedRuleflow().getStateManager().isWritable();
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.component.ABRDesignerDragDropBroker#createDropActions(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	@Override
	public IDropAction[] createDropActions(ITransferSourceContext src, ITransferTargetContext target, ADragDropOptions options) {
		// The array always holds exactly one action, whatever the source, target or options.
		IDropAction [] dropAction = new IDropAction[1]; 
		dropAction[0] = createExplorerToRuleflowAction();
		return dropAction;
	}
	
	/**
	 * Creates the drop action to be handeled by the {DragAndDropController}.
	 * 
	 * @return the drop action related to the drop mode.
	 */
	private IDropAction createExplorerToRuleflowAction() {
		return new ADropAction(getComponent().getResourceBundle().getString("BRDESIGNER.Ruleflow.ExplorerToRuleflow.Menu.DragDrop.Add.MNI"), true) {

			public boolean drop(ITransferSourceContext src, ITransferTargetContext target,ADragDropOptions options) {
				// A null source yields false; otherwise only the first source node is visualized,
				// at the location carried in the drop options, and the drop reports success.
				if (null != src) {
					INodeId[] tmpNodeIds = src.getSourceNodes();
					BRDesignerRuleflowExplorerToRuleflowDragDropBroker.this.getComponent().getTabbedPane().getSelectedRuleflow().getView()
												.createAndVisualizeRulesheetShape(tmpNodeIds[0], options.getLocation());
					return true;
				}
				return false;
			}
				
		};
	}
	
	/**
	 * Returns true if the -same databasecontext- as the View, false otherwise
	 * @param nodeID INodeId - the NodeID
	 * @param view ABRDesignerElementView view
	 * @return boolean stating if nodeID -same databasecontext- as View
	 */
	private boolean isSameDataBase(final INodeId nodeID, ABRDesignerElementView view) {
		// Casting to Object makes the call bind to Object.equals(Object), so equality follows
		// whatever equals the context's runtime class defines.
		return ((Object)nodeID.getDatabaseContext()).equals(
												view.getController().getNodeID().getDatabaseContext()
		);
	}
}
