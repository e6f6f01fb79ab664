/*
 * Wraps a nullable Double as a table value. It is formatted for display with the system locale and
 * written to the temp file with Double.toString plus a trailing space. createFromTmpValue parses
 * that text back. The value supplies a double editor and a shared numeric renderer, both created
 * on first use. Integer bounds are stored and exposed, but setValue does not check the value
 * against them.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ADoubleEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Methods to support value of the type {@link Double}.
 * Holds value of the {@link Double}.
 *
 */
public class ASimStatisticDoubleValue extends AAbstractTableValue implements ISimStatisticValue
{
    private Double m_value;
    private final int m_minValue;
    private final int m_maxValue;
    /**
     * Captured once at construction; toString always formats with it.
     */
    private final Locale m_systemLocale = ALocale.getSystemLocale();

    public ASimStatisticDoubleValue(Double value)
    {
        // The one-argument form uses the full int range as bounds and is the only constructor that
        // marks the value non-editable.
        this(value, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setEditable(false);
    }

    public ASimStatisticDoubleValue(Double value, int minValue, int maxValue)
    {
        m_minValue = minValue;
        m_maxValue = maxValue;
        setValue(value);
    }

    public int getMinValue()
    {
        return m_minValue;
    }

    public int getMaxValue()
    {
        return m_maxValue;
    }

    @Override
    public void setValue(Object value)
    {
        // Accepts a Double or null; any other type throws ClassCastException.
        m_value = (Double) value;
    }

    @Override
    public Object getValue()
    {
        return m_value;
    }

    @Override
    public String getValueForTmpFile()
    {
        // This text does not depend on the locale, e.g. 1234.5 is written as '1234.5 '. A null
        // value is written as a single space.
        return (m_value == null ? "" : m_value.toString()) + ' ';
    }

    @Override
    public ASimStatisticDoubleValue createFromTmpValue(final String tmpfileValue)
    {
        if (tmpfileValue != null)
        {
            try
            {
                // parseDouble trims surrounding whitespace, so the trailing space from
                // getValueForTmpFile is accepted. A lone space from a null value fails, is logged
                // and gives null.
                final double value = Double.parseDouble(tmpfileValue);
                return new ASimStatisticDoubleValue(Double.valueOf(value));
            }
            catch (NumberFormatException e)
            {
                IClientLogger.Logger.warning("Unable to parse double value from temp file.");
                return null; // do not create entity
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
         // Display text follows the system locale, e.g. 1234.5 shows as 1,234.5 in an English
         // locale.
         return m_value == null ? "" : NumberFormat.getInstance(m_systemLocale).format(m_value);
    }

    @Override
    public TableCellEditor getCellEditor()
    {
        if (m_editor == null)
        {
            m_editor = new ADoubleEditor();
        }

        return m_editor;
    }

    @Override
    public TableCellRenderer getCellRenderer()
    {
        if (m_renderer == null)
        {
            m_renderer = ASimNumericValueRenderer.theInstance();
        }

        return m_renderer;
    }

    /**
    * Get preferred Table Cell Height. Uses the table's row height when there is no value.
    */
   @Override
   public int getPreferedRowHeight(JTable table, int rowIndex, int columnIndex)
   {
       if (m_value == null)
       {
           return table.getRowHeight();
       }

       return super.getPreferedRowHeight(table, rowIndex, columnIndex);
   }

}
