/*
 * Contract between table rows and the table UI: the value, a view type code from the constants
 * below, the read-only flag, the string form, and erase for releasing data.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

public interface IBORuleseditorCellValue {
  /**
   * Codes returned by getViewType; ABORuleseditorTextCellValue returns TEXT_VIEW.
   */
  public final static int COMBOBOX_VIEW = 0;

  public final static int TEXT_VIEW = 1;

  public final static int CHECKBOX_VIEW = 2;

  public final static int COLOR_VIEW = 3;

  public final static int LINE_VIEW = 4;

  public final static int NOTHING = 5;

  public final static int APINAME_VIEW = 6;

  public Object getValue();

  public void setValue(Object value);

  public int getViewType();

  public boolean isReadOnly();

  public void setReadOnly(boolean isReadOnly);

  public String getStringValue();

  public void erase();
}
