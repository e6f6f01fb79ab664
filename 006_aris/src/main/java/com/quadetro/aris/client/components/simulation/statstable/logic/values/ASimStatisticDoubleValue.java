/*
 * Holds a nullable Double as a table cell, shown in the system locale and edited with a double
 * editor. The display text is limited to the number format's default fraction digits. The
 * temp-file text keeps all digits and adds a trailing space, which createFromTmpValue trims off.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ADoubleEditor;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticDoubleValue extends ASimStatisticValue {
	private Double	m_value;
	private final int		m_minValue;
	private final int		m_maxValue;
	private final Locale m_systemLocale;

	/**
	 * Without explicit bounds the full int range is used and the value is read-only.
	 */
	public ASimStatisticDoubleValue(Double value) {
		this(value, Integer.MIN_VALUE, Integer.MAX_VALUE);
		setEditable(false);
	}
	
	public ASimStatisticDoubleValue(Double value, int minValue, int maxValue) {
		m_systemLocale = ALocale.getSystemLocale();
		m_minValue = minValue;
		m_maxValue = maxValue;
		setValue(value);
	}

	public int getMinValue() {
		return m_minValue;
	}

	public int getMaxValue() {
		return m_maxValue;
	}

	@Override
	public void setValue(Object value) {
		m_value = (Double) value;
	}

	@Override
	public Object getValue() {
		return m_value;
	}

	/**
	 * In an English locale, 1.23456 is shown as 1.235 but written as '1.23456 '. A null value is
	 * written as a single space.
	 */
	@Override
	public String getValueForTmpFile() {
		if (m_value == null) {
			return toString() + ' ';
		}
		NumberFormat format = NumberFormat.getInstance(m_systemLocale);
		format.setMaximumFractionDigits(Integer.MAX_VALUE);
		return format.format(m_value) + ' ';
	}

	/**
	 * Text that is empty after trimming gives a null value. Text with anything left after the
	 * number, such as '12abc', where parsing stops at index 2 of 5, throws NumberFormatException.
	 * The new value gets the full int range as its bounds.
	 */
	@Override
	public ASimStatisticDoubleValue createFromTmpValue(String pValue) {
		if (pValue != null) {
			String text = pValue.trim();
			if (text.length() == 0) {
				return new ASimStatisticDoubleValue((Double) null);
			}
			ParsePosition pos = new ParsePosition(0);
			Number number = NumberFormat.getInstance(m_systemLocale).parse(text, pos);
			if (number == null || pos.getIndex() != text.length()) {
				throw new NumberFormatException(pValue);
			}
			double Value = number.doubleValue();
			return new ASimStatisticDoubleValue(Value);
		}
		return null;
	}

	@Override
	public String toString() {
		return m_value == null ? "" : NumberFormat.getInstance(m_systemLocale).format(m_value); //$NON-NLS-1$
	}

	public TableCellEditor getCellEditor() {
		if (m_editor == null) {
			m_editor = new ADoubleEditor();
		}
		return m_editor;
	}

	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = ASimNumericValueRenderer.theInstance();
		}
		return m_renderer;
	}

	/**
	 * An empty cell uses the table's plain row height.
	 */
	@Override
	public int getPreferedRowHeight(JTable table, int row, int column) {
		int result = m_value == null ? table.getRowHeight() : super
				.getPreferedRowHeight(table, row, column);

		return result;
	}
}
