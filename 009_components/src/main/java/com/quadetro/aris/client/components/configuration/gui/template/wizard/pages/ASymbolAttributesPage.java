/*
 * Wizard page that edits the attributes of each symbol. getGuiPanel creates the panel once.
 * activate passes it the allowed symbols as a set and the symbol attribute map with default
 * attributes added. deactivate returns the panel's attribute map through updateSymbolAttrMap. This
 * mirrors the connection attributes page, but works on symbols instead of connection types.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.ASymbolAttributesPanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.container.AArrayConverter;

public class ASymbolAttributesPage extends ATemplateBasePage {

	/**
	 * Created lazily and reused, so every activate and deactivate works on one panel instance.
	 */
	private ASymbolAttributesPanel m_SymbolAttributesPanel = null;
    private String m_label;
	public ASymbolAttributesPage(ATemplateInput input, String label, INodeId[] ids) {
		super("ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.PageTitle.DBI",input, ids);
		m_label = label;		
	}		

	@Override
	public APanel getGuiPanel() {
		if(null == m_SymbolAttributesPanel) {
			m_SymbolAttributesPanel = new ASymbolAttributesPanel(getTemplateInput(),m_label);
		}
		return m_SymbolAttributesPanel;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#activate()
	 */
	public void activate() {
		super.activate();
		// The allowed symbols array becomes a set, and the map already has the default attributes
		// merged in before the panel sees it.
		m_SymbolAttributesPanel.activate(AArrayConverter.getSet(getTemplateMetaInformation().getAllowedSymbols()),getTemplateMetaInformation().getSymbolAttrMapWithAddedDefaultAttr());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#deactivate()
	 */
	public void deactivate() {
		// Uses update rather than set, passing whatever attribute map the panel holds when the
		// page is left.
		getTemplateMetaInformation().updateSymbolAttrMap(m_SymbolAttributesPanel.getAttributeMap());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#getHelpId()
	 */
	public String getHelpId() {
		return getBundle().getString("HID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.HLP");
	}
}
