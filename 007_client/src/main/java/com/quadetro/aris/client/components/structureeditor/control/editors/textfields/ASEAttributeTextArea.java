/*
 * Word-wrapping, transparent text area that edits text attributes inside the control table. Arrow
 * keys never move within the text. Instead they hand direct editing to a neighbouring cell or node
 * through the table. Escape goes to the table helper, and any other key or a mouse click resets
 * its escape state. After every key press the row grows to fit the wrapped text. To do this the
 * editor is removed, the row is resized and the cell is edited again, keeping the typed text.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors.textfields;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.control.ASEControlTableHelper;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;

public class ASEAttributeTextArea extends JTextArea implements KeyListener
{
   /**
    * Table whose selection drives navigation and whose row height this area grows.
    */
   private ASEAbstractControlTable treeTable;
   public static final String m_DEFAULT_NAME_ATTR = "[Text attribute]";
   public static final String m_EMPTY_STRING = "";
   /**
    * Row whose height is checked and grown; the class never assigns it, so it stays 0 unless set
    * from outside.
    */
   public int m_row = 0;
   /**
    * Height unit; row heights are rounded up to multiples of this.
    */
   public static final int m_ROW_HEIGHT = 20;

   public ASEAttributeTextArea(ASEAbstractControlTable treeTable)
   {
      this.treeTable = treeTable;
      addKeyListener(this);
      setBorder(null);

      setLineWrap(true);
      setWrapStyleWord(true);
      // Not opaque, so the table cell behind the area shows through.
      setOpaque( false);
      addMouseListener(new MouseAdapter()
      {
         public void mouseClicked(MouseEvent e)
         {
            treeTable.getTableHelper();
            // A click counts as a non-Escape action, the same as a non-Escape key in keyPressed.
            ASEControlTableHelper.firstEscapeCanceled();
         }
      });
   }

   /**
    * Each arrow is consumed so the text area's own caret and line movement never runs. Up and Down
    * move to the same column one row away, but not past the first or last row. Right from the last
    * column goes to the node editor of the next row. Left from column 1 goes to the node editor at
    * the selected row minus one.
    */
   public void keyPressed(KeyEvent event)
   {
      if (event.getKeyCode() == KeyEvent.VK_UP) // key = up
      {
         event.consume();
         if (this.treeTable.getSelectedRow() != 0)
         {
            treeTable.startSatellitesDirectEditing(this.treeTable.getSelectedRow()-1,
                                                            this.treeTable.getSelectedColumn(),
                                                            0,
                                                            0);
         }
      }
      if (event.getKeyCode() == KeyEvent.VK_DOWN) // key = down
      {
         event.consume();
         if (this.treeTable.getSelectedRow() != this.treeTable.getRowCount()-1)
         {
            treeTable.startSatellitesDirectEditing(this.treeTable.getSelectedRow()+1,
                                                            this.treeTable.getSelectedColumn(),
                                                            0,
                                                            0);
         }
      }
      if (event.getKeyCode() == KeyEvent.VK_LEFT) // key = left
      {
         event.consume();
         if (this.treeTable.getSelectedColumn() == 1)
         {
            this.treeTable.startNodeDirectEditing(this.treeTable.getSelectedRow()-1);
         }
         else
         {
            this.treeTable.startSatellitesDirectEditing(this.treeTable.getSelectedRow(),
                                                               this.treeTable.getSelectedColumn()-1,
                                                               0,
                                                               null);
         }
      }
      if (event.getKeyCode() == KeyEvent.VK_RIGHT) // key = right
      {
         event.consume();
         if (this.treeTable.getSelectedColumn() == this.treeTable.getColumnCount()-1)
         {
            this.treeTable.startNodeDirectEditing(this.treeTable.getSelectedRow()+1);
         }
         else
         {
            this.treeTable.startSatellitesDirectEditing(this.treeTable.getSelectedRow(),
                                                               this.treeTable.getSelectedColumn()+1,
                                                               0,
                                                               0);
         }
      }
      // Every key other than Escape, arrows included, resets the helper's escape state.
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE) // key = ESC
      {
         event.consume();
         this.treeTable.getTableHelper().escapePressed();
      }
      else
      {
         this.treeTable.getTableHelper();
         ASEControlTableHelper.firstEscapeCanceled();
      }
      // Runs after every key, including navigation keys, so the height follows the current wrapped
      // text.
      refreshTreetableRowHeight();
   }

   /**
    * Rounds up to the next multiple of 20 strictly above the input: 45 gives 45 + (20 - 5) = 60,
    * and an exact 40 gives 40 + 20 = 60.
    */
   private int calculateNearestHeight(int actualHeight)
   {
      return actualHeight + (m_ROW_HEIGHT - (actualHeight % m_ROW_HEIGHT));
   }

   public void keyReleased(KeyEvent event)
   {
   }

   public void keyTyped(KeyEvent event)
   {
   }

   private void refreshTreetableRowHeight()
   {
      int m_actualHeight = this.treeTable.getRowHeight(m_row);
      // Rows only grow; a row that is already taller than the text needs is never shrunk.
      if (m_actualHeight < calculateNearestHeight((int)this.getPreferredSize().getHeight()))
      {
         // The text is saved because editing the cell again can reload the cell's value into this
         // area.
         String text = this.getText();
         int offset = this.getCaretPosition();
         // The editor is removed before the row is resized and the cell edited again, so the
         // editor is laid out at the new height.
         this.treeTable.removeEditor();
         this.treeTable.setRowHeight(m_row, calculateNearestHeight((int)this.getPreferredSize().getHeight()));
         this.treeTable.editCellAt(this.treeTable.getSelectedRow(), this.treeTable.getSelectedColumn());
         this.setText(text);
         // Focus returns here so typing continues in the rebuilt editor.
         this.requestFocus();
      }
   }



}
