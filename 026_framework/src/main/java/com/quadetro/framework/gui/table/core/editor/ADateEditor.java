/*
 * Edits a date cell through one ADateTextField that is created lazily and reused for every edit.
 * The field is filled with the value's date, or with the current time when the value holds none.
 * The property listener is detached while setDate runs and attached afterwards, so only later date
 * changes stop the edit.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ADateEditor extends ABaseEditor implements TableCellEditor {

  private Frame m_parentFrame;

  private ADateTextField m_textField;

  private IResourceBundle m_bundle;

  private MyListener m_listener = new MyListener();

  /** Constructor */
  public ADateEditor(Frame parentFrame, IResourceBundle bundle) {
    m_parentFrame = parentFrame;
    m_bundle = bundle;
    setClickCountToStart(2);
  }

  /** Initialize editor component content */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {

    // Built once; parent frame and bundle come from the constructor.
    if (m_textField == null) {
      m_textField = new ADateTextField(m_parentFrame, null, 2, m_bundle, true);
    }

    ADateValue dv = (ADateValue) value;
    Font font = dv.getFont();
    if (font != null) {
      m_textField.setFont(font);
    }
    else {
      m_textField.setFont(table.getFont());
    }

    Date date = (Date) dv.getValue();
    // An empty cell opens on the current date and time.
    if (date == null) {
      date = new Date();
    }

    m_textField.removePropertyChangeListener(m_listener);
    m_textField.setDate(date);
    m_textField.setOpaque(true);

    ATableControlManager.adjustHeight(m_textField, table, row);
    ATableControlManager.registerFocusLostHandler(m_textField, table);

    // Stop editing once a new date has been set.
    m_textField.addPropertyChangeListener(m_listener);

    return m_textField;
  }

  /** Return the stored date */
  public Object getCellEditorValue() {
    // Returns the field's Date, not an ADateValue.
    return m_textField.getDate();
  }

  /*
   * Stops editing when a property of the text field changes from one date to
   * another.
   */
  private class MyListener implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
      // Reacts only when a property changes from one Date to another, so changes involving null or
      // non-date values keep the edit open.
      if (evt.getNewValue() instanceof Date && evt.getOldValue() instanceof Date) {
        stopCellEditing();
      }
    }
  }
}
