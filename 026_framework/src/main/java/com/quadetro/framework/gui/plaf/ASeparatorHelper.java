/*
 * Decides whether a separator should take up space. The caller's size is returned only when the
 * separator has a visible non-separator child before it with no separator in between, and a
 * visible non-separator child somewhere after it. Otherwise the result is zero size, so leading,
 * trailing and repeated separators collapse.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JSeparator;

public class ASeparatorHelper {

   /**
    * The same instance is returned to every caller whose separator is hidden, so a change made by
    * one caller would affect all of them.
    */
   private static final Dimension EMPTY_SIZE = new Dimension(0, 0);

   public static Dimension getSeparatorSize(JSeparator separator, Dimension separatorSize) {
      return isSeparatorVisible(separator) ? separatorSize : EMPTY_SIZE;
   }

   private static boolean isSeparatorVisible(JSeparator separator) {
      // The cast requires the separator's parent to be a JComponent.
      JComponent parent = (JComponent) separator.getParent();
      // If the separator is not found, the index is -1, the backward scan runs no steps, and the
      // separator gets zero size.
      int index = getComponentIndex(parent, separator);
      return hasPrevVisibleComponent(parent, index) && hasNextVisibleComponent(parent, index);
   }

   private static int getComponentIndex(JComponent parent, Component component) {
      Component[] children = parent.getComponents();
      for (int index = 0; index < children.length; ++index) {
         if (children[index] == component) {
            return index;
         }
      }
      return -1;
   }

   private static boolean hasPrevVisibleComponent(JComponent parent, int index) {
      // The backward scan stops at the first separator it meets. For example, with children
      // [button, sep, sep, button], the separator at index 2 sees index 1 and collapses.
      for (int i = index - 1; i >= 0; --i) {
         Component child = parent.getComponent(i);
         if (child instanceof JSeparator) {
            return false;
         }
         if (child.isVisible()) {
            return true;
         }
      }
      return false;
   }

   private static boolean hasNextVisibleComponent(JComponent parent, int index) {
      for (int i = index + 1; i < parent.getComponentCount(); ++i) {
         Component child = parent.getComponent(i);
         // The forward scan skips over separators, so the first separator of a run still shows if
         // any visible non-separator follows it.
         if (child instanceof JSeparator) {
            continue;
         }
         if (child.isVisible()) {
            return true;
         }
      }
      return false;
   }
}
