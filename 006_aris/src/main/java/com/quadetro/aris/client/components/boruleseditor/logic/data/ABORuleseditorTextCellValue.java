/*
 * Holds the string shown in a text cell. The cell is read-only only when the view type equals
 * "ReadOnly", and getViewType always reports TEXT_VIEW.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

public class ABORuleseditorTextCellValue implements IBORuleseditorCellValue {
  private String m_Text;
  // Indicates whether the node is modifyable or not
  private boolean m_IsReadOnly;

  public ABORuleseditorTextCellValue(String viewType, String text)  {
     m_Text = text;
     // viewType must be non-null because equals is called on it.
     setReadOnly(viewType.equals("ReadOnly"));
  }

  public Object getValue()        {  return m_Text;    }

  public void setValue(Object value)    {
    // A non-String value throws ClassCastException.
    m_Text = (String)value;
  }

  public int getViewType()      {
    return TEXT_VIEW;
  }

  public boolean isReadOnly()        {  return m_IsReadOnly;  }

  public void setReadOnly(boolean isReadOnly)   {
    m_IsReadOnly = isReadOnly;
  }

  public String getStringValue()      {  return (String)getValue();  }

  public void erase() {
    m_Text = null;
  }
}
