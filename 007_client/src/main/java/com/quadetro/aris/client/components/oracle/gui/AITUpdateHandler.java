/*
 * Abstract base that builds GUI actions backed by menu items or toolbar buttons. It wires each
 * action to the one action handler a subclass returns from getActionHandler. Menu actions go under
 * the SOA path, popup actions under the SOA designer path, and toolbar actions under a null path.
 * A popup action whose handler reports INACTIVE is made INVISIBLE, so it is hidden rather than
 * shown disabled.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AITUpdateHandler implements IGuiAccessHandler {
	
	private IActionInput input;
	private IResourceBundle bundle;	
	public AITUpdateHandler(IActionInput input) {
		this.input = input;
		// The bundle is cached here so that createActions, called next, can read labels through
		// getBundle.
		this.bundle = input.getBundle();
		// This runs inside the superclass constructor, before any subclass field initializers or
		// constructor body. A subclass field assigned in createActions keeps its value only if its
		// declaration has no initializer, because an initializer, even "= null", runs afterwards
		// and overwrites it. getActionHandler is usually first called from here, through the
		// create helpers.
		createActions();
	}

	protected AGuiAction createMenuItemAction(String name, char mneumonic, AMenuActionConfig config) {
        AMenuItem mi = new AMenuItem(name);
        AGuiAction action = new AGuiAction(mi, name);
        action.setHandler( getActionHandler() );
        action.setActionConfig(config);
        action.setMnemonic(mneumonic);
        return action;
    }

    protected AGuiAction createPopupAction(String name, String shortDescription, char mneumonic, APopupActionConfig config) {
        AGuiAction action = new AGuiAction(new AMenuItem(name), shortDescription);
        action.setMnemonic(mneumonic);
        // "Name" is the string value of Swing's Action.NAME key. The popup entry therefore shows
        // the name, while the short description is passed to the constructor.
        action.putValue("Name", name);
        action.setHandler(getActionHandler());
        action.setActionConfig(config);
        return action;
    }

    protected AGuiAction createToolBarAction(String name, char mneumonic, AIconType icon) {
        AToolBarButton guiControl = new AToolBarButton(icon.getIcon());
        AGuiAction action = new AGuiAction(guiControl, name);
        action.setHandler(getActionHandler());
        action.setMnemonic(mneumonic);
        // Default toolbar GUI section. Subclasses can override this method to use another section.
        action.setGuiSection(150400);
        return action;
    }

    protected abstract void createActions();

    protected abstract IOracleActionHandler getActionHandler();
	
    protected void addGuiBarActions(IGuiBarAccess toolBar, IGuiBarAccess menu, AGuiAction toolBarAction, AGuiAction menuAction) {
		// toolBarAction may be null here, for example when a subclass has no toolbar action.
		toolBar.addGuiAction(null, toolBarAction);
		menu.addGuiAction(APathItemType.SOA.getPath(), menuAction);
	}

	protected void addPopupAction(IPopupAccess popupAccess, IClientEvent event, AGuiAction action) {
		// The state is computed for this event. INACTIVE becomes INVISIBLE, and every other state
		// is passed through unchanged.
		AGuiActionState state = getActionHandler().getState(event);
		
		if(state.equals(AGuiActionState.INACTIVE))
			state = AGuiActionState.INVISIBLE;
		
		action.setState(state);		
		popupAccess.addPopupAction(APathItemType.SOA_DESIGNER.getPath(), action);
	}
	
	protected IResourceBundle getBundle() {
		return bundle;
	}

	protected IActionInput getInput() {
		return input;
	}

}
