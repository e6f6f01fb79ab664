/*
 * Tab item for a ruleflow element that also connects the ruleflow's designer pane to drag and
 * drop. The constructor creates a drag-and-drop controller keyed by the component's id and
 * registers it with the view's designer pane. It then registers the pane with the container's
 * drag-drop controller. Closing runs the close-element action with the ruleflow itself as the
 * target, passing its node id and asking that related elements close too.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

/**
 * Ruleflow-View Panel, das im Tab-Content dargestellt wird.
 */
public class BRDesignerRuleflowTabItem extends ABRDesignerTabItem {

	/**
	 * Each tab item owns its own controller, and getDndController exposes it.
	 */
	private ContainerDragAndDropController mDndController;

	public BRDesignerRuleflowTabItem(BRDesignerRuleflow ruleflowElement) {
		super(ruleflowElement);

		BRDesignerComponent component = ruleflowElement.getBRDesignerComponent();

		mDndController = new ContainerDragAndDropController(component.getComponentId(), null);
		
		// The pane is taken from the view after super has built the panel, so the view already
		// exists here.
		DesignerPane mDesignerPane = ruleflowElement.getView().getDesignerComponent().getDesignerPane();
		mDesignerPane.registerController(mDndController);
		
		component.getContainer().getDragDropController().registerComponent(component, mDesignerPane);
		
	}

	@Override
	public void close(BRDesignerTabbedPane tabbedPane, int selectedIndex) {
		
		// Unlike the other tab items, this one passes the element as the action's target in
		// addition to its node id. The tabbedPane and selectedIndex arguments are not used.
		BRDesignerActionManager.invokeAction
		(EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION, mBRDElement, 
				new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, mBRDElement.getNodeID()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, true)
				}
		);		
	}
	
	@Override
	public void unregisterComponentsFromDragDropController() {
		// nothing to unregister
	}	

	public ContainerDragAndDropController getDndController() {
		return mDndController;
	}

}
