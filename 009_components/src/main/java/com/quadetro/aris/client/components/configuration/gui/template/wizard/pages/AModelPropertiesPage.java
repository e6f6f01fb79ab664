/*
 * Wizard page for the model background color of the template. activate shows the color currently
 * held in the meta information, and deactivate stores the panel's color back. Unlike the other
 * template pages, its panel is built from the resource bundle and label rather than from the
 * template input.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.AModelPropertiesPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class AModelPropertiesPage extends ATemplateBasePage {
	private String m_label;
	/**
	 * Null until getGuiPanel runs, which must happen before activate.
	 */
	private AModelPropertiesPanel m_ModelPropertiesPagePanel;

	public AModelPropertiesPage(ATemplateInput input, String label , INodeId [] ids) {
		super("ID_NEWTEMPLATE_WIZARD.ModelPropertiesPage.PageTitle.DBI", input, ids);		
		m_label = label;
		
	}
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		m_ModelPropertiesPagePanel.activate(getTemplateMetaInformation().getModelBGColor());
	}
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// Copies the panel's color into the meta information, overwriting the previous value.
		getTemplateMetaInformation().setModelBGColor(m_ModelPropertiesPagePanel.getModelBGColor());
	}
	

	@Override
	public APanel getGuiPanel() {
		if(null == m_ModelPropertiesPagePanel) {
			// Only the bundle is handed over, so the panel gets its color from activate and not
			// from the template input.
			m_ModelPropertiesPagePanel = new AModelPropertiesPanel(getBundle(),m_label);
		}		
		return m_ModelPropertiesPagePanel;
	}

	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.ModelPropertiesPage.HLP");
	}
}
