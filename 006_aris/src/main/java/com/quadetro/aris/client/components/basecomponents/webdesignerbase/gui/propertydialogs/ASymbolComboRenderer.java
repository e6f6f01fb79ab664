/*
 * Renders list and combo-box entries as a label that shows the value's toString text and, for
 * ASymbolComboEntry values, its icon. The same label instance is reconfigured on every call, so
 * text, icon and border are all reset each time. Selected rows get a 2-pixel line border in the
 * control selection color. Other rows get an equally wide empty border, so content does not shift
 * when the selection moves.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ASymbolComboRenderer extends JLabel
    implements ListCellRenderer
{

    public ASymbolComboRenderer()
    {
        selectionBorder = BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR"), 2);
        emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        setText(value != null ? value.toString() : "");
        if(value != null && (value instanceof ASymbolComboEntry))
            setIcon(((ASymbolComboEntry)value).m_Icon);
        else
            setIcon(null);
        setBorder(isSelected ? selectionBorder : emptyBorder);
        return this;
    }

    private Border selectionBorder;
    private Border emptyBorder;
}
