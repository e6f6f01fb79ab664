/*
 * Wizard page where the user checks the connection types the template uses. getGuiPanel creates
 * the panel once. activate passes it the allowed connection types as a set and the types currently
 * stored in the meta information. deactivate stores the panel's checked types with setCxnTypes, so
 * the selection round-trips between page and model.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ACxnTypePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.container.AArrayConverter;

public class ACxnTypePage extends ATemplateBasePage  {
	
	private String m_label;
	/**
	 * Null until the first getGuiPanel call, which must happen before activate or deactivate
	 * dereference it.
	 */
	private ACxnTypePanel m_CxnTypePanel; 
	
	public ACxnTypePage(ATemplateInput input,  String label, INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.CxnTypePage.PageTitle.DBI",input, ids);
		m_label = label;
	
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		m_CxnTypePanel.activate(AArrayConverter.getSet(getTemplateMetaInformation().getAllowedCxnTypes()), getTemplateMetaInformation().getCxnTypes());
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// Replaces the stored connection types with exactly what is checked when the page is left.
		getTemplateMetaInformation().setCxnTypes(m_CxnTypePanel.getCheckedTypes());
	}


	@Override
	public APanel getGuiPanel() {
		if(null == m_CxnTypePanel) {
			m_CxnTypePanel = new ACxnTypePanel(getTemplateInput(), m_label);
		}
		return m_CxnTypePanel;
	}

	

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.CxnTypePage.HLP");
	}
}
