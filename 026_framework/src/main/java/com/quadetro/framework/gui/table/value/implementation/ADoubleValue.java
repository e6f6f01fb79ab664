/*
 * Holds a Double with a numeric range for a table cell, formats it for display with a number
 * format shared by all instances, and supplies the double editor. The range is fixed at
 * construction and read through double getters or deprecated int getters; the int constructor only
 * widens its bounds to double. When there is no value, the row height falls back to the table's
 * default.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ADoubleEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Wert für Double Werte Verwendung mit ADoubleEditor
 *
 *
 */
public class ADoubleValue extends AAbstractTableValue {

    private Double m_value;
    private final double m_minValue; 
    private final double m_maxValue; 
    /**
     * Static and created on first use, so every ADoubleValue uses the same formatter and the
     * system locale as it was at that moment.
     */
    private static NumberFormat m_numberFormat;

    /**
     * Konstruktor
     *
     * @param i_value
     */
    public ADoubleValue(Double i_value) {
        // -Double.MAX_VALUE is the most negative finite double, so the default range covers all
        // finite values.
        this(i_value, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    /**
     * Konstruktor
     *
     * @param i_value
     * @param i_minValue
     * @param i_maxValue
     */
    @Deprecated
    public ADoubleValue(Double i_value, int i_minValue, int i_maxValue) {
        this(i_value, (double) i_minValue, (double) i_maxValue);
    }

    /**
     * Konstruktor
     *
     * @param i_value
     * @param i_minValue
     * @param i_maxValue
     */
    public ADoubleValue(Double i_value, double i_minValue, double i_maxValue) {
        m_minValue = i_minValue;
        m_maxValue = i_maxValue;
        setValue(i_value);
    }

    /**
     * Liefert den Minimalwert
     *
     * @return
     */
    @Deprecated
    public int getMinValue() {
        // The cast cuts fractions toward zero, so 2.9 gives 2, and it saturates, so the default
        // minimum gives Integer.MIN_VALUE.
        return (int)m_minValue;
    }

	public double getMinimum() {
		return m_minValue;
	}
	/**
	 * Liefert den Maximalwert
	 *
	 * @return
	 */
	@Deprecated
	public int getMaxValue() {
		return (int) m_maxValue;
	}

	public double getMaximum() {
		return m_maxValue;
	}

    /**
     * Liefert numberformat
     *
     * @return
     */
    protected NumberFormat getNumberFormat() {

        if (m_numberFormat == null) {
            m_numberFormat = NumberFormat.getInstance(ALocale.getSystemLocale());
            // Up to ten fraction digits are shown, so 0.1234567890123 displays as 0.123456789 with
            // the locale's decimal separator.
            m_numberFormat.setMaximumFractionDigits(10);
        }
            
        return m_numberFormat;
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        m_value = (Double) i_value;
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        return m_value;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return m_value == null ? "" : getNumberFormat().format(m_value);
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            m_editor = new ADoubleEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Standard-Renderer ist der SingleLine-Renderer
            m_renderer = ASingleLineRenderer.theInstance();

        return m_renderer;
    }

    /**
     * {@inheritDoc}
     */
    public int getPreferedRowHeight(JTable i_table, int i_row, int i_col) {
        // A null value skips the renderer layout and uses the table's standard row height.
        if (m_value == null)
            return i_table.getRowHeight();

        return super.getPreferedRowHeight(i_table, i_row, i_col);
    }

}
