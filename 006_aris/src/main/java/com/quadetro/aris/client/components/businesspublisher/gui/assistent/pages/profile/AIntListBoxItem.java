/*
 * Orders list box items numerically by parsing each item's text as an int, so "9" sorts before
 * "10".
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;

class AIntListBoxItem extends AListBoxItem {

  public AIntListBoxItem(String text) {
    super(text);
  }

  @Override
  public int compareTo(Object rightSide) {
    return Integer.parseInt(toString()) - Integer.parseInt(rightSide.toString());
  }

}
