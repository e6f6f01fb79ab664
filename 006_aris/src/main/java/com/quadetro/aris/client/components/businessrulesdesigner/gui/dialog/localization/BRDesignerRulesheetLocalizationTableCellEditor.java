package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * This class represents the cell editor for the table used on the {@link BRDesignerRulesheetLocalizationPage} page. 
 */
public class BRDesignerRulesheetLocalizationTableCellEditor extends AbstractCellEditor implements TableCellEditor {

	private JTextField mTextField;
	
	/**
	 * Creates a new {@link BRDesignerRulesheetLocalizationTableCellEditor}.
	 */
	public BRDesignerRulesheetLocalizationTableCellEditor() {
		mTextField = new JTextField();
	}
	
	@Override
	public boolean isCellEditable(EventObject event) {
		// Enable editing only for double-clicks
		return (event instanceof MouseEvent) && (((MouseEvent)event).getClickCount() == 2);
	}
	
	@Override
	public Object getCellEditorValue() {
		return mTextField.getText();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// The cell value must be a String, or this cast throws ClassCastException. A null value
		// leaves the text field empty.
		mTextField.setText((String)value);
		return mTextField;
	}

}
