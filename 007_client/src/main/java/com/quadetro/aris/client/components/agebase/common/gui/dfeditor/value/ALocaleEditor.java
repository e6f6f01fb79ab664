/*
 * Provides a table cell editor that picks a locale from a language combo box. When editing starts,
 * the cell's ALocaleValue preselects the matching combo entry. When editing ends, the chosen entry
 * is wrapped in a new ALocaleValue.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class ALocaleEditor extends DefaultCellEditor {
  public ALocaleEditor(Locale languageLocale) {
    super(createLocaleComboBox(languageLocale));
    // Editing starts on a double click, so a single click only selects the cell.
    setClickCountToStart(2);
  }

  public AComboBox getEditorComponent () {
    return (AComboBox) getComponent();
  }

  @Override
  public Object getCellEditorValue () {
    // The combo entries are expected to be ALanguageItem instances, and only the item's locale is
    // kept.
    ALanguageItem item = (ALanguageItem) getEditorComponent().getSelectedItem();
    return new ALocaleValue (item.getLocale());
  }

  @Override
  public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) {
    // The base class runs first and sets up its delegate, then the selection is replaced to match
    // the cell's locale.
    Component component = super.getTableCellEditorComponent (table, value, isSelected, row, column);
    if(value instanceof ALocaleValue) {
      ALocaleValue localeValue = (ALocaleValue) value;
      ALanguageItem item = findOutItem(getEditorComponent(), localeValue.getValue());
      if(item != null) {
        getEditorComponent().setSelectedItem(item);
      }
    }
    return component;    
  }

  public static AComboBox createLocaleComboBox(Locale languageLocale) {
    return ALanguageControlFactory.createLanguageCombo(ALocaleConverter.getAvailableLocales(), languageLocale, languageLocale, null);
  }

  /**
   * Scans the model in order and selects the first entry whose locale equals the given one, which
   * also compares country and variant. If nothing matches, it returns null and the selection is
   * left unchanged.
   */
  public static ALanguageItem findOutItem(AComboBox comboBox, Locale locale) {
    for(int i = 0; i < comboBox.getModel().getSize(); i++) {
      ALanguageItem item = (ALanguageItem) comboBox.getModel().getElementAt(i);
      if(item.getLocale().equals(locale)) {
        comboBox.setSelectedIndex(i);
        return item;
      }
    }
    return null;
  }
}
