/*
 * Draws text statistic cells with one shared left-aligned label, which is reset on each call
 * because the singleton reuses it for every cell. Text comes from the value's toString, with null
 * shown as empty, and is highlighted as HTML, falling back to the raw text on failure. The font
 * comes from the value or, when it has none, from the table, and any IIconTableValue supplies the
 * icon.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ASimStringValueRenderer extends ABaseRenderer
{
    private final ALabel m_label = new ALabel();
    private static final ASimStringValueRenderer g_theInstance = new ASimStringValueRenderer();

    protected ASimStringValueRenderer()
    {
    }

    public static ASimStringValueRenderer theInstance()
    {
        return g_theInstance;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        AAbstractTableValue stringValue = (AAbstractTableValue)value;
        String text = stringValue.toString();
        if (text == null)
            text = "";
        try
        {
            m_label.setText(AHighlightHelper.highlightHtmlText(text, stringValue.getHighlighter()));
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
            m_label.setText(text);
        }
        // Falling back to the table font keeps a font set by an earlier cell from carrying over.
        Font font = stringValue.getFont();
        if (font != null)
            m_label.setFont(font);
        else
            m_label.setFont(table.getFont());
        // The icon test checks the interface rather than AStringValue, so any icon-bearing value
        // type shows its icon.
        if (value instanceof IIconTableValue)
            m_label.setIcon(((IIconTableValue)value).getIcon());
        else
            m_label.setIcon(null);
        // Empty AStringValue cells use their icon alignment; everything else aligns left.
        if (text.length() == 0 && (stringValue instanceof AStringValue))
            m_label.setHorizontalAlignment(((AStringValue)stringValue).getIconAlignment());
        else
            m_label.setHorizontalAlignment(SwingConstants.LEFT);
        m_label.setOpaque(true);
        ATableControlManager.adjustHeight(m_label, table, row);
        ATableControlManager.setBorder(m_label, hasFocus);
        adjustColors(m_label, isSelected, table, true, row);
        return m_label;
    }
}
