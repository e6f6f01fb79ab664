/*
 * Combo box filled from an array of ABOUserTypeItem entries. When it is pressed with the mouse, it
 * first asks an attached ABOKPIValueField to stop its cell edit, so an edit still open in that
 * table is ended before the combo box takes over. The field is optional: until setKPIValueField is
 * called, presses do nothing extra.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AComboBox;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultComboBoxModel;

class ABOAnalisysObjectComboBox extends AComboBox implements MouseListener {

    private ABOKPIValueField m_bokpiValueField;

	public ABOAnalisysObjectComboBox() {
		addMouseListener(this);	
	}

	public String getSelectedKind() {
		return null;
	}

	public void presetComboBox(ABOUserTypeItem[] items) {
		setModel(new DefaultComboBoxModel(items));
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
