/*
 * Renders a value as one shared label, showing its text and an optional icon; when a highlighter
 * is present, the text becomes highlighted html. Each call resets the text, font, icon, alignment,
 * opacity, height, border, colors and orientation, because the same label serves every cell.
 */
package com.quadetro.framework.gui.table.core.renderer;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Typical table cell renderer.
 */
@Internal
public class ASingleLineRenderer extends ABaseRenderer {
    // plain ALabel used to display the contents.
    private final ALabel m_label;

    // the singleton:
    private static final ASingleLineRenderer g_theInstance = new ASingleLineRenderer();

    /**
     * Constructs a new renderer object.
     */
    protected ASingleLineRenderer() {
        // Protected so subclasses can reuse the rendering, though theInstance always returns this
        // class's own singleton.
        super();
        m_label = new ALabel();
    }
    
    /**
     * Utility method to access the singleton.
     * 
     * @return The singleton instance of this class.
     */
    public static ASingleLineRenderer theInstance() {
        return g_theInstance;
    }

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        AAbstractTableValue theValue = (AAbstractTableValue) value;
        String text = theValue.toString();
        // A null string becomes empty, so the length check below cannot fail.
        if (text == null) {
            text = ""; //$NON-NLS-1$
        }

        try {
            m_label.setText(AHighlightHelper.highlightHtmlText(
                    text,
                    theValue.getHighlighter()));
        } catch (Exception e) {
            e.printStackTrace();
            // On a highlighter error the plain text is shown instead.
            m_label.setText(text);
        }
        
        Font f = theValue.getFont();
        if (f != null) {
            m_label.setFont(f);
        } else {
            // Falls back to the table's font when the value supplies none.
            m_label.setFont(table.getFont());
        }

        if (theValue instanceof IIconTableValue) {
            m_label.setIcon(((IIconTableValue) theValue).getIcon());
        } else {
            // Cleared explicitly so the icon of an earlier cell does not carry over to this one.
            m_label.setIcon(null);
        }

        // An empty string value shows only its icon, so it uses the alignment it reports itself;
        // any value with text, or any other value type, is left-aligned.
        if (text.length() == 0
                && theValue instanceof AStringValue) {
            m_label.setHorizontalAlignment(((AStringValue) theValue).getIconAlignment());
        } else {
            m_label.setHorizontalAlignment(SwingConstants.LEFT);
        }

        // Opaque so the background set by adjustColors is actually painted.
        m_label.setOpaque(true);

        ATableControlManager.adjustHeight(m_label, table, row);

        ATableControlManager.setBorder(m_label, hasFocus);

        adjustColors(m_label, isSelected,table, theValue.isEditable(),row);

        AGuiHelper.adaptToTableColumnOrientation(m_label, table, column);

        return m_label;
    }
}
