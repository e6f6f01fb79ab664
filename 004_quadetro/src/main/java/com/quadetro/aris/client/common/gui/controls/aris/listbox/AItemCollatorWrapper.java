package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Wrapper used to default sorting comparator on toString() method values of the objects in collection.
 * The purpose of this wrapper is to be able to sort the list with optional collator initialization.
 */
public class AItemCollatorWrapper implements Comparator
{
  private Collator m_Collator;

  public AItemCollatorWrapper()
  {
    m_Collator = ATextHelper.getCollator();
  }

  public AItemCollatorWrapper(Collator collator)
  {
    m_Collator = collator;
  }
  
  public AItemCollatorWrapper(Locale loc)
  {
    m_Collator = ATextHelper.getCollator(loc);
  }
  
  /* (non-Javadoc)
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public int compare(Object item1, Object item2)
  {
    // Compares display strings. An AListBoxItemType with its type-number flag set therefore sorts
    // on "Name (n)". A null item throws NullPointerException.
    return m_Collator.compare(item1.toString(), item2.toString());
  }
}
