package com.quadetro.aris.client.components.biztalkodxgen.actions;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Locale;

/**
 * This class implements ARIS menu and popup actions
 * 
 * 
 */
public class ABizTalkOdxgenGuiAccessHandler implements IGuiAccessHandler {

	/** Starter Component */
	private ABizTalkOdxgenComponent mComponent;
	/** User Locale */
	private Locale mLocale;

	/**
	 * Create new export handler
	 * 
	 * @param component
	 *            the starter component
	 */
	public ABizTalkOdxgenGuiAccessHandler(ABizTalkOdxgenComponent component) {
		// The interface locale is read once here, so every action this handler builds later uses
		// it even if the locale changes afterwards.
		mComponent = component;
		mLocale = mComponent.getContainer().getLocaleController()
				.getInterfaceLocale();
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,
	 *      com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(IGuiBarAccess toolset, IGuiBarAccess menu) {

		// Create menu action handler
		ABizTalkOdxgenActionHandler exportHandler = new ABizTalkOdxgenActionHandler(mComponent);

		// Create menu action
		menu.addGuiAction(null, AGuiActionType.EXPORT_BIZTALKODXGEN
				.createMenuAction(exportHandler, mLocale));
	}

	/**
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,
	 *      com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess popup, IClientEvent event) {

		// Append export action only if at least one node is selected
		INodeId[] selectedNodes = event.getSelectedNodes();
		// No popup entry is added when the event carries no selection, whether that is null or an
		// empty array.
		if (selectedNodes == null || selectedNodes.length == 0) {
			return;
		}

		// Create export action handler
		ABizTalkOdxgenActionHandler odxgenHandler = new ABizTalkOdxgenActionHandler(
				mComponent);

		// Create export 'VSB Project' action
		AGuiAction odxgenPopupAction = AGuiActionType.EXPORT_BIZTALKODXGEN
				.createPopupMenuAction(odxgenHandler, mLocale);
		odxgenPopupAction
				.setActionConfig(APopupActionConfig.EXPORT_ASVSBIZTALKPROJECT);
		// The action state is taken from the handler with a null argument, at the moment the popup
		// is built.
		odxgenPopupAction.setState(odxgenHandler.getState(null));

		// A new handler and action are built on every popup request. The menu entry gets its own
		// handler, so neither shares state with the other.
		popup.addPopupAction(null, odxgenPopupAction);
	}
}
