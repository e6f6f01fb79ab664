/*
 * Forwards the JToggleButton constructors unchanged. The icon-only constructor is protected, so
 * only this package and subclasses can use it.
 */
package com.quadetro.framework.gui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

public class AToggleButton extends JToggleButton {
   public AToggleButton() {
   }

   public AToggleButton(String text) {
      super(text);
   }

   public AToggleButton(Action a) {
      super(a);
   }

   protected AToggleButton(Icon icon) {
      super(icon);
   }
}
