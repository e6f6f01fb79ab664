/*
 * Paints message table cells. The first column gets a background by the row's message severity,
 * and the other columns get a selection-dependent colour from UIManager. One label instance is
 * returned for every cell, so each call resets both text and background.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.messagestable;

import com.corticon.eclipse.studio.test.testsheet.treeset.core.ITestsheetTreeSetModelAPI;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class BRDesignerRuletestMessagesTableCellRenderer extends JLabel implements TableCellRenderer {

	public static final Color WARNINIG_COLOR = new Color(0xff, 0xff, 180);
	public static final Color VIOLATION_COLOR = new Color(0xff, 0x8c, 0x8c);
	public static final Color INFO_COLOR = new Color(0xc8, 0xff, 0xc8);

	public BRDesignerRuletestMessagesTableCellRenderer() {
		// Without opaque set, a JLabel does not paint its background and the colours would not
		// show.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column
	) {
		BRDesignerRuletestMessagesTableModel model = (BRDesignerRuletestMessagesTableModel) table.getModel();
		ITestsheetTreeSetModelAPI brLogic = model.getSecondaryBusinessRulesLogic();

		// Cell values are expected to be strings; the model's getCellValue result is cast
		// directly.
		setText((String) value);

		setBackground(
				0 == column
				? getSeverityColor(brLogic.getMessageSeverity(0x01, row))
				: (
						isSelected
						? UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR")
						: UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR")			
				)
		);		

		return this;
	}

	private Color getSeverityColor(int severity) {
		// Severity 1 maps to INFO_COLOR, 2 to WARNINIG_COLOR and 3 to VIOLATION_COLOR; any other
		// value falls back to white.
		switch (severity) {
		case 0x01: return INFO_COLOR;
		case 0x02: return WARNINIG_COLOR;
		case 0x03: return VIOLATION_COLOR;
		default: return Color.WHITE;
		}
	}
}
