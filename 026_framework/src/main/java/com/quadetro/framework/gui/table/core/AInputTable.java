/*
 * Makes table cells editable and selectable, and lets the user change row heights with the mouse.
 * One APopupAndResizeListener is registered for both mouse clicks and mouse motion on the inner
 * table, so press, move, release and double-click all share its cursor and drag state. Moving over
 * a row boundary, as found by ABaseTable.findRowToResize, shows a resize cursor. A left press
 * there adds a temporary AResizeListener that sets the row height while dragging, and the release
 * removes it again. Read-only state is passed straight through to the inner table.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.IHasReadOnlyState;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputAdapter;

/**
 * Tabelle, in der Werte editierbar sind.
 */
public class AInputTable extends ATableControl implements IHasReadOnlyState {
    /**
     * Checked by mouseMoved and mousePressed only: when false, no resize cursor appears and no
     * drag starts, but a double-click on a boundary still reaches setOptimalRowHeight.
     */
    private boolean m_bRowResizable = true;

    /**
     * Konstruktor, der eine Tabelle mit vorgesetzter Spaltennummerierung einrichtet.
     */
    public AInputTable(String pName) {
        // Column numbering is switched on by default.
        this(pName, true);
    }

    public AInputTable(String pName, boolean pNumbering) {
        super(pName, pNumbering);
        // A single instance is added as both mouse listener and motion listener, so the drag state
        // it keeps (m_resizer, m_nRow) is seen by press, move and release alike.
        APopupAndResizeListener resizeListener = new APopupAndResizeListener();

        getTable().addMouseListener(resizeListener);
        getTable().addMouseMotionListener(resizeListener);

        // Zelle und Spalte muss selektierbar sein
        getTable().setRowSelectionAllowed(true);
        // With both row and column selection allowed, JTable selects single cells instead of whole
        // rows or columns.
        getTable().setColumnSelectionAllowed(true);
    }

