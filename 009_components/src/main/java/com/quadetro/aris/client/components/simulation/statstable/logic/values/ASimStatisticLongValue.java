/*
 * Wraps one Integer statistic as a read-only table cell that shows it as locale-formatted number
 * text, and turns it to and from a temp-file token. getValueForTmpFile writes the digits plus a
 * trailing space, and createFromTmpValue trims and parses such a token into a new instance
 * carrying the same locale. The editor is created lazily per instance, while the renderer is the
 * singleton shared by all numeric cells.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ALongEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticLongValue extends AAbstractTableValue implements ISimStatisticValue
{
    private Integer m_value;
    /**
     * Passed on to values rebuilt from the temp file, so they format and edit with the same locale
     * as this one.
     */
    private final Locale m_interfaceLocale;
    private int m_maxValue = Integer.MAX_VALUE;
    private int m_minValue = Integer.MIN_VALUE;

    public ASimStatisticLongValue(Integer value, Locale interfaceLocale)
    {
        m_interfaceLocale = interfaceLocale;
        setValue(value);
        setEditable(false);
    }

    public void setValue(Object value)
    {
        m_value = (Integer)value;
    }

    public Object getValue()
    {
        return m_value;
    }

    public String getValueForTmpFile()
    {
        // A null value gives a token of just the space; 1234 gives "1234 ", five characters,
        // matching the builder capacity of length + 1.
        int length = m_value != null ? m_value.toString().length() : "".length();
        StringBuilder sb = new StringBuilder(length + 1);
        sb.append(m_value == null ? "" : m_value.toString()).append(' ');
        return sb.toString();
    }

    public ASimStatisticLongValue createFromTmpValue(String value)
    {
        ASimStatisticLongValue result = null;
        if (value != null)
        {
            try
            {
                // Trimming drops the trailing space written by getValueForTmpFile; text such as
                // "12a" or an empty token throws, is logged as a warning, and leaves the result
                // null.
                int longValue = Integer.parseInt(value.trim());
                result = new ASimStatisticLongValue(Integer.valueOf(longValue), m_interfaceLocale);
            }
            catch (NumberFormatException exc)
            {
                IClientLogger.Logger.warning("Unable to parse long value from temp file.");
            }
        }
        return result;
    }

    public String toString()
    {
        // The locale's number format adds grouping, so 1234567 shows as "1,234,567" under
        // Locale.US.
        return m_value == null ? "" : NumberFormat.getInstance(m_interfaceLocale).format(m_value);
    }

    public TableCellEditor getCellEditor()
    {
        // Created on first use and cached in the inherited field, so later calls return the same
        // editor.
        if (m_editor == null)
            m_editor = new ALongEditor(m_interfaceLocale);
        return m_editor;
    }

    public TableCellRenderer getCellRenderer()
    {
        if (m_renderer == null)
            m_renderer = ASimNumericValueRenderer.theInstance();
        return m_renderer;
    }

    public int getMaxValue()
    {
        return m_maxValue;
    }

    public void setMaxValue(int maxValue)
    {
        m_maxValue = maxValue;
    }

    public int getMinValue()
    {
        return m_minValue;
    }

    public void setMinValue(int minValue)
    {
        m_minValue = minValue;
    }
    
}
