package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ABaseTable;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Contains the common rendering code used to determine which color to set as
 * the background and foreground.
 */

@Internal
public abstract class ABaseRenderer implements TableCellRenderer {
    protected ABaseRenderer() {
    }

    /**
     * Sets the foreground and background color on the given component depending on
     * whether the cell is selected and editable or just displayed.
     * 
     * @param component The component for which to set the colors.
     * @param isSelected Determines whether the cell is selected
     * @param table The table in which the component is displayed for which to set
     *      the colors.
     * @param isEditable Determines whether the cell is editable
     * @param row The row of the cell; the master row is drawn in red.
     */
    @SuppressWarnings("deprecation")
    protected void adjustColors(JComponent component,
                                boolean isSelected,
                                JTable table,
                                boolean isEditable,
                                int row) {
        // Every table passed to these renderers must be an ABaseTable; any other JTable makes this
        // cast throw ClassCastException.
        ABaseTable theTable = (ABaseTable)table;
        // The background depends only on editability and selection, never on the row.
        if (isEditable) {
            component.setBackground(ALookAndFeel.getEditableCellColor (isSelected));
        } else {
            component.setBackground(ALookAndFeel.getNonEditableCellColor(isSelected));
        }
        
        // The master row is drawn red whether selected or not; other rows take the table's
        // selection or normal foreground.
        if (isSelected) {
        	if(theTable.getControl().getMasterRow() == row){
        		component.setForeground(Color.RED);
        	}else{
        		component.setForeground(theTable.getSelectionForeground());
        	}
        } else {
        	if(theTable.getControl().getMasterRow() == row){
        		component.setForeground(Color.RED);
        	}else{
        		component.setForeground(theTable.getForeground());
        	}
        }
    }
}
