/*
 * Builds a dropdown of the allowed value types for an attribute type, where each entry carries a
 * text template from the resource bundle, plus an editor that writes that template into the text
 * field. The constructor fetches the sorted items, wraps each one with its template, shows their
 * labels and selects the first. The editor later maps the combo's selected index back into
 * m_comboItems to look up the template.
 */
package com.quadetro.aris.client.common.gui.table.value.implementation;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.framework.gui.table.core.editor.ACombinedEditor;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Combined value for LONG_TEXT attributes
 */
public class ALongTextCombinedValue extends ABaseCombinedValue {
	
	/**
	 * Field initializers run before the constructor body, so the locale is already set when the
	 * constructor loads the items.
	 */
	private Locale m_systemLocale = ALocale.getSystemLocale(); 

	/**
	 * Compute distribution templates for each value type.
	 */
	protected AComboBoxItem[] getPossibleComboBoxItems() {
		AComboBoxItem[] allItems = super.getPossibleComboBoxItems();
		
		// compute template for each entry
		for (int i=0; i<allItems.length; ++i) {
			AComboBoxItem comboBoxItem = allItems[i];
			// Items are replaced in place and keep their type, label and order, so the array order
			// still matches the dropdown entries.
			allItems[i] = new ATextTemplateComboBoxItem(comboBoxItem, getTemplate(comboBoxItem.getType()));
			
		}
		return allItems;
	}

	private String getTemplate(int type) {
		// For type 5 the key is "DISTRIBUTION_TEMPLATE_5.ZZZ".
		String key = "DISTRIBUTION_TEMPLATE_" + type + ".ZZZ";
		String result = ACommonBundle.getBundle(m_systemLocale).getString(key);
		if (getAttrTypeNum() == 1162) {
			// Uses the default-locale number format with at least two fraction digits, so 0.0
			// becomes "0.00" in an English locale.
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setMinimumFractionDigits(2);
			result = ATextHelper.replace(result, "0000:00:00:00",  nf.format(0.0)); //$NON-NLS-1$ 
		}
		return result;
	}

	public ALongTextCombinedValue(IAttributeMethod method, int iAttrTypeNum) {
		super(method, iAttrTypeNum, "", new String[] { "" });
		
		m_comboItems = getPossibleComboBoxItems();
		updateDropdownWithComboValues(m_comboItems);
		
		if (m_comboItems.length > 0) {
			setSelectedIndex(0);
		}
	}

	
	public TableCellEditor getCellEditor() {
		if (m_editor == null) {
			m_editor = new ATemplateCombinedEditor();
		}
		return m_editor;
	}

	/**
	 * Combined value editor that replaces the content of the text field with the template.
	 */
	private class ATemplateCombinedEditor extends ACombinedEditor {
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			
			final MyEditorPanel panel = (MyEditorPanel) super.getTableCellEditorComponent(table, value, isSelected, row, column);
			
			final ALongTextCombinedValue longValue = (ALongTextCombinedValue) value;
			
			// Choosing an entry overwrites whatever is in the text field with that entry's
			// template.
			panel.m_comboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					final int selectedIndex = panel.m_comboBox.getSelectedIndex();
					panel.m_textField.setText(longValue.getTemplate(m_comboItems[selectedIndex].getType()));
				}
			});
			
			// Only a blank or whitespace-only field is pre-filled, and existing text is kept.
			if (panel.m_textField.getText().trim().length() == 0) {
				panel.m_textField.setText(longValue.getTemplate(m_comboItems[panel.m_comboBox.getSelectedIndex()].getType()));
			}
			
			return panel;
		}
		
	}

}
