/*
 * Stores plain text as a read-only, resizable statistics cell, with a single-line editor created
 * on demand and the shared string renderer. The temp-file token is the text itself, and
 * createFromTmpValue wraps any non-null token unchanged, so unlike the numeric values no trailing
 * space is added or trimmed.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimStringValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticStringValue extends AAbstractTableValue implements ISimStatisticValue
{
    private String m_value;
    
    @Override
    public int getPreferedRowHeight(JTable table, int row, int column)
    {
        // Null or empty text keeps the table's standard row height instead of asking the
        // superclass for a height fitted to the content.
        if(m_value == null || "".equals(m_value))
        {
            return table.getRowHeight();
        }
        return super.getPreferedRowHeight(table, row, column);
    }

    public ASimStatisticStringValue(String value)
    {
        this(value, null);
        setEditable(false);
    }

    public ASimStatisticStringValue(String value, Icon icon)
    {
        setValue(value);
        setResizable(true);
        setEditable(false);
    }

    public void setValue(Object value)
    {
        m_value = (String)value;
    }

    public Object getValue()
    {
        return m_value;
    }

    /**
     * The temp-file form is the displayed text; null gives an empty text.
     */
    public String getValueForTmpFile()
    {
        return m_value == null ? "" : m_value;
    }

    public ASimStatisticStringValue createFromTmpValue(String value)
    {
        ASimStatisticStringValue result = null;
        if (value != null)
            result = new ASimStatisticStringValue(value);
        return result;
    }

    public String toString()
    {
        // Null text is returned as null here; the string renderer shows it as an empty label.
        return m_value;
    }

    public TableCellEditor getCellEditor()
    {
        if (m_editor == null)
            m_editor = new ASingleLineEditor();
        return m_editor;
    }

    public TableCellRenderer getCellRenderer()
    {
        if (m_renderer == null)
            m_renderer = ASimStringValueRenderer.theInstance();
        return m_renderer;
    }

    public String getStringValue()
    {
        return (String)getValue();
    }
}
