/*
 * Check-box cell editor that reads "1", "0" or another string from the table value and shows it in
 * a fresh plain or tri-state check box. It returns the box's state as "0", "1" or "2".
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABoolEditor extends ABaseEditor {
	
	JCheckBox m_check = null;
	boolean m_bTriState = false;
	
public ABoolEditor(boolean bTriState) {
	super();
	m_bTriState = bTriState;	
}

public Object getCellEditorValue() {

	if (m_check != null) {
		if (m_bTriState) { 
			// Tri-state values map directly: states 0 and 1 keep their digit, and any other state
			// is reported as "2".
			if (((ATriStateCheckbox)m_check).getState() == 0) {
				return "0";
			} else if (((ATriStateCheckbox)m_check).getState() == 1) {
				return "1";
			} else {
				return "2";
			}
		}
		else { 
			if (m_check.isSelected()) {
				return "1";
			}
			else  {
				return "0";
			}
		}
	}
	else {
		return "2"; // Value is defined as null (is neither "0" nor "1")
	}			  
}

public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	super.getTableCellEditorComponent(table,value,isSelected,row,column);
	if (m_bTriState) {
		// A new box is built on every call, so no check state carries over between cells.
		m_check = new ATriStateCheckbox("",0);
	}
	else {
		m_check = new JCheckBox("", false);
	}
	m_check.setHorizontalAlignment(SwingConstants.CENTER);
	int nState = 2;
	if (isSelected) {
		m_check.setForeground(table.getSelectionForeground());
		m_check.setBackground(table.getSelectionBackground());
	}
	else {
		m_check.setForeground(table.getForeground());
		m_check.setBackground(table.getBackground());
	}
	
	String sValue = value.toString();	
	// Example: "1" gives state 1; "x" gives 0 in plain mode but 2 in tri-state mode, where only
	// "0" maps to 0.
	if (sValue.compareTo("1") == 0) {
		nState = 1;
	}
	else if (!m_bTriState || (sValue.compareTo("0") == 0)) {
		nState = 0;
	}
	
	if (m_bTriState) {
		((ATriStateCheckbox)m_check).setState(nState);
	}
	else {
		m_check.setSelected(nState == 1);
	}
	
    // Escape while the box has focus cancels editing; losing focus stops it at once through the
    // base listener added below.
    m_check.registerKeyboardAction(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			cancelCellEditing();	
		}
	}, javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), javax.swing.JComponent.WHEN_FOCUSED);
	
	editorComponent = m_check;
	addFocusListener(editorComponent);
	return editorComponent;
}



}
