/*
 * Adapts a date-span statistic for list editing: before the inherited list editor builds its
 * component, the cell's spans are turned into their display strings and wrapped in an AListValue.
 * The value passed in must be an ASimStatisticAbsoluteDateSpanValue, or the cast throws
 * ClassCastException.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.editors;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpan;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

public class ASimDateSpanEditor extends AListEditor
{
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        return super.getTableCellEditorComponent(table, convertToListValue((ASimStatisticAbsoluteDateSpanValue)value), isSelected, row, column);
    }

    private AListValue convertToListValue(ASimStatisticAbsoluteDateSpanValue absoluteDateSpanValue)
    {
        List<String> stringValues = new ArrayList<String>(2);
        ASimDateSpan[] dateSpans = absoluteDateSpanValue.getValues();
        for (ASimDateSpan dateSpan : dateSpans)
        {
            stringValues.add(absoluteDateSpanValue.getStringFromASimDateSpan(dateSpan));
        }
        // With no spans the list holds one empty string, so the editor never receives an empty
        // array.
        String[] values = { "" };
        if (!stringValues.isEmpty())
        {
            values = stringValues.toArray(new String[stringValues.size()]);
        }
        return new AListValue(values);
    }
}
