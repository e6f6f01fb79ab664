/*
 * Mouse handler for the row header that resizes its columns when dragged near a cell's right edge
 * and, while the table header allows reordering, drags rows up and down. A press picks the mode
 * and stores the start point. Drags then change a width or gather vertical distance, and a release
 * ends both modes and turns reordering off. Right-button presses select through
 * ARowHeader.changeSelection, with the selection models held adjusting until release.
 */
package com.quadetro.aris.client.components.boanalyser.gui.table;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ARowHeaderHandler extends MouseInputAdapter {

    private ARowHeader m_header;
    /**
     * Row being dragged; -1 when no row drag is active.
     */
    private int m_draggedRow = -1;
    /**
     * Vertical offset not yet used up by a move; it carries over between drag events.
     */
    private int m_draggedDistance;
    /**
     * Mouse position the next drag is measured from; x advances only by the width actually
     * applied.
     */
    private int lastEffectiveMouseX;
    private int lastEffectiveMouseY;
    
    public ARowHeaderHandler(ARowHeader header) {
        m_header = header;
    }

    private ARowHeader getHeader() {
        return m_header;
    }

    private TableColumnModel getColumnModel() {
        return getHeader().getColumnModel();
    }

    private JTableHeader getTableHeader() {
        return getHeader().getTableHeader();
    }

    private boolean canResize(TableColumn column) {
        return (column != null) && getTableHeader().getResizingAllowed();
    }

    private TableColumn getResizingColumn(Point p) {
        return getResizingColumn(p, getColumnModel().getColumnIndexAtX(p.x));
    }

    /**
     * A point less than 5 px left of a cell's right edge, or past it, grabs a border: right of the
     * midpoint picks this column, left of it the previous one, and column 0 gives none. For a cell
     * from 0 to 100, x 97 grabs it and x 90 does not.
     */
    private TableColumn getResizingColumn(Point p, int column) {
        if (column == -1) {
            return null;
        }
        Rectangle r = getHeader().getCellRect(getHeader().rowAtPoint(p), column, false);
        if (!(r.getMaxX() < p.x+5)) {
            return null;
        }
        int midPoint = r.x+r.width/2;
        int columnIndex;
        columnIndex = (p.x < midPoint) ? column-1 : column;
        if (columnIndex == -1) {
            return null;
        }
        return getColumnModel().getColumn(columnIndex);
    }

    private TableColumn getResizingColumn() {
        return getTableHeader().getResizingColumn();
    }

    private void setResizingColumn(TableColumn column) {
        getTableHeader().setResizingColumn(column);
    }

    public int getDraggedRow() {
        return m_draggedRow;
    }

    public void setDraggedRow(int index) {
        m_draggedRow = index;
    }

    public int getDraggedDistance() {
        return m_draggedDistance;
    }

    public void setDraggedDistance(int distance) {
        m_draggedDistance = distance;
    }

    private boolean isReorderingAllowed() {
        return getTableHeader().getReorderingAllowed();
    }

    /**
     * Reordering and resizing are exclusive: turning one on turns the other off, and the cursor
     * shows which is active.
     */
    private void setReorderingAllowed(boolean b) {
        getTableHeader().setReorderingAllowed(b);
        getTableHeader().setResizingAllowed(!b);
        if (b) {
            setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        } else {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Adds the new offset to the carried one and moves the row once it passes half the
     * neighbouring group's height. The rest stays relative to the new place: with height 20, -12
     * moves up and leaves 8, and 14 moves down and leaves -6. A refused move keeps the offset for
     * later drags.
     */
    private void move(int distance) {
        int lastRow = getHeader().getRowCount()-1;
        distance = getDraggedDistance() + distance;
        int srcIndex = getDraggedRow();
        int destIndex;
        if (distance < 0 && srcIndex!=0) {
            destIndex = getHeader().getPrevRowIndex(srcIndex);
            if (destIndex >= 0) {
                Rectangle r = getCellRect(destIndex);
                if ( -distance > r.height/2) {
                    int newIndex = getHeader().moveRow(srcIndex, destIndex);
                    if (newIndex != srcIndex) {
                        srcIndex = newIndex;
                        distance = distance + r.height;
                    }
                }
            }
        } else if (distance >0 && srcIndex!=lastRow) {
            destIndex = getHeader().getNextRowIndex(srcIndex);
            if (destIndex <= lastRow) {
                Rectangle r = getCellRect(destIndex);
                if (distance > r.height/2) {
                    int newIndex = getHeader().moveRow(srcIndex, destIndex);
                    if (newIndex != srcIndex) {
                        srcIndex = newIndex;
                        distance = -(r.height-distance);
                    }
                }
            }
        }
        setDraggedRow(srcIndex);
        setDraggedDistance(distance);
    }

    private Rectangle getCellRect(int row) {
        return getHeader().getCellRect(row, getHeader().getSelectedColumn(), false);
    }

    private void setValueIsAdjusting(boolean isAdjusting) {
        getHeader().getSelectionModel().setValueIsAdjusting(isAdjusting);
        getHeader().getColumnModel().getSelectionModel().setValueIsAdjusting(isAdjusting);
    }

    /**
     * Resets both modes, then picks one: resize near a border, a row drag when reordering is on,
     * otherwise a right-click selection.
     */
    public void mousePressed(MouseEvent e) {
        setResizingColumn(null);
        setDraggedRow(-1);
        setDraggedDistance(0);
        Point p = e.getPoint();
        lastEffectiveMouseX = p.x;
        lastEffectiveMouseY = p.y;
        int column = getColumnModel().getColumnIndexAtX(p.x);
        if (column != -1) {
            TableColumn resizingColumn = getResizingColumn(p, column);
            if (canResize(resizingColumn)) {
                setResizingColumn(resizingColumn);
            } else if (isReorderingAllowed()) {
                setDraggedRow(getHeader().rowAtPoint(p));
            } else if (SwingUtilities.isRightMouseButton(e)) {
                int row = getHeader().rowAtPoint(p);
                if (row != -1) {
                    // The adjusting flag stays set until the right button is released.
                    setValueIsAdjusting(true);
                    getHeader().changeSelection(row, column, e.isControlDown(), e.isShiftDown());
                }
            }
        }
    }

    public void mouseDragged(MouseEvent e) {
        int mouseX = e.getX();
        int mouseY = e.getY();
        int distance;
        TableColumn resizingColumn = getResizingColumn();
        if (resizingColumn != null) {
            distance = mouseX-lastEffectiveMouseX;
            if (distance == 0) {
                return;
            }
            // Widths are clamped at 5 px: a width of 20 dragged by -30 becomes 5 with distance
            // -15, so the viewport shrinks only by what the column lost.
            int preferredWidth = resizingColumn.getWidth();
            int newWidth = preferredWidth + distance;
            if (newWidth < 5) {
                newWidth = 5;
                distance = newWidth - preferredWidth;
            }
            resizingColumn.setPreferredWidth(newWidth);
            getHeader().resizeViewport(distance);
            // The applied width may differ from the request, so the reference x moves by the real
            // change to keep the border under the mouse.
            int widthChange = resizingColumn.getWidth() - preferredWidth;
            lastEffectiveMouseX = lastEffectiveMouseX + widthChange;
            lastEffectiveMouseY = mouseY;
        } else if (getDraggedRow() != -1) {
            distance = mouseY - lastEffectiveMouseY;
            if (distance == 0) {
                return;
            }
            move(distance);
            lastEffectiveMouseX = mouseX;
            lastEffectiveMouseY = mouseY;
        } else {
            lastEffectiveMouseX = mouseX;
            lastEffectiveMouseY = mouseY;
        }
    }

    /**
     * Turns reordering off every time, so each drag move needs it enabled again.
     */
    public void mouseReleased(MouseEvent e) {
        setResizingColumn(null);
        setDraggedDistance(0);
        setDraggedRow(-1);
        setReorderingAllowed(false);
        if (SwingUtilities.isRightMouseButton(e)) {
            setValueIsAdjusting(false);
        }
    }

    public void mouseEntered(MouseEvent evt) {
    }

    public void mouseExited(MouseEvent evt) {
    }

    public void mouseMoved(MouseEvent e) {
        if (canResize(getResizingColumn(e.getPoint()))) {
            setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        } else if (isReorderingAllowed()) {
            setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
        } else {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Compares references so an unchanged cursor is not set again on every mouse move.
     */
    private void setCursor(Cursor cursor) {
        if (getHeader().getCursor() != cursor) {
            getHeader().setCursor(cursor);
        }
    }

}
