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
 * Accepts rulesheet nodes dragged from components 202, 203 or 204 onto component 200 and adds them
 * as shapes to the ruleflow in the selected tab.
 */
public class BRDesignerRuleflowExplorerToRuleflowDragDropBroker extends ABRDesignerDragDropBroker {

	/**
	 * This constructor initializes this object with the mandatory parameters.  
	 * @param component the {@link BRDesignerComponent} this broker will use as
	 *        facade to perform actions.
	 */
	public BRDesignerRuleflowExplorerToRuleflowDragDropBroker(BRDesignerComponent component) {
		super(component);
	}

	/**
	 * Returns <code>true</code> if the content described by the <i>source</i> can be dropped to the target. Returns <code>false</code> otherwise.
	 * @param source The context that contains information about the drag source.
	 * @param target The context that contains information about the drag target.
	 * @param data  Drag drop options.
	 * @return <code>true</code> if the content described by the <i>source</i> can be dropped to the target. Returns <code>false</code> otherwise.
	 */
	public boolean canDrop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions data) {
		int sourceCompId = source.getSourceCompId();

		// Every other source/target id combination is refused.
		if ((202 == sourceCompId || 204 == sourceCompId || 203 == sourceCompId) && 200 == target.getTargetCompId()) {

			// Assumes the selected tab is a BRDTabItemToolbarPanel.
			BRDTabItemToolbarPanel ruleflow = ((BRDTabItemToolbarPanel) getComponent().getTabbedPane().getSelectedComponent());

			INodeId[] nodeIDs = source.getSourceNodes();

			// A null or empty node array refuses the drop. Only the first node is checked, and
			// only the first node is used on drop.
			if (nodeIDs != null && nodeIDs.length > 0) {
				// The first node must be of model type 215 and the selected view must be a
				// ruleflow view. Besides sharing the database context, the selected ruleflow must
				// also be writable.
				if (BRDesignerMappableObjects.equalsModelTypes(215, nodeIDs[0]) && ruleflow.getView() instanceof BRDesignerRuleflowView) {

					//Only rulesheets from the same database as the ruleflow can be dropped
					return (isSameDataBase(nodeIDs[0], ruleflow.getView())) && getComponent().getTabbedPane().getSelectedRuleflow().getStateManager().isWritable();
				}
			}
		}
		return false;
	}

	/**
	 * Creates all possible drop actions for the drag and drop operation.
	 * 
	 * @param source The context that contains information about the drag source.
	 * @param target The context that contains information about the drag target.
	 * @param data  Drag drop options.
	 * @return All possible drop actions for the drag and drop operation.
	 */
	public IDropAction[] createDropActions(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions data) {

		// Exactly one action is offered, whatever the source or target.
		return new IDropAction[] { createExplorerToRuleflowAction() };
	}

	/**
	 * Returns a {@link IDropAction} which adds the dropped
	 * Rulesheet to the selected Tab/Ruleflow.
	 * @return Drop action for Rulesheet adding operation.
	 */
	private IDropAction createExplorerToRuleflowAction() {
		return new ADropAction(getComponent().getResourceBundle().getString("BRDESIGNER.Ruleflow.ExplorerToRuleflow.Menu.DragDrop.Add.MNI"), true) {
			public boolean drop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions data) {
				// A null source drops nothing and reports failure. Otherwise a shape for nodes[0]
				// is placed at the drop location; canDrop has already required a non-empty node
				// array.
				if (null != source) {
					INodeId[] nodes = source.getSourceNodes();

					//Ruleflow Change: Add rulesheet shape to the currently selected tab at the drop location.
					BRDesignerRuleflowExplorerToRuleflowDragDropBroker.this.getComponent().getTabbedPane().getSelectedRuleflow().getView().createAndVisualizeRulesheetShape(nodes[0], data.getLocation());
				} else {
					return false;
				}
				return true;
			}
		};
	}

	/**
	 * This method compares if source and target system context have a same databaseContext.
	 * @param nodeID the source system nodeID should not be NULL.
	 * @param target needs to have a databaseContext 
	 * @return true if source and target have the same databaseContext.
	 */
	private boolean isSameDataBase(INodeId nodeID, ABRDesignerElementView target) {
		// nodeID must be non-null. The database contexts are compared with equals.
		return nodeID.getDatabaseContext().equals(target.getController().getNodeID().getDatabaseContext());
	}

}
