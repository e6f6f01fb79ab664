/*
 * Table renderer that, in one configured column, shows the plain string extracted from XML-stored
 * variable values. Other columns render as usual.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AVariableValueTableCellRenderer extends DefaultTableCellRenderer {
    
    /**
     * Column index compared with the column argument that JTable passes in.
     */
    private final int m_valueColumnInTable;
    
    public AVariableValueTableCellRenderer(int valueColumnInTable) {
        m_valueColumnInTable = valueColumnInTable;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table,
            final Object value,
            final boolean isSelected,
            final boolean hasFocus,
            final int row,
            final int column) {
        Component renderer = 
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Only String values in that column are converted; other types there keep the base
        // rendering.
        if ((column == m_valueColumnInTable) && (value instanceof String)) {
            String strValue = (String) value;
            // show the plain string extracted from the xml value
            strValue = ADocumentHelper.VariableConvertor.extractStringFromXml(strValue);
            // The base call returned this same component, so setting the value again replaces the
            // raw XML text with the extracted string.
            setValue(strValue);
        }
        return renderer;
    }
    

}
