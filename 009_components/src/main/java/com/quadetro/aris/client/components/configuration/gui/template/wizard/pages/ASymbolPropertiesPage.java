/*
 * Wizard page that edits the properties of each symbol. getGuiPanel builds the panel once from the
 * template input and label. activate gives it the allowed symbols as a set and the symbol
 * properties map from the meta information. deactivate writes the panel's map back with
 * setSymbolPropertiesMap. getGuiPanel must run first, because activate and deactivate use the
 * panel field directly.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ASymbolPropertiesPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.container.AArrayConverter;

public class ASymbolPropertiesPage extends ATemplateBasePage {

	/**
	 * Stays null until getGuiPanel creates it.
	 */
	private ASymbolPropertiesPanel m_SymbolPropertiesPanel = null;

	private String m_label;

	/**
	 * @param input
	 * @param label
	 * @param ids
	 */
	public ASymbolPropertiesPage(ATemplateInput input, String label,
			INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.PageTitle.DBI",
				input, ids);
		m_label = label;

	}

	@Override
	public APanel getGuiPanel() {
		if (null == m_SymbolPropertiesPanel) {
			m_SymbolPropertiesPanel = new ASymbolPropertiesPanel(
					getTemplateInput(), m_label);
		}
		return m_SymbolPropertiesPanel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		// The panel receives both the symbols it may show and the existing properties map, so
		// values entered earlier are shown again.
		m_SymbolPropertiesPanel.activate(AArrayConverter
				.getSet(getTemplateMetaInformation().getAllowedSymbols()),
				getTemplateMetaInformation().getSymbolPropertiesMap());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// The cast is needed because setSymbolPropertiesMap takes ASymbolPropertiesMap. A panel
		// returning any other map type would throw ClassCastException here.
		getTemplateMetaInformation().setSymbolPropertiesMap(
				(ASymbolPropertiesMap) m_SymbolPropertiesPanel
						.getPropertiesMap());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		// The help id is looked up in the template bundle, so the returned text is the value
		// stored under this key.
		return getBundle().getString(
				"HID_NEWTEMPLATE_WIZARD.SymbolPropertiesPage.HLP");
	}

}
