package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.framework.gui.controls.editors.ADateTimeEditor;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor for times.
 */
public class ATimeEditor extends AbstractCellEditor implements TableCellEditor
{
  private int clickCountToStart = 1;

  private ADateTimeEditor m_EditorPanel;
  // Format for time values
  private DateFormat m_TimeFormat;
  private Locale m_Locale;
  
  /**
   * Create editor panel.
   */
  public ATimeEditor(Locale aLocale)
  {
    m_Locale = aLocale;
    // MEDIUM style in the given locale, e.g. "3:04:05 PM" for US English.
    m_TimeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, aLocale);
    createEditorPanel();
  }

  /**
   * Returns current value of editor.
   */
  public Object getCellEditorValue()
  {
    // return string representation in appropriate format
    return m_TimeFormat.format(m_EditorPanel.getDate());
  }
  
  /**
   * Set number of clicks (activity events on table) necessary to activate editor.
   */
  public void setClickCountToStart(int aCount)
  {
    clickCountToStart = aCount;
  }
  
  /**
   * Return number of clicks (activity events on table) necessary to activate editor.
   */
  public int getClickCountToStart()
  {
    return clickCountToStart;
  }

  /**
   * Mouse events start editing only after the configured number of clicks.
   */
  public boolean isCellEditable(EventObject anEvent)
  {
    if (anEvent instanceof MouseEvent)
    {
      return ((MouseEvent) anEvent).getClickCount() >= clickCountToStart;
    }
    return true;
  }

  /**
   * Initialize table cell editor.
   */
  public Component getTableCellEditorComponent(JTable anEditTable,
                                               Object anInitValueObject,
                                               boolean isSelected,
                                               int iRow,
                                               int iCol)
  {
    // set date to current cell value
    if (anInitValueObject instanceof Date)
    {
      Date InitDate = (Date) anInitValueObject;
      // Values that are not a Date, including null or a formatted string, are not parsed; the
      // panel is set to the current time instead.
      m_EditorPanel.setDate(InitDate);
    }
    else
    {
      // no date value => use current time
      m_EditorPanel.setDate(new Date());
    }
    
    // One panel serves every cell, so a single editor instance supports only one active edit at a
    // time.
    return m_EditorPanel;
  }

  /**
   * Create the date/time editor panel.
   */
  private void createEditorPanel()
  {
    // Uses the same MEDIUM style as m_TimeFormat.
    m_EditorPanel = new ADateTimeEditor(m_Locale,
                                        0, DateFormat.MEDIUM);
  }
}
