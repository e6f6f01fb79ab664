/*
 * Draws numeric statistics cells with one shared label, reconfigured on every call and returned as
 * the cell component. Text comes from the value's toString and is right-aligned. Only AStringValue
 * cells get an icon. Height, focus border and colours come from the table framework helpers.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

public class ASimNumericValueRenderer extends ABaseRenderer
{
   private final ALabel label = new ALabel();

   private static final ASimNumericValueRenderer instance = new ASimNumericValueRenderer();

   protected ASimNumericValueRenderer()
   {
   }

   public static ASimNumericValueRenderer theInstance()
   {
      return instance;
   }

   public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean selected, boolean hasFocus, int row, int column)
   {
      // The value must be an AAbstractTableValue; a null toString result is shown as an empty
      // label.
      AAbstractTableValue valueInstance = (AAbstractTableValue) value;
      String display = valueInstance.toString();

      if (display == null)
         display = "";

      label.setText(display);

      if (valueInstance instanceof AStringValue)
         label.setIcon(((AStringValue) valueInstance).getIcon());
      else
         label.setIcon(null);

      // An empty AStringValue cell follows its own icon alignment, so a lone icon sits where the
      // value asks instead of hugging the right edge.
      if (display.length() == 0 && valueInstance instanceof AStringValue)
         label.setHorizontalAlignment(((AStringValue) valueInstance).getIconAlignment());
      else
         label.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

      label.setOpaque(true);

      ATableControlManager.adjustHeight(label, table, row);
      ATableControlManager.setBorder(label, hasFocus);

      adjustColors(label, selected, table, true, row);

      return label;
   }
}
