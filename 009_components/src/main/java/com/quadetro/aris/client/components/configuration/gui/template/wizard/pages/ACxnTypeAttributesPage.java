/*
 * Wizard page that edits the attributes of each connection type in the template meta information.
 * getGuiPanel creates the panel once. activate fills it from the allowed connection types,
 * converted to a set, and from the connection attribute map with default attributes added.
 * deactivate passes the panel's attribute map back through updateConnectionAttrMap. The panel only
 * exists after getGuiPanel has run, so that call must come before activate.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ACxnAttributesPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.container.AArrayConverter;

public class ACxnTypeAttributesPage extends ATemplateBasePage {
	/**
	 * Stays null until getGuiPanel creates it and is then reused, so activate and deactivate
	 * always talk to the same panel instance.
	 */
	private ACxnAttributesPanel m_CxnAttributesPanel = null;
	private String m_label ;
	public ACxnTypeAttributesPage(ATemplateInput input, String label, INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.PageTitle.DBI",input, ids);
		m_label = label;
		
	}

	@Override
	public APanel getGuiPanel() {
		if(null == m_CxnAttributesPanel) {
			m_CxnAttributesPanel = new ACxnAttributesPanel(getTemplateInput(), m_label);
		}
		return m_CxnAttributesPanel;
	}
	

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		// The allowed types array is turned into a set before it reaches the panel, together with
		// the attribute map that already holds the default attributes.
		m_CxnAttributesPanel.activate(AArrayConverter.getSet(getTemplateMetaInformation().getAllowedCxnTypes()),getTemplateMetaInformation().getConnectionAttrMapWithAddedDefaultAttr() );
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		getTemplateMetaInformation().updateConnectionAttrMap(m_CxnAttributesPanel.getAttributeMap());
	}


	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.CxnTypeAttributesPage.HLP");
	}
}
