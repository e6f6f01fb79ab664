/*
 * Paints a property-table cell as an opaque label. Editable cells get the table's editable
 * background, and read-only cells get the toolbar color. One label instance is reused for every
 * cell, so each call sets the text, border, height and background again.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.propertytable;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ATableControlManager;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * A <code>BRDesignerVocabularyPropertyTableRenderer</code> renders the Property Table
 */
public class BRDesignerVocabularyPropertyTableRenderer extends JLabel implements TableCellRenderer
{
    /**
     * The constructor
     */
	BRDesignerVocabularyPropertyTableRenderer() 
    {
    }
    
    /**
     * Gets a renderer for the Vocabulary Property Table
     * 
     * @see TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
     */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The cast assumes the cell value is a String or null.
        setText((String)value);
        setOpaque(true);
        
        // The row height and border are delegated to ATableControlManager, and the focus border is
        // shown only when the cell is both selected and focused.
        ATableControlManager.adjustHeight(this, table, row);
        ATableControlManager.setBorder(this, isSelected && hasFocus);
    	
    	Color bgColor = null;

    	// Editability is asked of the table model with view indices, so the color follows the
    	// model's isCellEditable rules cell by cell.
    	if (table.getModel().isCellEditable(row, column))
		{
    		bgColor = (isSelected ? UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR") : UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));
		}
    	else 
		{
    		// A read-only cell gets the toolbar background whether or not it is selected.
    		bgColor = ALookAndFeel.getToolbarBackgroundColor();
		}
    	setBackground(bgColor);    		
        // The same label is returned for every cell, and its state is overwritten on the next
        // call.
        return(this);
    }
}
