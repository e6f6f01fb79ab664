/*
 * Integer entry field whose background and spinner follow its enabled state. setEnabled and
 * updateUI both paint the background white or in the disabled colour and pass the state on to
 * m_spinner, while setDisabled inverts its flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

/**
 * Extends the base AIntField by setDisabled().
 */
public class BRDesignerArrowUpIntField extends AIntField {
	
	public BRDesignerArrowUpIntField(int maxDigits, String tooltip) {
		super(maxDigits,maxDigits+1000,tooltip);
	}

	@Override
	public void setEnabled(boolean enabled) {
		setBackground( enabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor() );
		m_spinner.setEnabled(enabled);
	}
	
	public void updateUI() {
		super.updateUI();

		boolean enabled = isEnabled();
		setBackground( enabled ? ALookAndFeel.getWhite() : ALookAndFeel.getControlDisabledColor() );
		// m_spinner may still be null when updateUI runs, so it is checked here, unlike in
		// setEnabled.
		if (m_spinner != null) {
			m_spinner.updateUI();
			m_spinner.setEnabled(enabled);		
		}
	}
	
    /**
     * Calls the inherited setEnabled rather than the override above, so this method itself neither
     * repaints the background nor touches m_spinner.
     */
    public void setDisabled(boolean bDisabled) {
        super.setEnabled(!bDisabled);
    }    

}
