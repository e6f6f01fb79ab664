package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.BooleanEditor;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

/**
 * Boolean option whose value lives only in the nested table value, so the table cell, getValue()
 * and getValueAsString() always agree.
 */
public class BoolOption extends Option {

	/** A table value corresponding to this option. */
	private final BooleanValue m_tableValue;

	/**
	 * Constructor.
	 * <p>
	 * The default value is "false".
	 * </p>
	 * 
	 * @param strName
	 * @param strDescription
	 * @param bMandatory
	 * @param locale
	 */
	public BoolOption(String strName, String strDescription, boolean bMandatory, Locale locale) {
		super(strName, strDescription, bMandatory, locale);
		m_tableValue = new BooleanValue();
	};

	/**
	 * This option is always set, because its "false" default value is
	 * meaningful as well.
	 * 
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#isOptionSet(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
	 */
	public boolean isOptionSet(UmlDesignerContext context) {
		return true;
	}

	/** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString() */
	public String getValueAsString() {
		return m_tableValue.getTitle();
	}

	public boolean getValue() {
		// The cast assumes the table value holds a Boolean, which is true from construction
		// because it starts as Boolean.FALSE.
		return ((Boolean) m_tableValue.getValue()).booleanValue();
	}

	private void setTableValue(boolean value) {
		m_tableValue.setValue(value);
	}

    /** @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsObject() */
	public Object getValueAsObject() {
		return m_tableValue.getValue();
	}

	public void setValue(boolean value) {
		setTableValue(value);
	}

	/** @return a boolean table value bound to this option. */
	public ITableValue getValueAsTableValue() {
		return m_tableValue;
	}

	/**
	 * A boolean table value bound to the option.
	 */
	private class BooleanValue extends ABooleanValue {
		public BooleanValue() {
			super(Boolean.FALSE);
			// The editor is built lazily in getCellEditor(), so options never shown in a table
			// never create one.
			m_editor = null;	// add editor on demand
		}

		public String getTitle() {
			// The title is taken from the outer option's bundle, so it follows the locale passed
			// to the option's constructor.
			return ((Boolean) getValue()).booleanValue()	? BoolOption.this.m_res.getString("BOOLEAN_VALUE_SET.STR")
															: BoolOption.this.m_res.getString("BOOLEAN_VALUE_NOTSET.STR");
		}

		public String getTooltipText() {
			return getTitle();
		}

		public TableCellEditor getCellEditor() {
			if (m_editor == null)
				m_editor = new BooleanEditor();
			return m_editor;
		}

	}
}
