/*
 * A list that also scrolls a row into view when code selects it.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.AList;

public class AKeyListenerList extends AList
{
  public AKeyListenerList(Object[] obj)
  {
    super(obj);
  }

  public AKeyListenerList()
  {
  }

  public void setSelectedIndex(int index) {
    super.setSelectedIndex(index);
    ensureIndexIsVisible(index);
  }
}
