package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ABooleanEditor extends ABaseEditor implements TableCellEditor
{
   /**
    * Replaced by every new editor panel. getCellEditorValue reads the checkbox that was created
    * most recently.
    */
   MyTableCheckbox m_checkBox;
   /**
    * Set in isCellEditable when a mouse event fails the base check, and cleared for other failing
    * events. When true, the first key does not toggle the checkbox.
    */
   private boolean m_startedOverMouse = false;

   public ABooleanEditor()
   {
      setClickCountToStart(2);
   }

   /**
    * A single click, below the count of 2, still starts editing if it lands on the checkbox area.
    * False is returned only for a refused mouse event outside any column or outside that area.
    * Every other event starts editing.
    */
   public boolean isCellEditable(EventObject anEvent)
   {
      if (!super.isCellEditable(anEvent))
      {
         if (anEvent instanceof MouseEvent)
         {
            m_startedOverMouse = true;
            // Requires the mouse event's source to be an ABaseTable.
            ABaseTable table = (ABaseTable) anEvent.getSource();

            final Point point = ((MouseEvent) anEvent).getPoint();
            int row = table.rowAtPoint(point);
            int col = table.columnAtPoint(point);

            if (col == -1)
               return false;

            //use an empty table cell renderer component to get a rough estimate about the size of a boolean renderer
            TableCellRenderer tableCellRenderer = table.getCellRenderer(row, col);
            // A dummy FALSE value is rendered only to find where the checkbox sits inside the
            // cell.
            Component comp = tableCellRenderer.getTableCellRendererComponent(table, new ABooleanValue(Boolean.FALSE),
                  true, true, row, col);

            //if a checkbox shall be shown, calculate the hit boxes for this renderer and the selected cell
            if (comp instanceof ALayoutablePanel)
            {
               if (((ALayoutablePanel) comp).getComponent(0) instanceof ACheckBox)
               {
                  ACheckBox checkBox = (ACheckBox) ((ALayoutablePanel) comp).getComponent(0);

                  Rectangle hitSpot = new Rectangle(checkBox.getX(), checkBox.getY(),
                        checkBox.getPreferredSize().width, checkBox.getHeight());
                  Rectangle cellRect = table.getCellRect(row, col, false);
                  // Moves the hit area from renderer coordinates into table coordinates and grows
                  // it by 1 pixel on each side.
                  hitSpot.translate(cellRect.x, cellRect.y);
                  hitSpot.grow(1, 1);
                  return hitSpot.contains(point);
               }
            }
         }
         else
         {
            m_startedOverMouse = false;
         }
      }

      return true;
   }

   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
         int colIndex)
   {
      // A new panel is built for each edit session, and it replaces m_checkBox.
      return new ACheckBoxEditorPanel((ABooleanValue) value, table, rowIndex);

   }

   public Object getCellEditorValue()
   {
      // Returns a plain Boolean, not the ABooleanValue that was passed in.
      return Boolean.valueOf(m_checkBox.isSelected());
   }

   public boolean shouldSelectCell(EventObject anEvent)
   {
      return true;
   }

   /**
    * panel class which gets returned and used as cell editor component
    */
   class ACheckBoxEditorPanel extends ALayoutablePanel
   {
      ABooleanValue v;
      ARow arow;
      /**
       * True until the panel handles its first focused key binding.
       */
      private boolean m_isVirgin;

      public ACheckBoxEditorPanel(ABooleanValue v, JTable table, int rowIndex)
      {
         this.arow = new ARow();
         this.m_isVirgin = true;

         this.v = v;
         m_checkBox = new MyTableCheckbox(table, this.v.getTitle(), ((Boolean) this.v.getValue()).booleanValue());
         m_checkBox.setFocusPainted(false);
         m_checkBox.requestFocus();
         arow.add(m_checkBox, AResizing.HORIZONTAL);
         this.add(arow, ASpace.NONE, ASpace.NONE,
               ASpace.NONE, ASpace.NONE);

         //adjust the height of the checkbox to fill the whole cell in order to let the mouse listeners catch
         //the whole row for mouse click start editing etc.
         ATableControlManager.adjustHeight(m_checkBox, table, rowIndex);

         //register focus lost listener from the checkbox table to stop editing as soon as the checkbox loses focus
         ATableControlManager.registerFocusLostHandler(m_checkBox, table);

         //set border to highlight editing
         ATableControlManager.setBorder(this, true);
      }

      public void requestFocus()
      {
         // Keeps focus on the checkbox instead of moving it to the surrounding panel.
         if (KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == m_checkBox)
         {
            return;
         }
         super.requestFocus();
      }

      protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
      {
         if (condition == JComponent.WHEN_FOCUSED)
         {
            // When editing was not started by a refused mouse click, the first key other than F2
            // toggles the checkbox. MyTableCheckbox then stops editing. F2 opens the editor
            // without toggling.
            if (!m_startedOverMouse && m_isVirgin && ks.getKeyCode() != KeyEvent.VK_F2)
            {
               m_checkBox.actionPerformed(null);
            }
            m_isVirgin = false;
            // Focused key bindings are forwarded to the checkbox.
            return m_checkBox.processKeyBinding(ks, e, condition, pressed);
         }
         else
         {
            return super.processKeyBinding(ks, e, condition, pressed);
         }
      }
   }

   /**
    * A specialized checkbox which will stop table cell editing when an actionPerformed() is called on the checkbox.
    */
   private static class MyTableCheckbox extends ACheckBox
   {
      private JTable m_table;

      public MyTableCheckbox(JTable table, String title, boolean selected)
      {
         super(title, selected);
         m_table = table;
      }

      public void actionPerformed(ActionEvent e)
      {
         super.actionPerformed(e);
         // Ends editing right after a toggle so the new value is committed. Nothing happens if
         // there is no table or no active editor.
         if (m_table != null)
         {
            final TableCellEditor cellEditor = m_table.getCellEditor();
            if (cellEditor != null)
            {
               cellEditor.stopCellEditing();
            }
         }
      }

      /**
       * Widens access to public so the editor panel can forward key bindings to it.
       */
      public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
      {
         return super.processKeyBinding(ks, e, condition, pressed);
      }
   }

}
