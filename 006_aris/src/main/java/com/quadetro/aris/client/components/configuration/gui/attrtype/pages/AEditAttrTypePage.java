/*
 * Edit page for an attribute type that shows an AEditAttrTypePanel built from the input and the
 * config method. apply copies the panel's values into the model before the base apply runs.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AEditAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.APanel;

public class AEditAttrTypePage extends AAttrTypePage {
	
	private AEditAttrTypePanel m_attrTypePanel;

	public AEditAttrTypePage(AUserTypeInput input, IConfigMethod configMethod) {
		
		super(input);
		// The panel is created and initialized once, and getGuiPanel returns this same instance.
		m_attrTypePanel = new AEditAttrTypePanel(input, configMethod);
		m_attrTypePanel.init();
	}
	
	public APanel getGuiPanel() {
		return m_attrTypePanel;
	}

    public boolean apply()
    {   
    	// Runs first, so that the base apply sees the values currently entered in the panel.
    	m_attrTypePanel.setDataToModelFromLocale();
    	return super.apply();

    }
	


}
