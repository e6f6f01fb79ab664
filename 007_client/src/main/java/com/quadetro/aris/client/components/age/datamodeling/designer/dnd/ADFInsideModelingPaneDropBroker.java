/*
 * Brokers drops inside the modeling pane by deferring to the selected modeler's
 * ContainerDragAndDropController, found through ADFDropHandlerAndBroker.getDndController. The
 * controller is looked up afresh on each call, so canDrop and the move action both return false
 * whenever none exists and otherwise pass the call through. Read-only source or target nodes give
 * no actions.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.dnd;

import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.arisbasedesigner.ContainerDragAndDropController;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

class ADFInsideModelingPaneDropBroker implements IDragDropBroker
{
	/**
	 * Data flow modeler component whose selected modeler supplies the controller on each call.
	 */
	private final ADataflowModelerComponent m_deploymentComponent;
	/**
	 * Used only for its resource bundle, which supplies the move action's label and mnemonic.
	 */
	private final ADesignerComponent m_designerComponent;
	
	public ADFInsideModelingPaneDropBroker(ADataflowModelerComponent deploymentModelerComponent, ADesignerComponent designerComponent)
	{
		m_deploymentComponent = deploymentModelerComponent;
		m_designerComponent = designerComponent;
	}
	
	@Override
	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
	{
		ContainerDragAndDropController dndController = ADFDropHandlerAndBroker.getDndController(m_deploymentComponent);
		return dndController != null && dndController.canDrop(sourceContext, targetContext, options);
	}
	
	@Override
	public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) 
	{
		if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes()) 
				|| AContainerHelper.isReadOnlyNode(targetContext.getTargetNode()))
			return new IDropAction[0];
		
		ArrayList<ADropAction> actions = new ArrayList<ADropAction>();
		// Exactly one action, the move, is offered.
		actions.add(createDefaultDropAction());
		return actions.toArray(new IDropAction[actions.size()]);
	}

	private ADropAction createDefaultDropAction()
	{
		// Label and mnemonic come from the same bundle key, and the trailing true marks the action
		// as preferred.
		return new ADropAction(getBundle().getString("MAINWND.POPUP.DNDMOVE.MNI"),
				getBundle().getMnemonic("MAINWND.POPUP.DNDMOVE.MNI"),
			true)
		{
			public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) {
				return dropDefaultAction(sourceContext, targetContext, options);
			}
		};
	}
	
	private IResourceBundle getBundle()
	{
		return getDesignerComponent().getBundle();
	}

	boolean dropDefaultAction(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options) 
	{
		ContainerDragAndDropController dndController = ADFDropHandlerAndBroker.getDndController(m_deploymentComponent);
		// Passes null for the controller's two trailing drop arguments, and the result is false
		// when no controller is found.
		return dndController != null && dndController.drop(sourceContext, targetContext, options, null, null);
	}

	ADesignerComponent getDesignerComponent() {
		return m_designerComponent;
	}
}
