package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Cell-Renderer, wenn dieses Feld disabled ist. Es wird dann nur ein
 * Leer-Panel in der ensprechenden Hintergrund-Farbe angezeigt.
 * <p>
 * Die Klasse ist ein Singleton!
 */
public class UMLDisabledCellRenderer implements TableCellRenderer
{
   /**
    * Singleton-Instanz
    */
   private static UMLDisabledCellRenderer instance = null;
   
   /**
    * Fixed light grey for unselected disabled cells, independent of the table's own background.
    */
   private static Color background = new Color (220, 220, 220);
   
   /**
    * Gibt die Singleton-Instanz des DisabledRenderers zurueck.
    */
   public static UMLDisabledCellRenderer getInstance()
   {
      // Created on first use and not synchronized, like the boolean renderer.
      if (instance == null)
         instance = new UMLDisabledCellRenderer();
      return instance;
   }

   private UMLDisabledCellRenderer()
   {
      super();
   }
   
   /** return ein leeres Panel, wenn diese Cell disabled ist */
   public Component getTableCellRendererComponent(
      JTable table, 
      Object value, 
      boolean isSelected, 
      boolean hasFocus, 
      int row, 
      int column)
   {
      // The value is ignored. Each cell gets a new empty panel, and only its colours and border
      // show selection and focus.
      JComponent ret = new APanel();
      
      if (isSelected)
      {
         ret.setForeground(table.getSelectionForeground());
         ret.setBackground(table.getSelectionBackground());
      }
      else
      {
         ret.setForeground(table.getForeground());
         ret.setBackground(background);
      }
      
      // Both borders have insets of 1,3,1,1: the focus border is a 1-pixel line plus 2 extra
      // pixels on the left. The cell content therefore does not shift when focus moves.
      if (hasFocus)
         ret.setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(ALookAndFeel.getFocusColor()),
            BorderFactory.createEmptyBorder(0, 2, 0, 0)));
      else
         ret.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 1));
      
      return ret;
   }
}
