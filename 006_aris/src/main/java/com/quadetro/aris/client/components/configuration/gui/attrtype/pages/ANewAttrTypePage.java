package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.ANewAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.APanel;

public class ANewAttrTypePage extends AAttrTypePage implements IDocumentChanged {
	
	private ANewAttrTypePanel m_attrTypePanel;

	public ANewAttrTypePage(AUserTypeInput input, IConfigMethod configMethod) {
		
		super(input);
		m_attrTypePanel = new ANewAttrTypePanel(input, configMethod);
		m_attrTypePanel.init();
		// The page listens for name edits so that each change fires a state change to the dialog.
		m_attrTypePanel.addDocumentNameListener(this);
	}
	
	public APanel getGuiPanel() {
		return m_attrTypePanel;
	}

    public boolean apply()
    {   
    	m_attrTypePanel.setDataToModelFromLocale();
    	return super.apply();

    }

	/**
	 * Applies the panel data with the given name and validation type to the model.
	 * @param p_name
	 * 	the type name
	 * @param p_validationType
	 * 	the validation type
	 * @return the result of the default apply
	 */
     public boolean apply(String p_name, int p_validationType)
     {   
     	// Panel data is written with the given name and validation type before the default apply
     	// runs.
     	m_attrTypePanel.setDataToModelFromLocale(p_name, p_validationType);
     	return super.apply();
     }
     

 	/**
 	 * Always true, whatever the panel holds.
 	 */
 	public boolean isInValidState() {
 		return true;
 	}

 	/**
 	 * {@inheritDoc}
 	 */
 	public void documentChanged() {
 		// Called through the name listener registered in the constructor.
 		fireStateHasChanged();
 	}    

}
