/*
 * Names the two sections the component bar can show. Each resolves its tab title from the
 * component bar resource bundle, using a key built from its id.
 */
package com.quadetro.aris.client.components.dialogeditor.componentbar.gui;

import com.quadetro.aris.client.components.dialogeditor.componentbar.properties.AComponentBarBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

public enum ComponentBarPanels {
	COMPONENTS("COMPONENTS"), PANEL_DRAFTS("PANEL_DRAFTS");

	private IResourceBundle	m_bundle;
	private String			m_StringId;

	private ComponentBarPanels(String stringId) {
		m_StringId = stringId;
		// The locale is resolved once per constant, when the enum initialises, through a throwaway
		// button.
		m_bundle = AComponentBarBundle.getBundle(ALocale.getInterfaceLocale(new AButton()));
	}

	public String getTitleString() {
		return m_bundle.getString("COMPONENT_BAR_PANEL_" + m_StringId + "_TAB.DBI");
	}
}
