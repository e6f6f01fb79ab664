/*
 * Provides a table cell editor for encrypted password values. It shows the decrypted text in a
 * password field and, on commit, encrypts the typed text into a new APasswordValue.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.framework.gui.APasswordField;
import com.quadetro.utils.crypt.APasswordHelper;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class APasswordEditor extends DefaultCellEditor {
  public APasswordEditor() {
    super(new APasswordField(""));
    setClickCountToStart(2);
  }

  public APasswordField getEditorComponent () {
    return (APasswordField) editorComponent;
  }

  @Override
  public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) {
    Component component = super.getTableCellEditorComponent (table, value, isSelected, row, column);
    if(value instanceof APasswordValue) {
      APasswordValue passwordValue = (APasswordValue) value;
      // getDisplayString decrypts, so the field holds the plain password while editing.
      getEditorComponent().setText(passwordValue.getDisplayString(null));
    }
    return component;
  }
  
  @Override
  public Object getCellEditorValue () {
    final String password = String.valueOf(getEditorComponent().getPassword());
    // The text is encrypted again on every commit, even if it is unchanged.
    return new APasswordValue(APasswordHelper.encryptPassword(password));
  }
}
