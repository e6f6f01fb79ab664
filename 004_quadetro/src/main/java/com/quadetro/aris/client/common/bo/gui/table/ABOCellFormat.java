package com.quadetro.aris.client.common.bo.gui.table;

import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Assign a specific format to a cell in the table model.
 * 
 * 
 */
public class ABOCellFormat {
    /**
     * Recomputed on every formatCell call; null means applyColors uses the table's own colour.
     */
    private Color m_foregroundColor = null;
    private Color m_backgroundColor = null;

    private JComponent m_Component = null;

    /**
     * The specific format is assigned to this component.
     * 
     * @param cmp
     */
    public ABOCellFormat(JComponent cmp) {
        m_Component = cmp;
    }

    public void formatCell(JTable table, int row, int column, Object value, boolean isSelected, boolean hasFocus) {

        // Colours must be determined before they are applied; the font of the shared component is
        // changed in place during this step.
        determineColors(table, row, column, value);
        applyColors(isSelected, table);
        adjustBorderToFocus(hasFocus);
    }

    public Color getBackgroundColor() {
        return m_backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        m_backgroundColor = backgroundColor;
    }

    public Color getForegroundColor() {
        return m_foregroundColor;
    }

    public void setForegroundColor(Color foregroundColor) {
        m_foregroundColor = foregroundColor;
    }

    private void determineColors(JTable table, int row, int col, Object value) {
        // implement cell coloring according to business rules
        if (value instanceof IBORatioNode) {
            determineColorsForRatioNode((IBORatioNode) value, table, row, col);
        } else {
            // Only the background is set here, so the foreground keeps whatever the previous
            // formatCell call left in it.
            m_backgroundColor = AColorPool.BO_NO_RATIO_NODE;
        }
    }

    private void determineColorsForRatioNode(IBORatioNode ratioNode, JTable table, int row, int col) {

        // <editor-fold defaultstate="collapsed" desc="background color">

        // Editable cells get a white background unless the operator id is 39;
        // all other cells get a gray background.
        if (table.getModel().isCellEditable(row, col)) {
            // Cells whose operator id is 39 stay grey even when the model reports them editable.
            if (ratioNode.getOperatorID() != 39) {
                // default background color white for cells which are editable
                m_backgroundColor = Color.white;
            } else {
                // gray background for cells which are read only
                m_backgroundColor = AColorPool.ARIS_ATTRIBUTE_NOT_EDITBALE;
            }
        } else {
            // gray background for cells which are read only
            m_backgroundColor = AColorPool.ARIS_ATTRIBUTE_NOT_EDITBALE;
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="font and font color">

        // kpi instances warning and background color for formula or values not available
        if (ratioNode.isComplex()) {
            // A complex node takes precedence over value availability.
            setForegroundColor(AColorPool.BO_COMPLEX_KPI);
            m_Component.setFont(m_Component.getFont().deriveFont(Font.PLAIN));
        } else if (ratioNode.isValueAvailable()) {
            m_foregroundColor = Color.black;
            m_Component.setFont(m_Component.getFont().deriveFont(Font.PLAIN));
        } else {
            m_foregroundColor = AColorPool.BO_NO_VALUE;
            // A missing value is shown in BO_NO_VALUE colour and bold.
            m_Component.setFont(m_Component.getFont().deriveFont(Font.BOLD));
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="italic font if value is out of sync">
        if (ratioNode.isOutOfSync() && ratioNode.hasSheetSavePointsEnabled()) {
            // deriveFont with ITALIC replaces the whole style, so a bold font becomes plain italic
            // here, not bold italic.
            m_Component.setFont(m_Component.getFont().deriveFont(Font.ITALIC));
        }
        // </editor-fold>
    }

    private void applyColors(boolean isSelected, JTable table) {
        if (isSelected) {
            // When selected, an explicit foreground still wins, but the background is always the
            // table's selection background.
            m_Component.setForeground(getForegroundColor() != null ? getForegroundColor() : table.getSelectionForeground());
            m_Component.setBackground(table.getSelectionBackground());
        } else {
            m_Component.setForeground(getForegroundColor() != null ? getForegroundColor() : table.getForeground());
            m_Component.setBackground(getBackgroundColor() != null ? getBackgroundColor() : table.getBackground());
        }        
    }

    private void adjustBorderToFocus(boolean hasFocus) {
        if (hasFocus) {
            m_Component.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
        } else {
            m_Component.setBorder(new EmptyBorder(1, 1, 1, 1));
        }        
    }
}
