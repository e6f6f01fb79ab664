/*
 * Editable combo box filled from plain strings. Its text editor, not the combo itself, is the part
 * watched for mouse presses, and each press asks the attached ABOKPIValueField to stop its cell
 * edit. Enabling or disabling the box also recolours the editor component so that it looks active
 * or inactive.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.DefaultComboBoxModel;

public class ABOAnalisysObjectNameField extends AComboBox implements MouseListener {

    private ABOKPIValueField m_bokpiValueField;

    public ABOAnalisysObjectNameField() {
		setEditable(true);
		// In an editable combo box the user clicks the editor component, so the listener goes
		// there; on the combo itself the presses would not reach mousePressed.
		getEditor().getEditorComponent().addMouseListener(this);
    }
    
    /**
     * The editor component is enabled and coloured by hand, because the combo's own state change
     * does not reach it: white when enabled, the look-and-feel's disabled colour otherwise.
     */
    public void setEnabled(boolean enabled) {
    	super.setEnabled(enabled);
    	Component component = getEditor().getEditorComponent();
    	component.setEnabled(enabled);
    	if (enabled) {
    		component.setBackground(ALookAndFeel.getWhite());
    	} else {
    		component.setBackground(ALookAndFeel.getControlDisabledColor());
    	}
    }

	public String getSelectedKind() {
		return null;
	}

	public void presetComboBox(String[] list) {
		setModel(new DefaultComboBoxModel(list));
	}
    
    public void setKPIValueField(ABOKPIValueField field) {
        this.m_bokpiValueField = field;
    }

    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Ends any edit in the KPI value table before the user starts typing here; does nothing when
     * no field was attached.
     */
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
