/*
 * Mouse listener for the grouped header. On a press it chooses between resizing a column edge,
 * dragging a column or group in move mode, and passing the event to the selection model. A drag
 * arrives as the x change since the last effective mouse position. In move mode the dragged block
 * swaps with its neighbour once the drag passes half that neighbour's width, where the neighbour
 * is a whole group at the selection model's current level. The drag offset is stored on the header
 * and the dragged index here; a release resets both and leaves move mode.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.event.MouseInputAdapter;
import javax.swing.table.TableColumn;

public class AColumnHeaderHandler extends MouseInputAdapter
{
    private AColumnHeader m_header;
    /**
     * Mouse xposition from last mouse event.
     */
    private int lastEffectiveMouseX;
    /**
     * represents current dragColumn
     */
    private int m_draggedColumn = -1;

    public AColumnHeaderHandler(AColumnHeader header)
    {
        m_header = header;
    }

    private AColumnHeader getHeader()
    {
        return m_header;
    }

    private AColumnHeaderModel getHeaderModel()
    {
        return (AColumnHeaderModel)getHeader().getColumnModel();
    }

    private boolean canResize(TableColumn col)
    {
        return(col != null && getHeader().getResizingAllowed() && col.getResizable());
    }

    private TableColumn getResizingColumn(Point p)
    {
        return getResizingColumn(p, getHeaderModel().getColumnIndexAtX(p.x));
    }

    /**
     * A point counts as on an edge only within 3 pixels of either side of column col. On the left
     * edge the previous column is returned, because a column is resized by its right edge. For
     * example, a rect at x = 100 with width 50 shrinks to x = 103 with width 44 and midpoint 125.
     * Then p.x = 101 lies outside it and left of 125, so col - 1 is used, and for column 0 that
     * gives null.
     */
    private TableColumn getResizingColumn(Point p, int col)
    {
        if (col == -1)
            return null;

		Rectangle r = getHeader().getHeaderRect(col);
		r.grow(-3, 0);
		if (r.contains(p))
			return null;

		int midPoint = r.x+r.width/2;
		if (p.x < midPoint)
            col--;

        return (col == -1 ? null : getHeaderModel().getColumn(col));
    }

    private int getDraggedColumn()
    {
        return m_draggedColumn;
    }

    private void setDraggedColumn(int column)
    {
        m_draggedColumn = column;
    }

    private int getDraggedDistance()
    {
        return getHeader().getDraggedDistance();
    }

    private void setDraggedDistance(int distance)
    {
        getHeader().setDraggedDistance(distance);
    }

    /**
     * Adds move to the stored offset. Once the offset passes half the neighbour block's width, the
     * model moves the dragged column and the offset drops by that width, which keeps the column
     * under the mouse. For example, an offset of 30 to the right against a 40-wide neighbour is
     * more than 20, so after the move the offset becomes -10.
     */
    private void move(int move)
    {
        AColumnHeaderModel model = getHeaderModel();
        int lastIndex = model.getColumnCount() - 1;
        int dist = getDraggedDistance() + move;

        int dragCol = getDraggedColumn();
        int newCol = dragCol;

        // We have moved from dragCol to the left.
        if (dist < 0 && dragCol != 0)
        {
            int prevIndex = getPrevColumnIndex(dragCol);
            if (prevIndex >= 0)
            {
                int width = getWidth(prevIndex);
                // Does it cross the midpoint of the neighbour column?
                if (-dist > width / 2)
                {
                    int newCol2 = model.moveColumns(dragCol, prevIndex);
                    // If the model returns the same index, the move did not happen, and the offset
                    // keeps growing.
                    if (newCol2 != dragCol)
                    {
                        newCol = newCol2;
                        dist += width;
                    }
                }
            }
        }
        // Moved from dragCol to the right.
        else if (dist > 0 && dragCol != lastIndex)
        {
            int nextIndex = getNextColumnIndex(dragCol);
            if (nextIndex <= lastIndex)
            {
                int width = getWidth(nextIndex);
                // Does it cross the midpoint of the neighbour column?
                if (dist > width / 2)
                {
                    int newCol2 = model.moveColumns(dragCol, nextIndex);
                    if (newCol2 != dragCol)
                    {
                        newCol = newCol2;
                        dist -= width;
                    }
                }
            }
        }

        setDraggedColumn(newCol);
        setDraggedDistance(dist);
    }

    /**
     * The neighbour on the left is whatever holds column colNum - 1. If a group at the selection
     * level holds it, the group's lowest order number is returned, so the whole group is stepped
     * over.
     */
    private int getPrevColumnIndex(int colNum)
    {
        ArrayList groups = getColumnGroups(colNum - 1);
        if (groups != null)
        {
            AColumnGroup group = getGroupOnSelectionLevel(groups);
            if (group != null)
                return group.getMinIndex();
        }
        return colNum - 1;
    }

    /**
     * Looks up the groups of colNum itself. If the dragged column sits in a group at the selection
     * level, the neighbour starts just after that group's highest order number.
     */
    private int getNextColumnIndex(int colNum)
    {
        ArrayList groups = getColumnGroups(colNum);
        if (groups != null)
        {
            AColumnGroup group = getGroupOnSelectionLevel(groups);
            if (group != null)
                return group.getMaxIndex() + 1;
        }
        return colNum + 1;
    }

    /**
     * Gives the width of the block at index: the whole group at the selection level if there is
     * one, otherwise the single column.
     */
    private int getWidth(int index)
    {
        ArrayList groups = getColumnGroups(index);
        if (groups != null)
        {
            AColumnGroup group = getGroupOnSelectionLevel(groups);
            if (group != null)
                return group.getWidth(getHeader().getTable());
        }
        return getColumn(index).getWidth();
    }

    private AColumnGroup getGroupOnSelectionLevel(ArrayList groups)
    {
        int level = getHeader().getSelectionModel().getSelectionLevel();
        // The level indexes the outermost-first chain. A level deeper than the chain gives null,
        // and the column then moves on its own.
        return (level < groups.size()) ? (AColumnGroup)groups.get(level) : null;
    }

    private ArrayList getColumnGroups(int col)
    {
        return getHeader().getColumnGroups(col);
    }

    private TableColumn getColumn(int index)
    {
        return getHeaderModel().getColumn(index);
    }

    /**
     * A press on a group row drags from the group's lowest order number; anywhere else it drags
     * the plain column under the point.
     */
    private int columnAtPoint(Point p)
    {
        AColumnGroup group = getHeader().groupAtPoint(p);
        if (group != null)
            return group.getMinIndex();

        return getHeader().columnAtPoint(p);
    }

    public void mousePressed(MouseEvent e)
    {
        // State is cleared first so that a press hitting no column leaves no stale resize or drag
        // behind.
        getHeader().setResizingColumn(null);
        setDraggedColumn(-1);
        setDraggedDistance(0);

        Point p = e.getPoint();
        lastEffectiveMouseX = p.x;
        int col = getHeaderModel().getColumnIndexAtX(p.x);
        if (col != -1)
        {
            TableColumn resizingColumn = getResizingColumn(p, col);
            if (canResize(resizingColumn))
                getHeader().setResizingColumn(resizingColumn);
            else if (getHeader().getReorderingAllowed())
                setDraggedColumn(columnAtPoint(p));
            else
                getHeader().getSelectionModel().mousePressed(e);
        }
    }

    public void mouseDragged(MouseEvent e)
    {
        int mouseX = e.getX();
        int dist = mouseX - lastEffectiveMouseX;
        if (dist == 0)
            return;

        TableColumn resizingColumn = getHeader().getResizingColumn();
        if (resizingColumn != null)
        {
            int width = resizingColumn.getWidth();
            // TableColumn.setWidth keeps the width within the column's minimum and maximum, so the
            // change actually applied is read back, and only that amount advances the mouse
            // position. For example, width 100 with a maximum of 110 dragged by +20 applies 10.
            resizingColumn.setWidth(width + dist);
            dist = resizingColumn.getWidth() - width;
            lastEffectiveMouseX += dist;
        }
        else if (getDraggedColumn() != -1)
        {
            move(dist);
            lastEffectiveMouseX = mouseX;
        }
        else
        {
            getHeader().getSelectionModel().mouseDragged(e);
            lastEffectiveMouseX = mouseX;
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        setDraggedDistance(0);
        setDraggedColumn(-1);
        getHeader().setResizingColumn(null);
        // Every release ends move mode, so move mode has to be switched on again before the next
        // move.
        getHeader().setReorderingAllowed(false);
    }
    
    public void mouseEntered(MouseEvent e)
    {
        // .. do nothing
    }

    public void mouseExited(MouseEvent e)
    {
        // .. do nothing
    }

    private void setCursor(Cursor cursor)
    {
        // Compares by identity and sets the cursor only when a different cursor object is
        // installed.
        if (getHeader().getCursor() != cursor)
        {
            getHeader().setCursor(cursor);
        }
    }

    public void mouseMoved(MouseEvent e)
    {
        // The cursor is chosen in order of priority: a resizable edge first, then move mode, then
        // the default.
        if (canResize(getResizingColumn(e.getPoint())))
            setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        else if (getHeader().getReorderingAllowed())
            setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        else
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
}
