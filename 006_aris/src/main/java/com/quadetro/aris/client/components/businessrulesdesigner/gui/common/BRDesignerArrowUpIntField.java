/*
 * Integer field whose scrollbar loses its first child component at construction. Enabling is split
 * between an override that only restyles the field and setDisabled, which goes to the inherited
 * setEnabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

/**
 * Int field whose scrollbar has its first (arrow-up) control removed.
 */
public class BRDesignerArrowUpIntField extends AIntField {

	public BRDesignerArrowUpIntField(int iValue, String sName) {
		super(iValue, iValue + 1000, sName);
		
		// Index 0 relies on the scrollbar's child order, and the removal runs once, right after
		// the superclass has built m_scrollBar.
		Component upArrow = m_scrollBar.getComponent(0);
		m_scrollBar.remove(upArrow);
	}
	
	/**
	 * Does not call the superclass, so only the backgrounds and the inner text field's enabled
	 * state change here.
	 */
	@Override
	public void setEnabled(boolean bEnabled) {
		setBackground(
				bEnabled ?
					ALookAndFeel.getWindowBackground() : ALookAndFeel.getControlDisabled());
		m_textField.setEnabled(bEnabled);
		m_textField.setBackground(
				bEnabled ?
					ALookAndFeel.getWindowBackground() : ALookAndFeel.getControlDisabled());
	}
	
	public void setDisabled(boolean bDisabled) {
		super.setEnabled(!bDisabled);
	}
	
}
