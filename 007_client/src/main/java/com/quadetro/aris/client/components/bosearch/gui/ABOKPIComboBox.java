/*
 * Combo box filled from an array of ABOKPIDef entries, which it shows through their toString
 * names. A mouse press on it first asks the attached ABOKPIValueField to stop its cell edit, so an
 * open value edit ends before another KPI is picked. Without a field attached, presses do nothing
 * extra.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AComboBox;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultComboBoxModel;

class ABOKPIComboBox extends AComboBox implements MouseListener {

    private ABOKPIValueField m_bokpiValueField;

	public ABOKPIComboBox() {
		addMouseListener(this);	
	}

	public String getSelectedKind() {
		return null;
	}

	public void presetComboBox(ABOKPIDef[] kpiDefArray) {
		
		setModel(new DefaultComboBoxModel(kpiDefArray));
		
	}
    
    public void setKPIValueField(ABOKPIValueField field) {
        this.m_bokpiValueField = field;
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        if (m_bokpiValueField != null) {
        	m_bokpiValueField.stopCellEditing();
        }
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
