/*
 * Adds an ADF export entry to the context menu, labelled from the shared common bundle in the
 * interface locale of the container. The component given to the constructor supplies both that
 * locale and the target of the export action, which gets the nodes selected in the event that
 * opened the popup. Nothing is added to the GUI bars.
 */
package com.quadetro.aris.client.components.adfexport.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.adfexport.IAEClientComponent;
import com.quadetro.aris.client.components.adfexport.actions.AAEExportAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The AAEGuiAccessHandler implements the IGuiAccessHandler for this component. This handler is
 * responsible for creating the actions on this component.
 */
public class AAEGuiAccessHandler implements IGuiAccessHandler {

	/**
	 * Kept for the handler's whole life and read on every popup build, both to reach the
	 * container's locale controller and to create the export action.
	 */
	private IAEClientComponent m_component;

	/**
	 * Constructor of AAEGuiAccessHandler.
	 * 
	 * @component Containing client component
	 */
	public AAEGuiAccessHandler(final IAEClientComponent component) {
		m_component = component;
	}

	/**
	 * Left empty, so this handler offers export only through the popup menu.
	 */
	@Override
	public void createGuiBarAccess(final IGuiBarAccess guiBar, final IGuiBarAccess importExport) {

	}

	@Override
	public void createPopupAccess(final IPopupAccess popup, final IClientEvent event) {
		// Add export ADF menu item
		final AGuiAction exportAction = AGuiActionType.EXPORT_ADF.createPopupMenuAction(getCommonBundle(),
				new AAEExportAction(m_component, event.getSelectedNodes()), new ActionID("ID_GUIACTION_TYPE.EXPORT_ADF"));
		// Set to ACTIVE directly, so the entry is enabled whatever nodes the event carries.
		exportAction.setState(AGuiActionState.ACTIVE);
		popup.addPopupAction(null, exportAction);
	}

	private IResourceBundle getCommonBundle() {
		// The locale is read on each call, so a changed interface locale shows up in the next
		// popup built.
		return ACommonBundle.getBundle(getInterfaceLocale());
	}

	private Locale getInterfaceLocale() {
		return m_component.getContainer().getLocaleController().getInterfaceLocale();
	}

}
