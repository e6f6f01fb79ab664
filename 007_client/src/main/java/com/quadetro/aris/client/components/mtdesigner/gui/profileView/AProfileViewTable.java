/*
 * A profile table that keeps the handler supplying its rows, the node kind and the language taken
 * from the tab item. The Delete key clears the one profile item under a single selected cell.
 * updateData installs a refreshed handler, reloads and redraws the table, restores the row
 * selection and sends an event through the action handler's container. mTableHandler must be set,
 * by setTableHandler or updateData, before Delete is pressed.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileRow;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileViewItem;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.table.core.AInputTable;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

public class AProfileViewTable extends AInputTable {

    private AMTDesignerActionHandler mActionHandler;

    /**
     * Null until setTableHandler or updateData runs; the Delete path calls it directly.
     */
    private AProfileViewTableHandler mTableHandler;

    private ANodeKind mForNodeKinds;

    private ILanguage mLanguage;

    public AProfileViewTable(String name, AMTDesignerActionHandler handler,
            ANodeKind forNodeKind, AProfileTabItem item) {
        super(name, true);
        mActionHandler = handler;
        mForNodeKinds = forNodeKind;
        // The item must be non-null; its language is read once and not refreshed later.
        mLanguage = item.getLanguage();
        setRowResizingAllowed(false);
    }

    public ANodeKind forNodeKinds() {
        return mForNodeKinds;
    }

    public AProfileViewTableHandler getTableHandler() {
        return mTableHandler;
    }

    public void setTableHandler(AProfileViewTableHandler tableHandler) {
        mTableHandler = tableHandler;
    }

    /**
     * Only the Delete key is handled; for every other key this returns false without calling the
     * inherited key processing.
     */
    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition,
            boolean pressed) {

        if (e.getKeyCode() == KeyEvent.VK_DELETE) {

            ArrayList<AProfileRow> rows = mTableHandler.getProfileRows();
            int selectedRows[] = this.getSelectedRows();
            int selectedColumns[] = this.getSelectedColumnsInView();

            // Acts only when exactly one row and one column are selected; any other selection
            // falls through to false.
            if ((selectedRows != null) && (selectedRows.length == 1)
                    && (selectedColumns != null) && (selectedColumns.length == 1)) {
                // View column 0 holds no profile item, so column c maps to item c-1. For example,
                // row 2 with column 3 clears item 2 of rows.get(2); column 0 gives null. The row
                // index is used directly against the handler's row list.
                AProfileViewItem clearItem = selectedColumns[0] < 1 ? null : rows.get(selectedRows[0])
                        .getProfileItemAt(selectedColumns[0] - 1);

                if (clearItem != null) {
                    // Clearing resets the item to type 0 with an empty name and GUID.
                    clearItem.setType(0);
                    clearItem.setName("");
                    clearItem.setGuid("");
                }

                // Returns true even when column 0 gave no item, so the key counts as handled for
                // any single-cell selection.
                return true;
            }
        }
        return false;
    }

    public ILanguage getLanguage() {
        return mLanguage;
    }

    /**
     * When stopEditing is true, stopCellEditing runs first. A row of zero or more is then selected
     * in view, and a negative row leaves the selection unchanged.
     */
    public void setSelectedCell(int row, int column, boolean stopEditing) {

        if (stopEditing) {
            stopCellEditing();
        }

        if (row >= 0) {
            setSelectedRowInView(row);
        }
    }

    /**
     * Order matters: the updated handler is stored and registered before the base updateData
     * reloads from it. The UI is refreshed before the row is reselected, with editing not stopped.
     * The event is sent last, after the table shows the new data.
     */
    public void updateData(AProfileViewTableHandler handler, int row, int col) {
        mTableHandler = handler.update(true);
        this.registerHandler(mTableHandler);
        // After a refresh, only one row at a time can be selected, with column selection turned
        // off on the inner table.
        getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getTable().setColumnSelectionAllowed(false);
        this.updateData();
        this.updateUI();
        this.revalidate();
        this.repaint();
        this.setSelectedCell(row, col, false);

        mActionHandler.getContainer().getEventController()
                .sendEvent(
                        AClientEventFactory
                                .createEvent(3000,
                                        mActionHandler.getComponent()));
    }
}
