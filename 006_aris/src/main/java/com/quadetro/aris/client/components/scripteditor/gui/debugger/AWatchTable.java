/*
 * Shows watch expressions in a table backed by an AWatchTableModel, which the constructor builds
 * from the debug proxy, server version and session id. Selection is single-row. Keys and a
 * right-click popup send edit and delete actions to the two inner listeners. These start editing
 * column 0 of the selected row or ask the model to delete that row. Custom key handling applies
 * only while no cell is being edited, so the cell editor keeps its usual keys.
 */
package com.quadetro.aris.client.components.scripteditor.gui.debugger;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AWatchTableModel;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

/**
 * Table for watches pane of debugger window
 */
public class AWatchTable extends ATable {

    // reference to my table model
    AWatchTableModel tableModel;
    /**
     * Supplies the popup menu labels.
     */
    IResourceBundle m_resource;

    /**
     * Konstruktor
     */
    AWatchTable(ADebugProxy iDebugger, short serverVersion, long sessionID,
            IResourceBundle resource) {
        super(new AWatchTableModel(iDebugger, serverVersion, sessionID,
                resource));
        m_resource = resource;
        // Typed handle on the model created above; AContextPanel reads this field directly.
        tableModel = (AWatchTableModel) getModel();
        // Single selection lets getSelectedRow name the one watch that edit and delete act on.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addMouseListener(new ATableMouseListener());
    }

    /**
     * handle keys for table
     * @param keyStroke: key pressed
     * @param e: associated event
     * @param condition: JComponent.WHEN_FOCUSED
     * @param pressed: key pressed or released
     * @return true if key handled
     */
    protected boolean processKeyBinding(KeyStroke keyStroke, KeyEvent e,
            int condition, boolean pressed) {
        // Only key presses outside cell editing are handled here; everything else goes to the
        // default bindings below.
        if (!isEditing() && pressed) {
            switch (keyStroke.getKeyCode()) {
                case KeyEvent.VK_TAB:
                    // Returning false after moving focus reports the key as unhandled.
                    transferFocus();
                    return false;
                case KeyEvent.VK_UP:
                    // move on row up in table
                    int row = getSelectedRow();
                    // With no selection (-1) or the top row selected, row 0 is selected.
                    if (row <= 0) {
                        row = 0;
                    } else {
                        row--;
                    }
                    getSelectionModel().setSelectionInterval(row, row);
                    scrollRectToVisible(getCellRect(row, getSelectedColumn(), true));
                    return true;
                case KeyEvent.VK_DOWN:
                    // move one row down in table
                    row = getSelectedRow();
                    // Once the row is within two of the end, it jumps to the last row: with 5
                    // rows, row 3 becomes 4 and row 4 stays 4.
                    if (row >= getModel().getRowCount() - 2) {
                        row = getModel().getRowCount() - 1;
                    } else {
                        row++;
                    }
                    getSelectionModel().setSelectionInterval(row, row);
                    scrollRectToVisible(getCellRect(row, getSelectedColumn(), true));
                    return true;
                // Consumed so the default F1 binding does not run.
                case KeyEvent.VK_F1:
                    // consume F1
                    return true;
                case KeyEvent.VK_F2:
                    // edit watch expression
                    new AF2Listener().actionPerformed(null);
                    return false;
                case KeyEvent.VK_DELETE:
                    // delete selected watch expression
                    new ADeleteListener().actionPerformed(null);
                    return true;
                case KeyEvent.VK_INSERT:
                    // consume INSERT
                    return true;
            }
        }
        return super.processKeyBinding(keyStroke, e, condition, pressed);
    }

    /**
     * Mouse listener for table
     */
    class ATableMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(MouseEvent e) {
            // The row under the pointer is selected first, so popup actions apply to the row that
            // was clicked.
            int row = rowAtPoint(e.getPoint());
            if (row >= 0) {
                getSelectionModel().setSelectionInterval(row, row);
            }
            // The press and the release both check the platform popup trigger, which each
            // platform signals at only one of these points.
            if (e.isPopupTrigger()) {
                handlePopup(e);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                handlePopup(e);
            }
        }

        private void handlePopup(MouseEvent e) {
            // No popup appears while the table is disabled, for example while
            // AContextPanel.disable is in effect.
            if (isEnabled()) {
                APopupMenu popup = new APopupMenu();
                JMenuItem item;

                // add edit watch
                item = popup.add(m_resource.getString("ID_EDIT_WATCH.MNI"));
                item.addActionListener(new AF2Listener());
                item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
                // The single-remove item appears only when the table has more than one row.
                if (getRowCount() > 1) {
                    item = popup.add(m_resource.getString("ID_REMOVE_WATCH.MNI"));
                    item.addActionListener(new ADeleteListener());
                    item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,
                            0));
                }
                item = popup.add(m_resource.getString("ID_REMOVE_ALL_WATCHES.MNI"));
                item.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        ((AWatchTableModel) getModel()).deleteAllWatches();
                    }
                });

                Point location = new Point(e.getX(), e.getY());
                // Moves the popup so it stays fully on screen.
                location = AGuiHelper.fitOnScreen(e.getComponent(), popup, location);
                popup.show(e.getComponent(), location.x, location.y);
            }
        }
    }

    /**
     * Listener for F2 key
     */
    private class AF2Listener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            if (isEnabled()) {
                int nSelectedRow = getSelectedRow();
                if (nSelectedRow >= 0) {
                    // The edit always starts on column 0, whichever column is selected.
                    editCellAt(nSelectedRow, 0);
                }
                getSelectionModel().setSelectionInterval(nSelectedRow,
                        nSelectedRow);
            }
        }
    }

    /**
     * Listener for DEL key
     */
    private class ADeleteListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            if (isEnabled()) {
                int nSelectedRow = getSelectedRow();
                if (nSelectedRow >= 0) {
                    ((AWatchTableModel) getModel()).deleteWatch(nSelectedRow);
                }
                // Focus comes back to the table so key handling keeps working after a popup
                // delete.
                requestFocus();
            }
        }
    }
}
