/*
 * Holds one text per locale for a table cell and shows it as a language combo box paired with a
 * text field. The language list is fetched from the active profile's database languages and sorted
 * by display language, and m_curSelection indexes into it. getText and getValue read the text for
 * the selected language. setValue stores the edited text under the language chosen in the editor.
 * The nested editor swaps the text field content when the combo selection changes.
 */
package com.quadetro.aris.client.components.dialogeditor.inspector.gui;

import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.framework.gui.table.core.editor.ACombinedEditor;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * ALocalizedTableValue represents a table cell value that can contain localized
 * texts. The languages are represented by combobox. This one can contain
 * different texts for the same element in different languages.
 * 
 */
public class ALocalizedTableValue extends ACombinedValue {

	/**
	 * Languages in combo order; every index used by this class refers into this list.
	 */
	private List<Locale> m_availabelLangues;
	/**
	 * Texts keyed by locale; a language with no entry reads as an empty string.
	 */
	private Map<Locale, String> m_localizedValues;
	private int m_curSelection;

	/**
	 * Sets the selected index depending on the language selected
	 * 
	 */
	public void setSelectedIndex(int index) {
		m_curSelection = index;
	}

	public String getText() {
		return getText(m_curSelection);
	}

	private String getText(int index) {
		// Looks up the locale at the index, then its text, and returns "" when no text is stored.
		Object ret = m_localizedValues.get(m_availabelLangues.get(index));
		if (ret == null) {
			return "";
		}
		return ret.toString();
	}

	public ALocalizedTableValue(Map<Locale, String> localizedValues, Locale defaultLang) {
		// getLanguages must be static because it runs as a super argument, before any instance
		// field is usable.
		super(localizedValues.get(defaultLang), getLanguages());
		m_localizedValues = localizedValues;
		// Falls back to the first language if the default locale is not among the profile languages.
		m_curSelection = Math.max(0, m_availabelLangues.indexOf(defaultLang));
	}

	public Locale getSelectedLocale() {
		return m_availabelLangues.get(getSelectedIndex());
	}

	public Locale getLocale(int index) {
		return m_availabelLangues.get(index);
	}

	public String[] getOptions() {
		ArrayList temp = new ArrayList(m_availabelLangues.size());
		for (Locale locale : m_availabelLangues) {
			// Display names use the interface locale and keep the list order, so combo index i
			// names m_availabelLangues[i].
			temp.add(locale.getDisplayName(ALocale.getInterfaceLocale(null)));
		}
		return (String[]) temp.toArray(new String[0]);
	}

	public int getSelectedIndex() {
		return m_curSelection;
	}

	public Object getValue() {
		String t = this.getText();
		StringBuilder ret = new StringBuilder();
		// Formats as text plus the language in parentheses; e.g. "Hallo" with German selected and
		// an English interface gives "Hallo (German)".
		ret.append(t).append(" ").append("(")
			.append(m_availabelLangues.get(m_curSelection).getDisplayLanguage(ALocale.getInterfaceLocale(null))).append(
				")");
		return ret.toString();
	}

	public void setValue(Object value) {
		ACombinedValue newVal = (ACombinedValue) value;
		// Stores the edited text under the language at the editor's selected index without
		// changing m_curSelection.
		m_localizedValues.put(m_availabelLangues.get(newVal.getSelectedIndex()), newVal.getText());
	}

	public void setValue(String text, Object selection) {
		// A Locale[] argument replaces the language list; any other argument must be an Integer
		// selection index, and the text argument is ignored.
		if (selection instanceof Locale[]) {
			m_availabelLangues = Arrays.asList((Locale[]) selection);
		} else {
			m_curSelection = ((Integer) selection).intValue();
		}
	}

	private static Locale[] getLanguages() {
		Locale[] langs = EditorDataManager.getInstance().getActiveProfile().getDBavailableLanguages().toArray(new Locale[0]);
		// Sorts alphabetically by display language in the interface locale, which fixes the combo
		// order.
		Arrays.sort(langs, new Comparator<Locale>() {
			public int compare(Locale o1, Locale o2) {
				return o1.getDisplayLanguage(ALocale.getInterfaceLocale(null)).compareTo(o2.getDisplayLanguage(ALocale
					.getInterfaceLocale(null)));
			}

		});
		return langs;
	}

	public TableCellEditor getCellEditor() {
		if (m_editor == null) {
			m_editor = new ALocalizedValueCombinedEditor();
		}
		return m_editor;
	}

	private static class ALocalizedValueCombinedEditor extends ACombinedEditor {

		public Component getTableCellEditorComponent(JTable table, Object aValue, boolean isSelected, int row, int column) {

			final ACombinedEditor.MyEditorPanel panel = (MyEditorPanel) super.getTableCellEditorComponent(table,
				aValue, isSelected, row, column);

			final ALocalizedTableValue value = (ALocalizedTableValue) aValue;
			// When the combo selection changes, the text field is refilled with the stored text
			// for the newly chosen language.
			panel.m_comboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int index = panel.m_comboBox.getSelectedIndex();
					panel.m_textField.setText(value.getText(index));
				}
			});

			return panel;
		}
	}
}
