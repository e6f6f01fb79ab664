/*
 * Keeps a list of buttons, and when changeSelection gets a selected button it deselects every
 * other listed one; an unselected argument changes nothing, so all may end up unselected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui;

import java.util.Vector;

import javax.swing.AbstractButton;

public class BRDesignerButtonGroup
{
  private Vector<AbstractButton> mButtons = new Vector();
  
  public void add(AbstractButton ab)
  {
    this.mButtons.add(ab);
  }
  
  public void remove(AbstractButton ab)
  {
    this.mButtons.remove(ab);
  }
  
  public void changeSelection(AbstractButton abSelected)
  {
    if (abSelected.isSelected()) {
      for (AbstractButton ab : this.mButtons) {
        if (!ab.equals(abSelected)) {
          ab.setSelected(false);
        }
      }
    }
  }
}
