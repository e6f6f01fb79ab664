/*
 * Wizard page that edits the properties of each connection type. getGuiPanel builds the panel on
 * first use from the template input and label. activate gives it the allowed connection types as a
 * set and the current connection properties map from the meta information. deactivate writes the
 * panel's map back with setCxnPropertiesMap.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ACxnPropertiesPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.container.AArrayConverter;

public class ACxnTypePropertiesPage extends ATemplateBasePage {
	/**
	 * Created lazily by getGuiPanel; activate and deactivate assume it is already set.
	 */
	private ACxnPropertiesPanel m_CxnPropertiesPanel = null;
	private String m_label;

	/**
	 * @param input
	 * @param label
	 * @param ids
	 */
	public ACxnTypePropertiesPage(ATemplateInput input, String label,
			INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.PageTitle.DBI", input,
				ids);
		m_label = label;

	}

	@Override
	public APanel getGuiPanel() {
		if (null == m_CxnPropertiesPanel) {
			m_CxnPropertiesPanel = new ACxnPropertiesPanel(getTemplateInput(),
					m_label);
		}
		return m_CxnPropertiesPanel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		// The panel gets both the set of types it may show and the existing properties map, so
		// earlier edits reappear when the page is entered again.
		m_CxnPropertiesPanel.activate(AArrayConverter
				.getSet(getTemplateMetaInformation().getAllowedCxnTypes()),
				getTemplateMetaInformation().getCxnPropertiesMap());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// getPropertiesMap is cast to ACxnPropertiesMap because setCxnPropertiesMap takes that
		// type. If the panel returned any other map type, this cast would throw
		// ClassCastException.
		getTemplateMetaInformation().setCxnPropertiesMap(
				(ACxnPropertiesMap) m_CxnPropertiesPanel.getPropertiesMap());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.HLP");
	}

}
