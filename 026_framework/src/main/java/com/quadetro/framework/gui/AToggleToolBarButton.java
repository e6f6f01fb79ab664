/*
 * Provides a toggle button that uses the ToolBarButtonUI delegate and never takes focus on click.
 * It also shows or hides itself from its action's "visible" value.
 */
package com.quadetro.framework.gui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

public class AToggleToolBarButton extends JToggleButton {
   public AToggleToolBarButton(Icon icon) {
      super(icon);
   }

   public String getUIClassID() {
      return "ToolBarButtonUI";
   }

   public boolean isRequestFocusEnabled() {
      return false;
   }

   protected void configurePropertiesFromAction(Action a) {
      super.configurePropertiesFromAction(a);
      if (null != a) {
         // A missing "visible" value counts as visible. The value is applied again each time the
         // action's properties are configured.
         super.setVisible(null != a.getValue("visible") ? (Boolean)a.getValue("visible") : true);
      }

   }
}
