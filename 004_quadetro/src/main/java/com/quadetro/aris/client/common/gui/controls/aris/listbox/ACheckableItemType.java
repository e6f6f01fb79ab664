/*
 * Wraps an AListBoxItemType as a checkable list item. Name and icon are passed to the superclass
 * once, at construction. API name, tooltip and type number are read from the wrapped item on every
 * call.
 */
package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;

public class ACheckableItemType extends ACheckableItem implements IHasAPIName
{
  private AListBoxItemType m_ItemType;

  public ACheckableItemType(AListBoxItemType itemType)
  {
    super(itemType.getName(), itemType.getIcon());
    m_ItemType = itemType;
  }

  public String getAPIName()
  {
    return m_ItemType.getAPIName();
  }

  public String getToolTipText()
  {
    return m_ItemType.getToolTipText();
  }

  /**
   * Writes straight to the wrapped item, so anyone else holding that item sees the new tooltip
   * too.
   */
  public void setToolTipText(String sToolTipText)
  {
    m_ItemType.setToolTipText(sToolTipText);
  }

  public int getTypeNum()
  {
    return m_ItemType.getTypeNum();
  }
}
