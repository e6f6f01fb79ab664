/*
 * Lets the user widen or narrow a table column by dragging near the right edge of a cell: moving
 * the mouse there arms resizing and shows the east-resize cursor, and each drag event adds the
 * horizontal movement since the previous event to that column's preferred width. Instances are
 * made only through registerFor.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class ATableResizeHandler extends MouseMotionAdapter
{
  private static final Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();
  private static final Cursor RESIZE_CURSOR = Cursor.getPredefinedCursor( Cursor.E_RESIZE_CURSOR );

  private JTable m_table;
  /**
   * Column-model index of the column under the pointer while armed; -1 otherwise, which makes
   * drags do nothing.
   */
  protected int m_columnIndex = -1;
  protected int m_startX;

  public static void registerFor(JTable table)
  {
    table.addMouseMotionListener(new ATableResizeHandler(table));
  }

  private ATableResizeHandler( JTable aTable )
  {
    m_table = aTable;
  }

  private JTable getTable()
  {
    return m_table;
  }

  public void mouseMoved( MouseEvent anEvent )
  {
    Point          clMousePoint= anEvent.getPoint();

    if ( canResize( cellAtPoint( clMousePoint ), clMousePoint ) )
    {
      m_startX = getX( anEvent );
      m_columnIndex = getTable().getColumnModel().getColumnIndexAtX( m_startX );
      getTable().setCursor( RESIZE_CURSOR );
    }
    else if ( m_columnIndex != -1 )
    {
      m_columnIndex = -1;
      getTable().setCursor( DEFAULT_CURSOR );
    }
  }

  private static int getX( MouseEvent anEvent )
  {
    return anEvent.getPoint().x;
  }

  private static boolean canResize( Rectangle aCellRect, Point aMousePosition )
  {
    // True within 5 px of the cell's right edge: for a cell ending at x=100, x=96 arms it and x=95
    // does not.
    return aCellRect.getMaxX() < aMousePosition.x + 5;
  }

  private Rectangle cellAtPoint( Point aMousePoint )
  {
    int             iRow        = getTable().rowAtPoint( aMousePoint );
    int             iColumn     = getTable().columnAtPoint( aMousePoint );

    return getTable().getCellRect( iRow, iColumn, true );
  }

  public void mouseDragged( MouseEvent aEvent )
  {
    if ( m_columnIndex != -1 )
    {
      resizeColumn( aEvent );
      // Resetting the start makes each drag event apply only its own step: from 100, dragging to
      // 110 adds 10, then 105 subtracts 5.
      m_startX = getX( aEvent );
    }
  }

  protected void resizeColumn( MouseEvent anEvent )
  {
    getColumn().setPreferredWidth( getColumn().getPreferredWidth() + getDeltaX( anEvent ) );
  }

  protected TableColumn getColumn()
  {
    return getTable().getColumnModel().getColumn( m_columnIndex );
  }

  protected int getDeltaX( MouseEvent anEvent )
  {
    return getX( anEvent ) - m_startX;
  }

}
