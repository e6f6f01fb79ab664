/*
 * Implements a read-only table where only whole rows are selected and typing does not start an
 * edit. A key listener sends Enter without Alt to the handleEnterPressed hook, which does nothing
 * here. Any other non-action key selects the next row whose first-column text starts with the
 * typed character, ignoring case, and wraps around past the end. The two constructors differ only
 * in that the second also registers a table handler.
 */
package com.quadetro.framework.gui.table.core;

import com.quadetro.framework.gui.table.handler.ITableHandler;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class ASelectionTable extends ATableControl {
    public ASelectionTable(String pName) {
        super(pName);
        getTable().setRowSelectionAllowed(true);
        getTable().setColumnSelectionAllowed(false);
        getTable().addKeyListener(new ATableKeyListener());
        // Keeps JTable from opening an editor on a typed key, so the typed character reaches the
        // row search instead.
        getTable().putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
    }

    public ASelectionTable(String pName, ITableHandler pTableHandler) {
        super(pName);
        getTable().setRowSelectionAllowed(true);
        getTable().setColumnSelectionAllowed(false);
        getTable().addKeyListener(new ATableKeyListener());
        getTable().putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
        registerHandler(pTableHandler);
    }

    public Color getSelectionBackgroundNotEditable() {
        return getTable().getSelectionBackground();
    }

    public Color getBackgroundNotEditable() {
        return getTable().getBackground();
    }

    /**
     * Reports cells as not editable.
     */
    protected boolean isEditable() {
        return false;
    }

    /**
     * Empty hook for subclasses, called by the key listener on Enter.
     */
    protected void handleEnterPressed() {
    }

    private class ATableKeyListener extends KeyAdapter {
        public void keyPressed(KeyEvent pEvent) {
            // Action keys such as arrows or function keys are left to the table's own handling.
            if (pEvent.isActionKey()) {
                return;
            }

            if (pEvent.getKeyCode() == KeyEvent.VK_ENTER && !isAltDown(pEvent)) {
                handleEnterPressed();
                pEvent.consume();
            } else {
                selectViaCharKey(pEvent);
            }
        }

        private boolean isAltDown(KeyEvent pEvent) {
            // Alt counts as down when the modifier mask holds it or when the pressed key is Alt
            // itself.
            return isAltDown(pEvent.getModifiers()) || pEvent.getKeyCode() == KeyEvent.VK_ALT;
        }

        private boolean isAltDown(int pModifiers) {
            return (pModifiers & KeyEvent.ALT_MASK) != 0;
        }

        private void selectViaCharKey(KeyEvent pEvent) {
            // The typed character is lowercased so it matches the lowercased cell text.
            char cTest = String.valueOf(pEvent.getKeyChar()).toLowerCase().charAt(0);
            int nSelectedRow = getTable().getSelectedRow();
            int nRowCount = getRowCount();
            // The search starts one row after the selection; with no selection (-1) or the last
            // row selected, it starts at row 0.
            int nStartRow = ((nSelectedRow + 1) < nRowCount) ? (nSelectedRow + 1) : 0;
            boolean bBackSearch = false;
            int nRow = nStartRow;

            // The first pass runs to the last row, then a second pass runs from row 0 up to, but
            // not including, the selected row. Example: 5 rows, row 2 selected gives the order 3,
            // 4, 0, 1. The search stops early at a null or empty value in column 0.
            while ((nRow < nRowCount && bBackSearch == false) || (nRow < nSelectedRow && bBackSearch == true)) {
                Object objValue = getTable().getValueAt(nRow, 0);
                if (objValue == null) {
                    break;
                }

                String strValue = objValue.toString().toLowerCase();
                if (strValue.length() == 0) {
                    break;
                }

                if (strValue.charAt(0) == cTest) {
                    getTable().getSelectionModel().setSelectionInterval(nRow, nRow);
                    scrollCellToVisible(nRow, 0); // gewählte Zelle sichtbar machen
                    break;
                }

                // Reaching the end in the first pass switches to the second pass from row 0.
                if (++nRow == nRowCount && bBackSearch == false) {
                    bBackSearch = true;
                    nRow = 0;
                }
            }
        }
    }
}
