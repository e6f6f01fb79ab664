/*
 * Pairs a label with an integer JSpinner in a left-aligned row; the model starts at 0, allows the
 * whole int range and steps by 1 until callers narrow the bounds.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

public class AOracleSpinner extends JPanel {
	
	JSpinner m_spinner;
	SpinnerNumberModel m_spinModel;
	JLabel m_label;
	
	public AOracleSpinner(final String aTitle) {
		init(aTitle);
	}
	
	public AOracleSpinner(final String aTitle, final char aMnemonic) {
		init(aTitle);
		// A mnemonic of 0 means none; otherwise pressing it moves focus from the label to the
		// spinner.
		if(aMnemonic != 0) {
			m_label.setDisplayedMnemonic(aMnemonic);
			m_label.setLabelFor(m_spinner);
		}
	}
	
	protected void init(final String aTitle) {
		
		setLayout(new FlowLayout(FlowLayout.LEFT, 3, 0));
		setBorder(new EmptyBorder(0, 0, 0,0));
		
		add(m_label = new JLabel(aTitle));
		
		m_spinModel = new SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
		m_spinner = new JSpinner(m_spinModel);
		
		JComponent lComponent = m_spinner.getEditor();
        // Narrows the number field to three columns when the editor is the default number editor.
        if (lComponent instanceof JSpinner.NumberEditor) {
            ((JSpinner.NumberEditor)lComponent).getTextField().setColumns(3);
        }
        add(m_spinner);
	}

	public int getValue() {
		return m_spinModel.getNumber().intValue();
	}

	public void setValue(final int aValue) {
		m_spinModel.setValue(aValue);
	}

	public void setMaximum(final int aMaximum) {
		m_spinModel.setMaximum(aMaximum);
	}

	public void setMinimum(final int aMinimum) {
		m_spinModel.setMinimum(aMinimum);
	}

	@Override
	public void setEnabled(boolean aEnabled) {
		// Only the spinner is switched, so the label keeps its look.
		m_spinner.setEnabled(aEnabled);
	}
	
}
