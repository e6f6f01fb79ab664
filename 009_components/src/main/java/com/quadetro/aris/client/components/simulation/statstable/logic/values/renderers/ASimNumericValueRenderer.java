/*
 * Draws numeric statistic cells with one shared, right-aligned label. The singleton owns a single
 * label, so each call sets every property it uses (text, icon, alignment, opacity, height, border
 * and colours) to keep a previous cell's state from showing. The cell's toString text is passed
 * through highlight markup, and if that fails the plain text is shown instead.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;

public class ASimNumericValueRenderer extends ABaseRenderer
{
    private final ALabel label = new ALabel();
    private static final ASimNumericValueRenderer instance = new ASimNumericValueRenderer();

    protected ASimNumericValueRenderer()
    {
    }

    public static ASimNumericValueRenderer theInstance()
    {
        return instance;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Any value that is not an AAbstractTableValue makes this cast throw.
        AAbstractTableValue imageValue = (AAbstractTableValue)value;
        String text = imageValue.toString();
        if (text == null)
        {
            text = "";
        }
        try
        {
            label.setText(AHighlightHelper.highlightHtmlText(text, imageValue.getHighlighter()));
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
            label.setText(text);
        }
        if (imageValue instanceof AStringValue)
        {
            AStringValue stringImageValue = (AStringValue)value;
            Icon icon = stringImageValue.getIcon();
            label.setIcon(icon);
        }
        else
        {
            // Clearing matters because the label is reused; otherwise an icon from an earlier
            // string cell would stay visible.
            label.setIcon(null);
        }
        // Only an empty AStringValue, such as an icon-only cell, takes its own icon alignment; all
        // other cells align right like numbers.
        if (text.length() == 0 && imageValue instanceof AStringValue)
        {
            label.setHorizontalAlignment(((AStringValue)imageValue).getIconAlignment());
        }
        else
        {
            label.setHorizontalAlignment(JLabel.RIGHT);
        }
        label.setOpaque(true);
        ATableControlManager.adjustHeight(label, table, row);
        ATableControlManager.setBorder(label, hasFocus);
        adjustColors(label, isSelected, table, true, row);
        return label;
    }
}