    /**
     * Also called from mouseReleased when a row drag ends, which puts multi-interval selection
     * back in place; a subclass that overrides this changes that reset too.
     */
    protected void setDefaultSelectionMode() {
        getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    /**
     * Read-only state is kept on the inner table, not in this control.
     */
    public boolean isReadOnly() {
        return getTable().isReadOnly();
    }

    public void setReadOnly(boolean pReadOnly) {
        getTable().setReadOnly(pReadOnly);
    }

    public boolean isRowResizingAllowed() {
        return m_bRowResizable;
    }

    /**
     * Only affects later mouse moves and presses; a drag that is already running goes on until
     * release.
     */
    public void setRowResizingAllowed(boolean pbRowResizable) {
        m_bRowResizable = pbRowResizable;
    }

    // ******************** INNER CLASSES *********************

    /**
     * Listener der Maus-Events für die Selektion per Rechtsklick und das Ändern der Zeilenhöhe
     */
    private class APopupAndResizeListener extends MouseInputAdapter {
        /**
         * Shown while the pointer is over a row boundary and during a drag.
         */
        private Cursor m_resizeCursor = new Cursor(Cursor.S_RESIZE_CURSOR);
        /**
         * Non-null only between a left press on a row boundary and the following release;
         * mouseMoved leaves the cursor alone while it is set.
         */
        private AResizeListener m_resizer = null;
        /**
         * Row whose height is being dragged, written on press and read by
         * AResizeListener.mouseDragged.
         */
        private int m_nRow = 0;

        /**
         * Remembers whether the resize cursor is showing, so the default cursor is set only once
         * on leaving a boundary and not on every move.
         */
        private boolean m_bDefaultCursorActive = true;

        public void mouseExited(MouseEvent pEvent) {
            super.mouseExited(pEvent);

            // Without this, the resize cursor would stay on the control after the pointer leaves
            // the table.
            if (!m_bDefaultCursorActive) {
                AInputTable.this.setCursor(Cursor.getDefaultCursor());
                m_bDefaultCursorActive = true;
            }
        }

        public void mouseMoved(MouseEvent pEvent) {
            if (m_resizer == null) {
                // findRowToResize gives -1 when the point is not on a row boundary.
                int nRow = ABaseTable.findRowToResize(pEvent.getPoint(), AInputTable.this.getTable());

                if (nRow != -1 && m_bRowResizable) {
                    AInputTable.this.setCursor(m_resizeCursor);
                    m_bDefaultCursorActive = false;
                } else if (!m_bDefaultCursorActive) {
                    AInputTable.this.setCursor(Cursor.getDefaultCursor());
                    m_bDefaultCursorActive = true;
                }
            }
        }

        /**
         * Passt bei Rechtsklick die Selektion an und startet bei Linksklick auf eine Zeilengrenze
         * das Ändern der Zeilenhöhe.
         */
        public void mousePressed(MouseEvent pEvent) {
            super.mousePressed(pEvent);

            // Right-click: with Ctrl the clicked cell is added to the selection; without Ctrl the
            // selection is replaced only if the clicked cell was not already selected, so an
            // existing multi-cell selection survives a right-click inside it.
            if (SwingUtilities.isRightMouseButton(pEvent)) {
                Point point = pEvent.getPoint();
                int rowIdx = AInputTable.this.rowAtPoint(point);
                int columnIdx = AInputTable.this.columnAtPoint(point);

                // if the control key is pressed, then the current clicked cell is added to the
                // selection
                if (pEvent.isControlDown()) {
                    AInputTable.this.getTable().getColumnModel().getSelectionModel()
                                   .addSelectionInterval(columnIdx, columnIdx);
                    AInputTable.this.getTable().getSelectionModel().addSelectionInterval(rowIdx, rowIdx);
                } else if (AInputTable.this.getTable().isCellSelected(rowIdx, columnIdx) == false) {
                    // only the current cell is selected when it was not selected before
                    AInputTable.this.getTable().getColumnModel().getSelectionModel()
                                   .setSelectionInterval(columnIdx, columnIdx);
                    AInputTable.this.getTable().getSelectionModel().setSelectionInterval(rowIdx, rowIdx);
                }
            }

            // Only a plain left press goes on to the resize check; right presses and popup
            // triggers stop here.
            if (!SwingUtilities.isLeftMouseButton(pEvent) || pEvent.isPopupTrigger()) {
                return;
            }

            int row = ABaseTable.findRowToResize(pEvent.getPoint(), AInputTable.this.getTable());
            if (row != -1 && m_bRowResizable) {
                // The row is stored before the drag listener is added, because that listener reads
                // m_nRow on every drag event.
                m_nRow = row;

                AInputTable.this.setCursor(m_resizeCursor);
                m_resizer = new AResizeListener();
                AInputTable.this.getTable().addMouseMotionListener(m_resizer);
                pEvent.consume();
            }
        }

        public void mouseReleased(MouseEvent pEvent) {
            // Ends a drag: removes the temporary listener, restores the default cursor and clears
            // m_resizer so mouseMoved updates the cursor again.
            if (m_resizer != null) {
                AInputTable.this.setDefaultSelectionMode();
                AInputTable.this.getTable().removeMouseMotionListener(m_resizer);

                AInputTable.this.setCursor(Cursor.getDefaultCursor());
                m_bDefaultCursorActive = true;
                m_resizer = null;
                pEvent.consume();
            }
        }

        public void mouseClicked(MouseEvent pEvent) {
            // Only a left double-click that is not a popup trigger is handled here.
            if (pEvent.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(pEvent)
                || pEvent.isPopupTrigger()) {
                return;
            }

            int row = ABaseTable.findRowToResize(pEvent.getPoint(), AInputTable.this.getTable());
            // Unlike the drag path, this does not check m_bRowResizable.
            if (row != -1) {
                AInputTable.this.setOptimalRowHeight(row);
                pEvent.consume();
            }
        }

        /**
         * Listener, der nach dem Drücken der Maus-Taste auf einer Zeilengrenze ausgelöst wird und
         * beim Ziehen die Höhe der Zeile anpasst.
         */
        private class AResizeListener extends MouseMotionAdapter {
            /**
             * Sets the new height to the distance from the top of row m_nRow (cell rect of column
             * 0, spacing included) to the pointer. Example: row top at y=40, pointer at y=95 gives
             * 55; if the pointer is at y=50 and getRowHeight() is 20, the 10 is raised to 20, and
             * a pointer above the row top is raised the same way.
             */
            public void mouseDragged(MouseEvent pEvent) {
                Point point = pEvent.getPoint();
                Rectangle rect = AInputTable.this.getTable().getCellRect(m_nRow, 0, true);

                // Zellenhöhe muss mindestens eine Tabellenzeilenhöhe haben
                int nHeight = (point.y - (int) rect.getY());
                int nMinHeight = AInputTable.this.getRowHeight();
                if (nHeight < nMinHeight) {
                    nHeight = nMinHeight;
                }

                // The same height is written to the table and, through setSuperTableRowHeight, to
                // the super table.
                AInputTable.this.getTable().setRowHeight(m_nRow, nHeight);
                AInputTable.this.getTable().setSuperTableRowHeight(m_nRow, nHeight);
                pEvent.consume();
            }
        }
    }
}
