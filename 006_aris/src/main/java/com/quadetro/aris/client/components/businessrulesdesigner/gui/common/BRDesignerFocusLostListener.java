/*
 * Focus listener that clears the selection of a JTable or JTree when it loses focus; any other
 * event source is left untouched.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTable;
import javax.swing.JTree;

public class BRDesignerFocusLostListener extends FocusAdapter {

	@Override	
	public void focusLost(FocusEvent e) {
		super.focusLost(e);
		
		if (e.getSource() instanceof JTable) {
			JTable table = (JTable)e.getSource();
			table.getSelectionModel().clearSelection();
		}
		else if (e.getSource() instanceof JTree) {
			JTree tree = (JTree)e.getSource();
			tree.getSelectionModel().clearSelection();
		}
		
	}	
	
}
