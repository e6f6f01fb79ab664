/*
 * A read-only table value that shows one string but carries a separate hidden object, returned by
 * getValue. The text is used for display and for sorting; the object is never shown.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.Locale;

public class AStringWithHiddenObjectValue extends AAbstractTableValue
{
  private Object m_hiddenObject;
  
  private String m_sTextToShow;
  
  @Override
  public String toString()
  {
    return m_sTextToShow;
  }
  
  @Override
  public boolean isEditable()
  {
    return false;
  }
  
  public AStringWithHiddenObjectValue(String sString, Object hiddenObject)
  {
    m_sTextToShow = sString;
    // If hiddenObject is itself a String, setValue takes it as the text, so it replaces sString
    // and the hidden object stays null.
    setValue(hiddenObject);
  }
  
  @Override
  public int compare(ITableValue secondValue, ASortOrder sortOrder, Locale locale)
  {
    // Case-insensitive order of the shown texts: for "a" against "B" res is -1, kept for
    // SORT_ALPHA_DESCENDING and turned into 1 for any other order; equal texts give 0 either way.
    int res = toString().compareToIgnoreCase(secondValue.toString());
    if (res != 0)
    {
      res = ASortOrder.SORT_ALPHA_DESCENDING == sortOrder ? res : -res;
    }
    return res;
  }

  /**
   * A String value replaces the displayed text, any other value becomes the hidden object.
   */
  @Override
  public void setValue(Object value)
  {
    if (value instanceof String)
    {
      m_sTextToShow = (String) value;
    }
    else
    {
      m_hiddenObject = value;
    }
  }
  
  public Object getValue()
  {
    return m_hiddenObject;
  }

}
