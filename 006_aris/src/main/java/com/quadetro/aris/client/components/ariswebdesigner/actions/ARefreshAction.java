/*
 * Always-enabled action that reloads the designer tab. The component's refresh returns a new tab
 * item whose presentations are synchronized, and when that item holds a model the container's
 * controllers are notified.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.AArisAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;

public class ARefreshAction extends AArisAction
{

	public ARefreshAction(AAbstractTabItem tabItem)
	{
		super(tabItem);
	}

	@Override
	public ActionState getState()
	{
		return ActionState.ENABLED;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		ADesignerComponent component = getADesignerComponent();
		// Later steps use the returned tab item rather than getTabItem(), because refresh hands
		// back a new one.
		AAbstractTabItem newTabItem = (AAbstractTabItem) component.refresh(getTabItem());
		newTabItem.synchronizePresentations();

		AModel model = newTabItem.getModel();
		// Without a model nothing is announced. Otherwise a selection change is sent if needed,
		// then client event 3034 carrying the model's node id, and then the command controller is
		// told that the refresh ran for that node.
		if (model != null)
		{
			component.getContainer().getCommandController().sendSelectionChangedIfNeeded();
			component.getContainer().getEventController()
					.sendEvent(AClientEventFactory.createEvent(
							3034,
							component, new INodeId[] {model.getNodeId()}));
			component.getContainer().getCommandController().refreshOnDesignerExecuted(model.getNodeId());
		}
	}

}
