package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ALongEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.resource.ALocale;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Wert für Integer Werte
 * 
 * 
 */
public class ALongValue extends AAbstractTableValue implements IIconTableValue {

	/**
	 * Holds an Integer, so setValue rejects a Long with a ClassCastException.
	 */
	private Integer m_value;
	/**
	 * The bounds are stored as double so setMaximum and setMinimum can hold non-integer limits.
	 * The deprecated int getters truncate them.
	 */
	private double m_maxValue = Integer.MAX_VALUE;
	private double m_minValue = Integer.MIN_VALUE;
	protected Icon m_icon;

	/**
	 * Static, so it is shared by all instances and built once with the system locale.
	 */
	private static NumberFormat m_numberFormat;

	/**
	 * Konstruktor
	 * 
	 * @param i_value
	 * @param i_locale wird nicht verwendet
	 */
	@Deprecated
	public ALongValue(Integer i_value, Locale i_locale) {
		// The locale argument is ignored.
		this(i_value);
	}

	/**
	 * Konstruktor
	 * 
	 * @param i_value
	 */
	public ALongValue(Integer i_value) {
		setValue(i_value);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setValue(Object i_value) {
		m_value = (Integer) i_value;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getValue() {
		return m_value;
	}

	/**
	 * Liefert numberformat
	 * 
	 * @return
	 */
	protected NumberFormat getNumberFormat() {
		// NumberFormat wird immer mit der System-Locale erzeugt
		if (m_numberFormat == null) {
			// Default NumberFormat settings apply, including grouping. For example, 1234567
			// formats as "1,234,567" in an English locale.
			m_numberFormat = NumberFormat.getInstance(ALocale.getSystemLocale());
		}
		return m_numberFormat;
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
			m_editor = new ALongEditor();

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
	 * Setzt das Icon für Long-Value
	 * 
	 * @param i_icon Icon-Instanz
	 */
	public void setIcon(Icon i_icon) {
		m_icon = i_icon;
	}

	/**
	 * Liefert das Icon zurück. Das Icon kann <code>null</code> sein wenn es nicht gesetzt wurde.
	 * 
	 * @return Das Icon oder <code>null</code>
	 */
	public Icon getIcon() {
		return m_icon;
	}

	/**
	 * Liefert den Maximalwert
	 * 
	 * @return
	 */
	@Deprecated
	public int getMaxValue() {
		// The cast truncates a non-integer maximum toward zero.
		return (int) m_maxValue;
	}

	/**
	 * Setzt den Maximalwert
	 * 
	 * @param i_maxValue
	 */
	@Deprecated
	public void setMaxValue(int i_maxValue) {
		m_maxValue = i_maxValue;
	}

	/**
	 * Liefert den Minimalwert
	 * 
	 * @return
	 */
	@Deprecated
	public int getMinValue() {
		return (int) m_minValue;
	}

	/**
	 * Setzt den Minimalwert
	 * 
	 * @param i_minValue
	 */
	@Deprecated
	public void setMinValue(int i_minValue) {
		m_minValue = i_minValue;
	}

	public double getMaximum() {
		return m_maxValue;
	}

	public void setMaximum(double i_value) {
		m_maxValue = i_value;
	}

	public double getMinimum() {
		return m_minValue;
	}

	public void setMinimum(double i_value) {
		m_minValue = i_value;
	}

}
