/*
 * Holds a nullable Integer as a read-only table cell, formatted with grouping in the interface
 * locale given at construction. The temp-file text is the display text plus a space.
 * createFromTmpValue strips that text back to digits and sign, then builds a fresh value.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.framework.gui.table.core.editor.ALongEditor;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticLongValue extends ASimStatisticValue {
	private Integer	m_value;
	private final Locale	m_interfaceLocale;
	/**
	 * Both bounds default to the full int range and are kept for callers through the getters and
	 * setters.
	 */
	private int		m_maxValue	= Integer.MAX_VALUE;
	private int		m_minValue	= Integer.MIN_VALUE;

	public ASimStatisticLongValue(Integer value, final Locale interfaceLocale) {
		m_interfaceLocale = interfaceLocale;
		setValue(value);
		setEditable(false);
	}

	@Override
	public void setValue(Object value) {
		m_value = (Integer) value;
	}

	@Override
	public Object getValue() {
		return m_value;
	}

	@Override
	public String getValueForTmpFile() {
		return toString() + ' ';
	}

	@Override
	public ASimStatisticLongValue createFromTmpValue(String pValue) {
		if (pValue != null) {
			// All non-digit characters are removed before parsing. This drops grouping separators
			// and the trailing temp-file space, so "1,234 " reads as 1234. A minus sign (also a
			// locale's U+2212) is kept, so "-5" reads as -5. Text with no digits restores an
			// empty value.
			String digits = pValue.replace('\u2212', '-').replaceAll("[^0-9-]", ""); //$NON-NLS-1$ //$NON-NLS-2$
			// Integer.valueOf throws NumberFormatException when the kept characters do not form
			// one integer. Examples are a minus between digits, as in '5-3', or a number past the
			// int range, such as 3000000000.
			Integer Value = digits.isEmpty() ? null : Integer.valueOf(digits);
			// The new value keeps this value's interface locale but starts with the default
			// bounds.
			return new ASimStatisticLongValue(Value, m_interfaceLocale);
		}
		return null;
	}

	@Override
	public String toString() {
		return m_value == null ? "" : NumberFormat.getInstance(m_interfaceLocale).format(m_value); //$NON-NLS-1$
	}

	/**
	 * The editor is created on first use with the same interface locale as the display text.
	 */
	public TableCellEditor getCellEditor() {
		if (m_editor == null) {
			m_editor = new ALongEditor(m_interfaceLocale);
		}
		return m_editor;
	}

	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = ASimNumericValueRenderer.theInstance();
		}
		return m_renderer;
	}

	public int getMaxValue() {
		return m_maxValue;
	}

	public void setMaxValue(int maxValue) {
		m_maxValue = maxValue;
	}

	public int getMinValue() {
		return m_minValue;
	}

	public void setMinValue(int minValue) {
		m_minValue = minValue;
	}

}
