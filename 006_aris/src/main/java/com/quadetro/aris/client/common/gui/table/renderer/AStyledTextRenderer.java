package com.quadetro.aris.client.common.gui.table.renderer;

import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AMultiLineRenderer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

public class AStyledTextRenderer extends ABaseRenderer implements TableCellRenderer {

    /**
     * One instance and one textArea serve every cell, so each call must set the icon, font, text,
     * size and colours again.
     */
    private static final AStyledTextRenderer g_theInstance = new AStyledTextRenderer();

    /** text area with a read-only HTML pane used to render the cells */
    AMultiLineRenderer.TextAreaWithIcon textArea = new AMultiLineRenderer.TextAreaWithIcon() {

        protected JTextComponent getTextComponent() {
            AHtmlTextPane htmlTextPane = new AHtmlTextPane();
            htmlTextPane.setEditable(false);

            return htmlTextPane;
        }

        public void setDefaultFont(Font font) {
            // A null font leaves the previously set default style in place.
            if (font != null) {
                ((AHtmlTextPane) m_textArea).setDefaultStyle(font, false, false, 0, null, null);
            }
        }

    };

    /**
     * Renders the styled text value with its icon and font, and sets the border
     * and colors depending on focus, selection and editability.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // The value must be an AStyledTextValue, or the cast throws.
        AStyledTextValue tableValue = (AStyledTextValue) value;

        textArea.setIcon(tableValue.getIcon());

        if (tableValue.getFont() != null) {
            textArea.setDefaultFont(tableValue.getFont());
        } else {
            textArea.setDefaultFont(table.getFont());
        }
        textArea.setText(tableValue.getStringValue());

        // set minimum size for the text area
        int minHeight = 12;
        if (tableValue.getIcon() != null) { // adjust min. size in case of a picture
            // The height is at least 12, or the icon height if that is larger. For example, a 16
            // pixel icon gives 16.
            minHeight = Math.max(minHeight, tableValue.getIcon().getIconHeight());
        }
        Dimension minSize = new Dimension(textArea.getPreferredSize().width, minHeight);
        textArea.setMinimumSize(minSize);

        textArea.setOpaque(true);
        // Adjust height of the table row.
        ATableControlManager.adjustHeight(textArea, table, row, false);
        ATableControlManager.setBorder(textArea, hasFocus);
        adjustColors(textArea, isSelected, table, tableValue.isEditable(), row);

        return textArea;
    }

    /** singleton pattern */
    public static TableCellRenderer theRendererInstance() {
        return g_theInstance;
    }

}
