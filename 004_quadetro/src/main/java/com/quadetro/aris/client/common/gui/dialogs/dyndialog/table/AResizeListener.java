/*
 * Lets the user resize table rows by dragging the line between two rows. mouseMoved switches to a
 * resize cursor when the pointer is within two pixels of a row boundary; a left-button press there
 * records the row above and attaches a drag listener; each drag sets that row's height; release
 * detaches the listener, restores the selection mode and cursor, and can apply the new height to
 * every row. mouseMoved only fires if the listener is also added as a mouse-motion listener.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MouseInputAdapter;

public class AResizeListener extends MouseInputAdapter
{	
    
	private Cursor m_resizeCursor = new Cursor(Cursor.S_RESIZE_CURSOR);
    /**
     * Non-null only during a drag; while it is set, mouseMoved leaves the cursor alone.
     */
    private AResizeDragListener m_resizer = null;
    
    /**
     * Row just above the grabbed boundary; every drag resizes this row.
     */
    private int m_nRow = 0;
    private boolean m_bDefaultCursorActive = true;
    
    /**
     * Captured at construction; drags cannot make a row this height or smaller.
     */
    private int m_nInitialRowHeight;
	private boolean m_bAllRowsSameHeight;
	private int m_nSavedSelectionMode;
    
    private JTable m_table;
    
	public AResizeListener(JTable table, boolean bAllRowsSameHeight)
	{
		m_table = table;
		m_bAllRowsSameHeight = bAllRowsSameHeight;
		m_nInitialRowHeight = m_table.getRowHeight();
	}
	
	private class AResizeDragListener extends MouseMotionAdapter
	{
		public AResizeDragListener() {}
		
		public void mouseDragged(MouseEvent aEvent)
		{
			// The user is dragging, so restrict the selection to a single row...
			m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// ...and set the size!
			Point p = aEvent.getPoint();
			Rectangle r = m_table.getCellRect(m_nRow, 0, true);
			// The new height is the pointer y minus the row top; with the row top at 40 and the
			// pointer at 75 the row becomes 35 pixels high, applied only if that exceeds the
			// initial height.
			int nNewHeight = p.y - (int)r.getY();
			if (nNewHeight > m_nInitialRowHeight) m_table.setRowHeight(m_nRow, nNewHeight);
			aEvent.consume();
		}
	}
	
	public void mouseMoved(MouseEvent aEvent)
	{
		if (m_resizer == null)
		{
			Point p = aEvent.getPoint();
			// find the line above the cursor for the table, the row above it is row;
			p.y = p.y - 2;
			int nY = (int)p.getY();
			// rowAtPoint returns -1 below the last row, so the bottom edge of the last row also
			// counts as a boundary.
			int nRow = m_table.rowAtPoint(p);
			p.y = nY + 4;
			int nRow2 = m_table.rowAtPoint(p);
			if (nRow != nRow2)
			{
				m_table.setCursor(m_resizeCursor);
				m_bDefaultCursorActive = false;
				return;
			} 
			else
			{
				if (!m_bDefaultCursorActive)
				{
					m_table.setCursor(Cursor.getDefaultCursor());
					m_bDefaultCursorActive = true;
				} 
			}
		}
		// Not reached on a boundary hit, which returns early without consuming the event.
		aEvent.consume();
	}
	

	public void mousePressed(MouseEvent aEvent)
	{
		// Only a plain left-button press starts a resize; popup triggers are left to other
		// listeners.
		if (((aEvent.getModifiers() 
				& InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
				&& !aEvent.isPopupTrigger())
		{	
			Point p = aEvent.getPoint();
			// find the line above the cursor for the table, the row above it is row;
			p.y = p.y - 2;
			int nY = (int)p.getY();
			int nRow = m_table.rowAtPoint(p);
			p.y = nY + 4;
			int nRow2 = m_table.rowAtPoint(p);
			if (nRow != nRow2)
			{
				m_nRow = nRow;
				// remember the selection mode so it can be restored on release
				m_nSavedSelectionMode = m_table.getSelectionModel().getSelectionMode();
				m_table.setCursor(m_resizeCursor);
				// The drag listener exists only for the length of one resize, so ordinary drags
				// elsewhere never change row heights.
				m_resizer = new AResizeDragListener();
				m_table.addMouseMotionListener(m_resizer);
				aEvent.consume();
			}
		}
	}	
	
	
	public void mouseReleased(MouseEvent aEvent)
	{
		if (m_resizer != null)
		{
			// Undoes the single-selection mode forced during the drag.
			m_table.setSelectionMode(m_nSavedSelectionMode);
			m_table.removeMouseMotionListener(m_resizer);
			Cursor cursor = Cursor.getDefaultCursor();
			m_table.setCursor(cursor);
			// setRowHeight(int) sets every row at once, here to the height the dragged row ended
			// with.
			if (m_bAllRowsSameHeight) 
				m_table.setRowHeight(m_table.getRowHeight(m_nRow));
			m_bDefaultCursorActive = true;
			m_resizer = null;
			aEvent.consume();
		}
	}
}
