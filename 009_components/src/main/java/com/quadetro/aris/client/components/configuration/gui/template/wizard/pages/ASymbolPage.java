/*
 * Wizard page where the user checks which symbols the template includes. activate loads the stored
 * symbols into the panel. deactivate replaces them with the panel's checked types. The panel is
 * created on the first getGuiPanel call, which must come before activate.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ASymbolPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;

public class ASymbolPage extends ATemplateBasePage {
	/**
	 * Passed to the panel as its label argument.
	 */
	private String m_labelId;
	private ASymbolPanel m_SymbolPagePanel;

	public ASymbolPage(ATemplateInput input, String labelId, INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.SymbolPage.PageTitle.DBI", input, ids);
		m_labelId = labelId;

	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		// Unlike the attribute and properties pages, this one passes no set of allowed values,
		// only the current symbol selection.
		m_SymbolPagePanel.activate(getTemplateMetaInformation().getSymbols());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// Overwrites the stored symbols with the current checked state.
		getTemplateMetaInformation().setSymbols(m_SymbolPagePanel.getCheckedTypes());
	}

	@Override
	public APanel getGuiPanel() {
		if (null == m_SymbolPagePanel) {
			m_SymbolPagePanel = new ASymbolPanel(getTemplateInput(), m_labelId);
		}
		return m_SymbolPagePanel;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.SymbolPage.HLP");
	}
}
