/*
 * Lets the user resize JTable rows by dragging a row border with the mouse. Moves detect a border
 * by comparing the rows just above and below the pointer and switch the cursor; a left-button
 * press on a border records the row and installs a drag listener, each drag sets that row's
 * height, and the release removes the listener and, when all rows must match, copies the new
 * height to every row.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;
import javax.swing.event.MouseInputAdapter;

public class AResizeListener extends MouseInputAdapter
{
  private Cursor m_resizeCursor = new Cursor(9);
  private AResizeListener.AResizeDragListener m_resizer = null;
  private int m_nRow = 0;
  private boolean m_bDefaultCursorActive = true;
  private boolean m_bAllRowsSameHeight;
  /**
   * Row height at construction; a drag only applies heights greater than this.
   */
  private int m_nInitialRowHeight;
  private int m_nSavedSelectionMode;
  private JTable m_table;

  public AResizeListener(JTable pTable, boolean bAllRowsSameHeight)
  {
    m_table = pTable;
    m_bAllRowsSameHeight = bAllRowsSameHeight;
    m_nInitialRowHeight = m_table.getRowHeight();
  }

  public void mouseMoved(MouseEvent e)
  {
    if (m_resizer == null) {
      // the pointer is on a row border when the rows 2 pixels above and below differ
      Point location = e.getPoint();
      location.y -= 2;
      int nRowAbove = m_table.rowAtPoint(location);
      location.y += 4;
      int nRowBelow = m_table.rowAtPoint(location);

      // Example: with 16-pixel rows and the pointer at y 16, y 14 hits row 0 and y 18 hits row 1,
      // so this is a border; below the last row rowAtPoint gives -1, so the last row's bottom edge
      // counts too.
      if (nRowAbove != nRowBelow) {
        m_table.setCursor(m_resizeCursor);
        m_bDefaultCursorActive = false;
        return;
      }
      else if (!m_bDefaultCursorActive) {
        m_table.setCursor(Cursor.getDefaultCursor());
        m_bDefaultCursorActive = true;
      }
    }

    // Reached only when no border was hit or a resize is already running, so a move onto a border
    // is left unconsumed.
    e.consume();
  }

  public void mousePressed(MouseEvent e)
  {
    if (((e.getModifiers() & 0x10) == 16) && (!e.isPopupTrigger()))
    {
      Point location = e.getPoint();
      location.y -= 2;
      int nRowAbove = m_table.rowAtPoint(location);
      location.y += 4;
      int nRowBelow = m_table.rowAtPoint(location);

      if (nRowAbove != nRowBelow) {
        // The upper row is the one whose bottom edge is being dragged.
        m_nRow = nRowAbove;
        m_nSavedSelectionMode = m_table.getSelectionModel().getSelectionMode();
        m_table.setCursor(m_resizeCursor);
        m_resizer = new AResizeDragListener();
        m_table.addMouseMotionListener(m_resizer);
        e.consume();
      }
    }
  }

  public void mouseReleased(MouseEvent e)
  {
    if (m_resizer != null) {
      m_table.setSelectionMode(m_nSavedSelectionMode);
      m_table.removeMouseMotionListener(m_resizer);
      m_table.setCursor(Cursor.getDefaultCursor());

      if (m_bAllRowsSameHeight) {
        m_table.setRowHeight(m_table.getRowHeight(m_nRow));
      }
      m_bDefaultCursorActive = true;
      m_resizer = null;
      e.consume();
    }
  }

  private class AResizeDragListener extends MouseMotionAdapter {
    private AResizeDragListener() {
    }

    public void mouseDragged(MouseEvent e) {
      m_nSavedSelectionMode = m_table.getSelectionModel().getSelectionMode();
      m_table.setSelectionMode(0);
      Point location = e.getPoint();
      Rectangle bounds = m_table.getCellRect(m_nRow, 0, true);
      int nCellTop = (int)bounds.getY();
      // Height runs from the row's top to the pointer: for a top of 32 and pointer y 60 the row
      // becomes 28 pixels, applied only if that exceeds the initial height.
      int nNewHeight = location.y - nCellTop;

      if (nNewHeight > m_nInitialRowHeight) {
        m_table.setRowHeight(m_nRow, nNewHeight);
      }
      e.consume();

      m_table.setSelectionMode(m_nSavedSelectionMode);
    }
  }
}
