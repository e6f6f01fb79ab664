package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDragAndDropController;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.component.ABRDesignerDragDropBroker;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;

/**
 * The BRDesignerRuleflowInnerDesignerDragDropBroker provides specific handling for drag and drop operations
 * within the Ruleflow Designer UI.
 * 
 */
public class BRDesignerRuleflowInnerDesignerDragDropBroker extends ABRDesignerDragDropBroker {

	/**
	 * This constructor initializes this object with the mandatory parameters.  
	 * @param component the {@link BRDesignerComponent} this broker will use as facade to 
	 *                  perform actions.
	 */
	public BRDesignerRuleflowInnerDesignerDragDropBroker(BRDesignerComponent component) {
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

		// Only drags that stay within one component are considered, and only for component id 200.
		if (sourceCompId == target.getTargetCompId()) {
			if (200 == sourceCompId) {
				// The cast is applied before the null check; a null controller passes the cast and
				// is then refused by the check below.
				ContainerDragAndDropController controller = (ContainerDragAndDropController) getComponent().getTabbedPane().getSelectedRuleflow().getView().getDesignerComponent().getDesignerPane().getDragAndDropController();

				// The selected ruleflow must also be writable, so read-only ruleflows refuse inner
				// moves.
				return (null != controller) && (controller.canDrop(source, target, data)) && getComponent().getTabbedPane().getSelectedRuleflow().getStateManager().isWritable();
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
		return new IDropAction[] { createDefaultDropAction() };
	}

	/**
	 * Returns a {@link IDropAction} which passes the drop on to the container drag and drop controller of the selected ruleflow's designer pane.
	 * @return The default drop action for the ruleflow designer canvas.
	 */
	private ADropAction createDefaultDropAction() {
		return new ADropAction(getComponent().getResourceBundle().getString("BRDESIGNER.Ruleflow.InnerRuleflowDesigner.Menu.DragDrop.Add.MNI"), true) {
			public boolean drop(ITransferSourceContext source, ITransferTargetContext target, ADragDropOptions data) {
				IDragAndDropController controller = BRDesignerRuleflowInnerDesignerDragDropBroker.this.getComponent().getTabbedPane().getSelectedRuleflow().getView().getDesignerComponent().getDesignerPane().getDragAndDropController();
				// Any other controller type leaves the drop unhandled, yet the action still
				// returns true.
				if (controller instanceof ContainerDragAndDropController) {
					((ContainerDragAndDropController) controller).drop(source, target, data, null);
				}
				return true;
			}
		};
	}

}
