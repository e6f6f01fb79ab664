/*
 * Draws text statistics cells with one shared label that each call resets and returns. Text comes
 * from the value's toString and is left-aligned, using the value's font or else the table's. Any
 * IIconTableValue supplies its icon. Height, focus border and colours come from the table
 * framework helpers.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Font;

import javax.swing.SwingConstants;

public class ASimStringValueRenderer extends ABaseRenderer
{
   private final ALabel m_label = new ALabel();
   private static final ASimStringValueRenderer g_theInstance = new ASimStringValueRenderer();

   protected ASimStringValueRenderer()
   {
   }

   public static ASimStringValueRenderer theInstance()
   {
      return g_theInstance;
   }

   public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean selected, boolean hasFocus, int row, int column)
   {
      AAbstractTableValue valueInstance = (AAbstractTableValue) value;
      String display = valueInstance.toString();

      if (display == null)
         display = "";

      m_label.setText(display);

      // Because the label is shared, the font is set on every call. Without the table font
      // fallback, a cell without its own font would keep the font of the cell drawn before it.
      Font font = valueInstance.getFont();
      if (font != null)
      {
         m_label.setFont(font);
      }
      else
      {
         m_label.setFont(table.getFont());
      }

      // Both branches set the icon, so an icon from a previously drawn cell never carries over
      // into this one.
      if (value instanceof IIconTableValue)
      {
         m_label.setIcon(((IIconTableValue) value).getIcon());
      }
      else
      {
         m_label.setIcon(null);
      }

      if (display.length() == 0 && valueInstance instanceof AStringValue)
         m_label.setHorizontalAlignment(((AStringValue) valueInstance).getIconAlignment());
      else
         m_label.setHorizontalAlignment(SwingConstants.LEFT);

      m_label.setOpaque(true);

      ATableControlManager.adjustHeight(m_label, table, row);
      ATableControlManager.setBorder(m_label, hasFocus);

      adjustColors(m_label, selected, table, true, row);

      return m_label;
   }
}
