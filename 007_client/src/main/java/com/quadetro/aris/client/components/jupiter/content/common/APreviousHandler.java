package com.quadetro.aris.client.components.jupiter.content.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.jupiter.content.logic.AJupiterContentComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The class handles context menu item "Previous"
 */
public class APreviousHandler implements IOperationHandler {

	private AJupiterContentComponent m_contentComponent;
	
	private IResourceBundle m_bundle;

	/**
	 * Constructor
	 *
	 * @param component the content component of the Jupiter plugin
	 */
	public APreviousHandler(AJupiterContentComponent component) {
		m_contentComponent = component;
		// The bundle is taken once, when the handler is built.
		m_bundle = component.getBundle();
	}
	
	/**
	 * does nothing
	 */
	@Override
	public void execute() {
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
			// Only event 6218 can make the item active, and only while the Jupiter module is
			// selected.
			if (m_contentComponent.getContainer().getModuleController()
					.isModuleSelected(AModuleType.JUPITER)){
				return AGuiActionState.ACTIVE;
			} else {
				return AGuiActionState.INVISIBLE;
			}
			//otherwise the item is inactive
		} else {
			// Every other event id gives INACTIVE, whatever is selected in the tree.
			return AGuiActionState.INACTIVE;	
		}		
	}

	@Override
	public int[] getEventsForUpdate() {
		// The state is evaluated again only on event 6218.
		return new int[] {6218};
	}
}
