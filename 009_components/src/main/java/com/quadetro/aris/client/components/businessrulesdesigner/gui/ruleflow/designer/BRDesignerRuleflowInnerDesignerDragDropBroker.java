/*
 * Handles drags that both start and end inside the ruleflow designer by handing them to the
 * container drag-and-drop controller of the selected ruleflow's designer pane. canDrop accepts
 * only when the source and target component ids are both 200, that controller itself agrees, and
 * the ruleflow is writable. createDropActions then offers one action whose drop forwards to the
 * same controller, fetched again at drop time. The broker keeps no state of its own and always
 * goes through the currently selected ruleflow.
 */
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
 * Drag Drop broker for BRDesigner.
 * <p> It is responsible for drag and drop inside the Ruleflow Diagram.
 */
public class BRDesignerRuleflowInnerDesignerDragDropBroker extends ABRDesignerDragDropBroker {

	/**
	 * Constructor for {BRDesignerRuleflowInnerDesignerDragDropBroker}.
	 * 
	 * @param component the BRDesigner component
	 */
	public BRDesignerRuleflowInnerDesignerDragDropBroker(BRDesignerComponent component) {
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
		
		int sourceCompId = source.getSourceCompId();
		// The source id must equal the target id and both must be 200, so drags from or to any
		// other component id are rejected.
		if(sourceCompId != target.getTargetCompId() ||
				sourceCompId != 200 )
		{
			return false;
		}

		// The cast throws ClassCastException if the pane holds some other IDragAndDropController
		// type; a null controller passes the cast and is rejected below.
		ContainerDragAndDropController ctrl = (ContainerDragAndDropController)
											getComponent().getTabbedPane().getSelectedRuleflow()
														.getView().getDesignerComponent().getDesignerPane()
														.getDragAndDropController();
		
		// The controller's own canDrop is consulted only when it is non-null, and the writable
		// state of the selected ruleflow is checked last.
		return ctrl != null && ctrl.canDrop(source, target, options)
							&& getComponent().getTabbedPane().getSelectedRuleflow().getStateManager().isWritable();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.businessrulesdesigner.component.ABRDesignerDragDropBroker#createDropActions(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	@Override
	public IDropAction[] createDropActions(ITransferSourceContext src, ITransferTargetContext target, ADragDropOptions options) {
		// The array always holds exactly one action, regardless of the drag contexts or options.
		IDropAction[] dropActions = new IDropAction[1];
			dropActions[0] = createDefaultDropAction();
		
		return dropActions;
	}

	/**
	 * Creates the drop action to be handeled by the {DragAndDropController}.
	 * 
	 * @return the drop action related to the drop mode.
	 */
	private ADropAction createDefaultDropAction() {
		return new ADropAction(
				getComponent().getResourceBundle().getString("BRDESIGNER.Ruleflow.InnerRuleflowDesigner.Menu.DragDrop.Add.MNI"),
				true) {

			public boolean drop(ITransferSourceContext src, ITransferTargetContext target,ADragDropOptions options) {
				// The controller is looked up again at drop time rather than reused from canDrop,
				// so it reflects the ruleflow selected when the drop happens.
				IDragAndDropController ctrl = BRDesignerRuleflowInnerDesignerDragDropBroker.this.getComponent().getTabbedPane().getSelectedRuleflow()
															.getView().getDesignerComponent()
															.getDesignerPane().getDragAndDropController();
				// Unlike canDrop, the type is tested with instanceof, so a controller of another
				// type is skipped without an exception; the last two arguments of the forwarded
				// drop are passed as null.
				if (ctrl instanceof ContainerDragAndDropController) {
					((ContainerDragAndDropController)ctrl).drop(src, target, options, null, null);
				}
				// Success is reported whether or not the drop was forwarded to a container
				// controller.
				return true;
			}
		};
	}
	
}
