/*
 * Shows a five-column table for assigning macros to the toolbar and menu, backed by an
 * AMacroTableModel that the listeners cast getModel() to. Columns 2 to 4 get pinned widths. Column
 * 2 gets an icon editor and renderer, and columns 3 and 4 get boolean renderers. Up and Down move
 * the single selected row with wraparound. Space cycles the selected row's toolbar/menu state
 * through flipState(row). A mouse press on column 3 or 4 toggles just that flag through
 * flipState(row, column).
 */
package com.quadetro.aris.client.components.macro.dialogs;

import com.quadetro.aris.client.components.macro.images.AMacroIconFactory;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** Tabelle zur Zuordnung von Macros zu Werkzeugleiste und Menü, mit einer zusätzlichen Spalte für das Icon.
 */
class AMacroTable extends ATable
{
    /** Constructor
     * @param mddataModel Datenmodell
     */
    public AMacroTable(AMacroTableModel mddataModel)
    {
        super(mddataModel);

        // Single selection lets the key listeners treat getSelectedRow() as the one row they act
        // on.
        setColumnSelectionAllowed(false);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Symbol-, Toolbar- und Menüspalte erhalten eine feste Breite
        fixColumn(2);
        // fixColumn also installs ANoCellEdit on each column it pins, so the icon editor for
        // column 2 must be set after these calls or it would be replaced.
        fixColumn(3);
        fixColumn(4);

        // Columns 2 to 4 have equal min and max widths, so width changes made while resizing can
        // only land on the free columns.
        setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        setPreferredSize(null);

        // Editor und Renderer für Symbol-, Toolbar- und Menüspalte
        getColumnModel().getColumn(2).setCellEditor(new AIconTableCellEditor(this));
        getColumnModel().getColumn(2).setCellRenderer(new AIconTableCellRenderer());
        getColumnModel().getColumn(3).setCellRenderer(new ABoolTableCellRenderer());
        getColumnModel().getColumn(4).setCellRenderer(new ABoolTableCellRenderer());

        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT keeps these keys active while focus is on the table
        // or on a child such as an open cell editor.
        registerKeyboardAction(new AUpListener(),KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(new ADownListener(),KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(new ASpaceListener(),KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        addMouseListener(new AMouseListener());
    }

    /** Spaltenbreite fixieren
     * @param iColumn
     */
    private void fixColumn(int iColumn)
    {
        final int BORDER = 7;
        TableColumnModel columnModel = this.getColumnModel();
        if (columnModel != null)
        {
            // The starting width is the header caption measured in the table's font; BORDER (7) is
            // added on top as padding.
            int iHeader = (int)this.getFontMetrics(this.getFont()).getStringBounds(getModel().getColumnName(iColumn), getGraphics()).getWidth();
            if (iColumn == 2)
            {
                // The icon column must also fit an icon beside a scrollbar-wide strip. For
                // example, a 16 px icon and a 17 px scrollbar width give 16+17+4 = 37, so the
                // column is pinned at 37+7 = 44 unless the caption is wider.
                iHeader = Math.max(iHeader, AMacroIconFactory.getIconWidth()+((Integer)UIManager.get("ScrollBar.width")).intValue()+4);
            }
            TableColumn usrGroupColumn = columnModel.getColumn(iColumn);
            if (usrGroupColumn != null)
            {
                // Setting width, minimum and maximum to the same value stops the user from
                // resizing this column.
                usrGroupColumn.setWidth(iHeader+BORDER);
                usrGroupColumn.setMinWidth(iHeader+BORDER);
                usrGroupColumn.setMaxWidth(iHeader+BORDER);
                usrGroupColumn.setCellEditor(new AMacroTable.ANoCellEdit());
            }
        }
    }

    /** Keylistener, der den Wechsel auf die nachfolgende Zeile realisiert
     */
    private class ADownListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // With nothing selected, row 0 is selected. From the last row the selection wraps to
            // row 0, so with 5 rows, row 4 goes to row 0.
            int iIndex = getSelectedRow();
            if (iIndex < 0)
            {
                getSelectionModel().setSelectionInterval(0,0);
            }
            else
            {
                if (iIndex < getRowCount()-1)
                {
                    getSelectionModel().setSelectionInterval(iIndex+1,iIndex+1);
                }
                else
                {
                    getSelectionModel().setSelectionInterval(0,0);
                }
            }
        }
    }

    /** Keylistener, um mittels Space die Zustände Toolbar/Menu der gewählten Zeile weiterzuschalten
     */
    private class ASpaceListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            int iIndex = getSelectedRow();
            if (iIndex >= 0)
            {
                AMacroTableModel dModel = (AMacroTableModel)getModel();
                // The model cycles the pair (toolbar, menu) through neither → toolbar → menu →
                // both → neither and fires a row update so the row repaints.
                dModel.flipState(iIndex);
            }
        }
    }

    /** Keylistener, der den Wechsel auf die vorige Zeile realisiert
     */
    private class AUpListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // With nothing selected, Up also starts at row 0. From row 0 it wraps to the last row,
            // getRowCount()-1.
            int iIndex = getSelectedRow();
            if (iIndex < 0)
            {
                getSelectionModel().setSelectionInterval(0,0);
            }
            else
            {
                if (iIndex > 0)
                {
                    getSelectionModel().setSelectionInterval(iIndex-1,iIndex-1);
                }
                else
                {
                    getSelectionModel().setSelectionInterval(getRowCount()-1,getRowCount()-1);
                }
            }
        }
    }

    /** MouseListener, um durch klick die Einträge toolbar und menu zu toggeln
     */
    private class AMouseListener extends MouseAdapter
    {
        public AMouseListener()
        {
        }

        /** Einfache Mausklicks werden ignoriert
         * @param ev MouseEvent
         */
        public void mouseClicked(MouseEvent ev)
        {
        }

        /** maus gedrückt, ausführen
         * @param ev MouseEvent
         */
        public void mousePressed(MouseEvent ev)
        {
            // Presses are ignored on a disabled table. Popup-trigger presses are also skipped, so
            // opening a context menu does not toggle a flag.
            if (isEnabled())
            {
                if (ev.isPopupTrigger() == false)
                {
                    Point pPoint = ev.getPoint();
                    int iRow = rowAtPoint(pPoint);
                    if (iRow >= 0)
                    {
                        int iColumn = columnAtPoint(pPoint);
                        // Only the toolbar (3) and menu (4) columns toggle. Presses elsewhere
                        // leave selection handling to the table.
                        if (iColumn == 3 || iColumn == 4)
                        {
                            AMacroTableModel tblModel = (AMacroTableModel)getModel();
                            tblModel.flipState(iRow,iColumn);
                        }
                    }
                }
            }
        }

        /** maus losgelassen, ausführen
         * @param ev MouseEvent
         */
        public void mouseReleased(MouseEvent ev)
        {
        }
    }

    /** Dummy CellEditor
     */
    private static class ANoCellEdit implements TableCellEditor
    {
        /**
         * isCellEditable always returns false, so JTable never starts an edit with this editor and
         * never uses the null component or value it returns.
         */
        public Component getTableCellEditorComponent(JTable jTable, Object value, boolean isSelected, int row, int column)
        {
            return null;
        }

        public void addCellEditorListener(CellEditorListener l)
        {
        }

        public void cancelCellEditing()
        {
        }

        public Object getCellEditorValue()
        {
            return null;
        }

        public boolean isCellEditable(java.util.EventObject anEvent)
        {
            return false;
        }

        public void removeCellEditorListener(CellEditorListener l)
        {
        }

        public boolean shouldSelectCell(java.util.EventObject anEvent)
        {
            return false;
        }

        public boolean stopCellEditing()
        {
            return false;
        }
    }
}
