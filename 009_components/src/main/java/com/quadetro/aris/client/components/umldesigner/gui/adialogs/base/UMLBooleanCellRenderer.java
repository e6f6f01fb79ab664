/*
 * Renders boolean table cells as check boxes ticked from the cell value, and hands out one shared,
 * lazily created instance.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.ACheckBox;

import javax.swing.JComponent;
import javax.swing.JTable;

public class UMLBooleanCellRenderer extends UMLBaseCellRenderer
{
   /**
    * Singleton-Instanz
    */
   private static UMLBooleanCellRenderer instance = null;

   /**
    * Gibt die Singleton-Instanz des BooleanRenderers zurueck.
    */
   public static UMLBooleanCellRenderer getInstance()
   {
      if (instance == null)
         instance = new UMLBooleanCellRenderer();
      return instance;
   }

   /**
    * Private, so getInstance is the only way to obtain a renderer.
    */
   private UMLBooleanCellRenderer()
   {
      super();
   }

   protected JComponent getTableCellRendererComponentImpl(JTable table,
      Object value, boolean isSelected, boolean hasFocus, int row, int column)
   {
      // A new check box is built on every call; the value must be a Boolean, because the cast and
      // unboxing accept nothing else.
      ACheckBox checkBox = new ACheckBox();
      checkBox.setSelected(((Boolean) value).booleanValue());
      return checkBox;
   }
}
