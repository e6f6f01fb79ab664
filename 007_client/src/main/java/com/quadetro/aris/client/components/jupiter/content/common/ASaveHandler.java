package com.quadetro.aris.client.components.jupiter.content.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.jupiter.content.gui.AContentPanel;
import com.quadetro.aris.client.components.jupiter.content.logic.AJupiterContentComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.Component;

/**
 * Class handles the operation with the save icon, which refers to the current opened panel
 */
public class ASaveHandler extends Component implements IOperationHandler {

	private AJupiterContentComponent m_contentComponent;

	/**
	 * Constructor
	 *
	 * @param component the content component of the Jupiter plugin
	 */
	public ASaveHandler(AJupiterContentComponent component) {
		// execute casts this component's panel to AContentPanel, so the panel must be of that type
		// or saving throws ClassCastException.
		m_contentComponent = component;
	}
	
	/**
	 * saves current opened tab
	 */
	@Override
	public void execute() {
		((AContentPanel)m_contentComponent.getPanel()).saveTab();
	}

	/**
	 * returns the state of the context menu item
	 * 
	 * @param event the event to get the node selected in the navigation tree
	 * @return the state of the context menu item
	 */
	@Override
	public AGuiActionState getState(IClientEvent event) {
		//show the context menu item only if the Jupiter plugin is selected
		if (event.getID() == 6218){
			// Only event 6218 can make the save item active, and only while the Jupiter module is
			// selected.
			if (m_contentComponent.getContainer().getModuleController()
					.isModuleSelected(AModuleType.JUPITER)){
				return AGuiActionState.ACTIVE;
			} else {
				return AGuiActionState.INVISIBLE;
			}

			//otherwise the item is inactive
		} else {
			// Every other event id gives INACTIVE.
			return AGuiActionState.INACTIVE;
		}
	}

	@Override
	public int[] getEventsForUpdate() {
		// Only event 6218 is listed, so the save state is evaluated again only then.
		return new int[]{
				6218,
		};
	}
}
