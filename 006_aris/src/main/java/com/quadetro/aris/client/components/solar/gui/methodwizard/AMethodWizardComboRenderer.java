/*
 * Renders each list or combo cell by reconfiguring this single label. The text is the value's
 * toString, or empty for null. An ASymbolComboEntry also shows its m_Icon, and borders mark
 * selection and focus.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class AMethodWizardComboRenderer extends JLabel implements ListCellRenderer 
{

    /**
     * The three borders are built once per renderer and reused for every cell rather than created
     * on each call.
     */
    private Border  selectionBorder = BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR"), 2);
    private Border  focusBorder = BorderFactory.createLineBorder(ALookAndFeel.getFocusColor());
    private Border  emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
    	   setText(value != null ? value.toString() : "");
    	   
    	   // Clearing the icon for other values matters because the same label is reused;
    	   // otherwise an earlier entry's icon would stay visible.
    	   if( value != null && value instanceof ASymbolComboEntry  ) {
    		   setIcon( ((ASymbolComboEntry)value).m_Icon );
    	   }
    	   else {
    		   setIcon(null);
    	   }
    	   
    	   setBorder(isSelected ? selectionBorder : emptyBorder);
    	   // Focus wins over selection: a cell that is both selected and focused gets the
    	   // one-pixel focus border, not the two-pixel selection border.
    	   if( cellHasFocus ) {
    		   setBorder(focusBorder);
    	   }

    	   return this;
    }

}
