/*
 * Renders each vocabulary table cell as one opaque label showing the cell's string value, with row
 * height and border taken from the table control manager. The background shows whether the cell
 * can be edited: editable cells get the selected or unselected editable colour, and read-only
 * cells get the toolbar colour. The same label is reused for every cell, so each call resets its
 * text, border and colour.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.common.table;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class BRDesignerVocabularyTableRenderer extends JLabel implements TableCellRenderer {

	public BRDesignerVocabularyTableRenderer() {
		// A JLabel paints no background unless it is opaque, so the colours set below would not
		// show without this.
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
		
        // The cast assumes that every model value is a String or null.
        setText((String) value);
        
        ATableControlManager.adjustHeight(this, table, row);
        ATableControlManager.setBorder(this, isSelected && hasFocus);

        Color oColor;

        // Editability is asked of the model for each cell, so the colour follows the model's
        // per-cell rules rather than the column.
        if (table.getModel().isCellEditable(row, column)) {
        	oColor = isSelected ? UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR") : UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR");
        }
        else {
        	oColor = ALookAndFeel.getToolbarBackgroundColor();
        }
        
        setBackground(oColor);
        
        return this;
	}
}
