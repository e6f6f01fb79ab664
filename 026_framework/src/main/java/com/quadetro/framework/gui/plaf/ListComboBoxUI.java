/*
 * A combo box UI whose popup may be wider than the combo itself, sized to fit its contents. show
 * replaces the basic sizing: it computes the width and height, fixes the scroller to that size,
 * syncs the list selection with the combo, and opens the popup just below the combo.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class ListComboBoxUI extends AComboBoxUI {

  protected ComboPopup createPopup() {
    return new ListComboPopup(comboBox);
  }

  private static class ListComboPopup extends BasicComboPopup {

    public ListComboPopup(JComboBox combo) {
      super(combo);
    }

    public void show() {
      comboBox.firePopupMenuWillBecomeVisible();
      Dimension popupSize = comboBox.getSize();
      Insets insets = getInsets();
      // The starting width is the combo width minus the popup's left and right insets. The height
      // fits the combo's maximum row count.
      popupSize.setSize(popupSize.width - (insets.right + insets.left), getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
      int width = popupSize.width;
      // The content width is the sum of the preferred widths of the scroller's first two child
      // components.
      popupSize.width = scroller.getComponent(0).getPreferredSize().width + scroller.getComponent(1).getPreferredSize().width;
      // The larger width wins. For example, a 120-pixel combo with insets of 2 and 2 gives 116,
      // and contents needing 150 make the popup 150 wide. The popup is never narrower than the
      // inset-reduced combo width.
      width = (popupSize.width > width) ? popupSize.width : width;
      // A y equal to the combo's height places the popup directly beneath it, at the combo's left
      // edge.
      Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, width, popupSize.height);
      Dimension scrollerSize = popupBounds.getSize();
      Point popupLocation = popupBounds.getLocation();
      // Setting the minimum, preferred and maximum sizes to the same value keeps layout from
      // resizing the scroller away from the computed bounds.
      scroller.setMaximumSize(scrollerSize);
      scroller.setPreferredSize(scrollerSize);
      scroller.setMinimumSize(scrollerSize);
      list.revalidate();
      int selectedIndex = comboBox.getSelectedIndex();
      // An index of -1 means the combo has no selection, so any list selection from an earlier
      // opening is cleared.
      if (selectedIndex == -1) {
        list.clearSelection();
      } else {
        list.setSelectedIndex(selectedIndex);
        list.ensureIndexIsVisible(selectedIndex);
      }
      show(comboBox, popupLocation.x, popupLocation.y);
    }
  }

}
