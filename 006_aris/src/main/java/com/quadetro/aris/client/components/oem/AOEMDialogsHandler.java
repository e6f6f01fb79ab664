package com.quadetro.aris.client.components.oem;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class AOEMDialogsHandler implements ICommonDialogsHandler {

	private AOEMComponent m_comp;

	public AOEMDialogsHandler(AOEMComponent m_comp) {
		super();
		this.m_comp = m_comp;
	}

	public void addToCommonDialog(ICommonDialogType dlgType, IExternalTreeNode node, IClientEvent callForProperties,
			boolean readOnly, Object object) {

		// The plugin is looked up from the runtime plugin manager on every call rather than
		// cached.
		IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin) AClientRuntime.theInstance().getPluginManager()
				.getPlugin(IContainerAdaptionPlugin.class);

		// Any other dialog type, or a client that is not an upsell client, leaves the node
		// unchanged.
		if (dlgType == ACommonDialogsEnum.GLOBAL_OPTIONS && plugin.isUpsellClient()) {
			IClientContainer container = m_comp.getContainer();
			// The bundle follows the container's interface locale, so the tab label and the page
			// texts use the UI language.
			IResourceBundle bundle = AOEMBundle.getBundle(container.getLocaleController().getInterfaceLocale());

			AOEMSettingsPage page = new AOEMSettingsPage(bundle, container);
			// The same key serves as AOEMSettingsPage.getTitle, so the tab label and the page
			// title match.
			node.addChildNode(bundle.getString("ID_AOPTION_DIALOG.OEMProfileChoose.TAB"), page);
		}
	}

	public boolean isCommonPageAvailable(ICommonDialogType ident, IClientEvent callForProperties) {
		// This reports true for the global options dialog even on a non-upsell client, where
		// addToCommonDialog then adds nothing.
		return ident == ACommonDialogsEnum.GLOBAL_OPTIONS;
	}

	/**
	 * There is nothing to release, because the page writes its settings itself through apply.
	 */
	public void commonDialogClosed(ICommonDialogType ident, boolean ok) {
		// do nothing
	}

}
