package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

/**
 * Option representing a value which is obtained from a combo-box. The items of the combo-box
 * are shown in the table by their string representation.
 */
public class ComboOption extends Option {

	/** The combo-box which provides values for this option. */
	private final AComboBox m_comboBox;

	/** The value for the combo-box. */ 
	private final ComboValue m_value;
	
	/**
	 * Constructor. Initializes the option with all possible values the combo-box displays.
	 */
	public ComboOption(String strName, String strDescription, boolean bMandatory, Locale locale, AComboBox comboBox) {
		super(strName, strDescription, bMandatory, locale);
		m_comboBox = comboBox;
		
		// initialize list elements
		final int nItems = comboBox.getItemCount();
		// The table list is a snapshot of the items' toString() texts at construction; items added
		// to the combo-box later do not appear in it.
		final String []sListElements = new String[nItems];
		for (int i = 0; i < nItems; i++)
			sListElements[i] = comboBox.getItemAt(i).toString();
		
		m_value = new ComboValue(sListElements);
	}

	/**
	 * @return the combo-box given at the creation time.
     * @exclude
	 */
	public final AComboBox getComboBox() {
		return m_comboBox;
	}
	
	/**
	 * The option is set if a valid item of the combo-box is selected.
	 * 
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#isOptionSet(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
	 */
	public boolean isOptionSet(UmlDesignerContext context) {
		return getCurrentValue() != null;
	}

	/** 
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsString() 
	 */
	public String getValueAsString() {
		Object currentValue = getCurrentValue();
		if (currentValue != null)
		{
			// Same toString() text as used for the table list, so the string matches what the user
			// picked.
			return currentValue.toString();
		}
		
		// Empty string, not null, when no valid item is selected.
		return "";
	}

    /** 
     * @see com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option#getValueAsObject() 
     */
	public Object getValueAsObject() {
		return getCurrentValue();
	}

	/**
	 * @return a list value bound to this option.
	 */
	public ITableValue getValueAsTableValue() {
		return m_value;
	}

	/**
	 * The item which was selected in the combo-box. Can be null.
     * @exclude
	 */
	private Object getCurrentValue()
	{
		int index = m_value.getSelectedIndex();

		// The selected index refers to the snapshot list, so it is checked against the combo-box's
		// current item count; -1 or an index past the end yields null, meaning "not set".
		if (0 <= index && index < m_comboBox.getItemCount())
			return m_comboBox.getItemAt(index);
		
		return null;
	}

	
	/**
	 * A list table value bound to the option.
	 */
	private static class ComboValue extends AListValue {
	    /** @exclude */
		public ComboValue(String []sListElements) {
			super(sListElements);
		}

		/**
		 * @see com.quadetro.framework.gui.table.value.implementation.AListValue#getCellEditor()
         * @exclude
		 */
		public TableCellEditor getCellEditor() {
			AListEditor editor = (AListEditor) super.getCellEditor();
			// Editing starts on a single click instead of the editor's default click count.
			editor.setClickCountToStart(1);
			return editor;
		}
	}
}
