/*
 * Shows, in a Swing combo box, the sheets of the database it currently tracks, and lets the user
 * pick one. The sheets are never stored: each size or element query asks the cube proxy again.
 * Client events passed to arisEvent switch or clear the tracked database, save the chosen sheet
 * name, or refresh the list. updateComboBox detaches the selection listener while it refreshes, so
 * only its own explicit fireSelectionChanged calls broadcast event 5007 then. The registry keeps
 * the last chosen sheet name for each server and database and restores it when that database
 * becomes current.
 */
package com.quadetro.aris.client.components.bocommonservices.gui;

import com.quadetro.aris.client.components.bocommonservices.common.IBOCommonServices;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

public class ASheetComboBox extends JComboBox {

    private final IBOCommonServices m_CommonServices;

    private ASelectionListener m_listener = null;
    /**
     * Null means no database is tracked; the cube proxy lookup then yields null and every sheet
     * query returns the empty array.
     */
    private IDatabaseContext m_currentDatabase;

    private static final int MAX_SHEET_BOX_WIDTH = 200;
    private static final int PREF_SHEET_BOX_WIDTH = 200;
    private static final int MAX_SHEET_BOX_HEIGHT = 30;
    private static final int PREF_SHEET_BOX_HEIGHT = 20;
    private static final String REG_SECTION = "boadmin";
    private static final String REG_KEY = ".selectedsheet";
    /**
     * Shared empty arrays are returned instead of null, so callers can read length without a null
     * check.
     */
    private static final INodeId[] EMPTY_NODE_IDS = {};
    private static final IBOSheet[] EMPTY_SHEET_IDS = {};

    public ASheetComboBox(IBOCommonServices commonServices) {
        super();

        m_CommonServices = commonServices;

        initUI();
    }

    private void initUI() {

        setModel(new AComboBoxModel());

        // At construction m_currentDatabase is still null, so no saved sheet is found and the item
        // count is 0; the main effect here is attaching the selection listener.
        initSelection();

        setBackground(ALookAndFeel.getToolbarBackgroundColor());
        setRenderer(new AComboBoxRenderer());
        setMaximumSize(new Dimension(MAX_SHEET_BOX_WIDTH, MAX_SHEET_BOX_HEIGHT));
        setPreferredSize(new Dimension(PREF_SHEET_BOX_WIDTH, PREF_SHEET_BOX_HEIGHT));
    }

    private void initSelection() {
        // Despite its name this holds a list index, not a sheet id.
        int sheetId = getIndexForSheet(getLastSheet());
        if (sheetId == -1) {
            if (this.getItemCount() > 0) {
                setSelectedIndex(0);
            }
        } else {
            setSelectedIndex(sheetId);
        }

        initActionListener();
    }

    private void initActionListener() {
        // initSelection runs again on every database switch; this guard keeps the listener from
        // being added twice.
        if (m_listener == null) {
            m_listener = new ASelectionListener();
            addActionListener(m_listener);
        }
    }

    /**
     * Returns -1 for a null name or an empty sheet list, the index of the first sheet with that
     * name, and 0 for an unknown name. With sheets [A, B], "B" gives 1 and "C" gives 0;
     * setSelectedIndex(-1) clears the selection.
     */
    private int getIndexForSheet(String name) {
        if (name == null) {
            return -1;
        }

        IBOSheet[] sheets = getSheets();
        if (sheets.length == 0) {
            return -1;
        }

        for (int i = 0; i < sheets.length; i++) {
            if (name.equals(sheets[i].getName())) {
                return i;
            }
        }
        // fallback if the name is unknown
        return 0;
    }

    private String getLastSheet() {
        if (m_currentDatabase == null || !m_currentDatabase.isConnected()) {
            return null;
        }

        // For server "srv" and database "db" the key is "srv.db.selectedsheet"; a missing entry
        // yields null.
        return m_CommonServices.getRegistry().getStringProperty(REG_SECTION, GetDbPath() + REG_KEY, null);
    }

    /**
     * Nothing is written while no sheet is selected, because getCurrentName then returns "". With
     * no tracked database the key is just ".selectedsheet".
     */
    public void setLastSheet() {
        if (this.getCurrentName().length() > 0) {
            m_CommonServices.getRegistry().setProperty(REG_SECTION, GetDbPath() + REG_KEY, this.getCurrentName());
        }

    }

    public String GetDbPath() {
        if (m_currentDatabase != null) {
            return m_currentDatabase.getServerContext().getServerName() + '.'
                    + m_currentDatabase.getDatabaseName();
        } else {
            return ""; //$NON-NLS-1$

        }
    }


    private IBOSheet[] getSheets() {
        IBOCubeProxy cubeProxy = getCubeProxy();
        return cubeProxy != null ? cubeProxy.getSheets(getCurrentDatabase(), false) : EMPTY_SHEET_IDS;
    }

    private IBOCubeProxy getCubeProxy() {
        return getCurrentDatabase() != null && getCurrentDatabase().isConnected() ? getCubeProxy(getCurrentDatabase().getServerContext()) : null;
    }

    private IDatabaseContext getCurrentDatabase() {
        return m_currentDatabase;
    }

    private static IBOCubeProxy getCubeProxy(IServerContext serverContext) {
        return AServerProxyFactory.getBOCubeProxy(serverContext);
    }

    /**
     * Only 6202 and 6203 read nodeIds. For 3000, 6411 and 6202, updateCurrentDB takes the database
     * of the first selected node. Event 5007, which this box also sends, saves the current sheet
     * name.
     */
    public void arisEvent(IClientEvent event) {
        INodeId[] nodeIds = event.getSelectedNodes();
        switch (event.getID()) {
            case 3000:
            case 6411:
                updateCurrentDB(event);
                break;

            case 5007:
                setLastSheet();
                break;

            case 5020:
                // Clears the model's selected item, so the update below treats the box as having
                // no selection.
                removeAllItems();
                updateComboBox();
                break;


            case 6202:
                if (isValidSelection(nodeIds)
                        && nodeIds[0].getDatabaseContext().getDatabaseType().compareTo(ADatabaseType.BO) == 0) {
                    updateCurrentDB(event);
                }
                break;

            case 6203:
                // The clear applies only when the event's database is the tracked one, compared by
                // identity, or when the tracked database is no longer connected.
                if (isValidSelection(nodeIds) && nodeIds[0].getDatabaseContext().getDatabaseType()
                        .compareTo(ADatabaseType.BO) == 0
                        && m_currentDatabase != null
                        && (m_currentDatabase == nodeIds[0].getDatabaseContext() || !m_currentDatabase.isConnected())) {

                    // Dropping the database first makes the refresh below see an empty sheet list.
                    m_currentDatabase = null;
                    this.removeAllItems();
                    updateComboBox();
                }
                break;
            default:
                break;
        }

    }

    private static boolean isValidSelection(INodeId[] nodeIds) {
        return nodeIds != null && nodeIds.length > 0 && nodeIds[0] != null;
    }

    public void selectSheet(INodeId id) {
        // An uncached node gives a null name and clears the selection; a name not in the list
        // selects the first sheet.
        setSelectedIndex(getIndexForSheet(getSheetName(id)));
    }

    private static String getSheetName(INodeId id) {
        // Looks the name up in the explorer proxy of the node's own server, not the tracked
        // database.
        ABOCachedObject res = getExplorerProxy(id).getCachedObject(id);
        return res != null ? res.getDisplayableName() : null;
    }

    private static IBOExplorerProxy getExplorerProxy(INodeId id) {
        return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
    }


    /**
     * Only the first selected node counts. A connected database that is already tracked changes
     * nothing.
     */
    private void updateCurrentDB(IClientEvent event) {
        INodeId[] ids = event.getSelectedNodes();
        if (ids == null || ids.length == 0) {
            return;
        }

        IDatabaseContext db = ids[0].getDatabaseContext();
        if (db.isConnected()) {
            if (m_currentDatabase != db) {
                // This saves the outgoing sheet under the old database's key before the switch, so
                // each database remembers its own sheet.
                setLastSheet();
                m_currentDatabase = db;
                updateComboBox();
                // The old selection is not among the new sheets, so updateComboBox has already
                // restored the saved sheet and fired. initSelection restores it again, with the
                // listener attached.
                initSelection();
            }
        } else {
            m_currentDatabase = null;
            this.removeAllItems();
            updateComboBox();
        }

    }


    public void updateComboBox() {
        this.removeActionListener(m_listener);

        // Captured before the model refresh, so handleSelection compares against what was selected
        // on the previous list.
        IBOSheet selectedId = getSelectedSheet();

        ((AComboBoxModel) getModel()).fireContainsChanged();
        this.repaint();
        handleSelection(selectedId);

        // Reattaching only after handleSelection keeps its programmatic selections from firing a
        // second event through the listener.
        addActionListener(m_listener);
    }

    /**
     * A null selection with sheets present restores the saved sheet and fires. A selection missing
     * from the list restores the saved sheet if any exist. A null selection with no sheets also
     * takes this branch, and both cases fire even with an empty list, sending an event with no
     * node ids. A still-available selection is reselected without an event.
     */
    private void handleSelection(IBOSheet selected) {
        int sheetCount = getSheets().length;

        if (selected == null && sheetCount > 0) {
            // first
            selectLastSavedSheet();
            fireSelectionChanged();
        } else if (!isSheetAvailable(selected)) {
            if (sheetCount > 0) {
                selectLastSavedSheet();
            }

            fireSelectionChanged();
        } else {
            setSelectedItem(selected);
        }
    }

    private void selectLastSavedSheet() {
        setSelectedIndex(getIndexForSheet(getLastSheet()));
    }

    /**
     * Sheets are matched by node id because each getSheets call may return new IBOSheet objects;
     * two nulls count as equal.
     */
    private static boolean isEqual(IBOSheet b1, IBOSheet b2) {
        if (b1 != null && b2 != null) {
            return b1.getNodeId().equals(b2.getNodeId());
        } else {
            return b1 == null && b2 == null;
        }
    }

    private boolean isSheetAvailable(IBOSheet id) {
        if (id == null) {
            return false;
        }

        IBOSheet[] sheets = getSheets();
        for (int i = 0; i < sheets.length; i++) {
            if (isEqual(sheets[i], id)) {
                return true;
            }
        }

        return false;
    }

    private void fireSelectionChanged() {
        // Event 5007 goes through the container's event controller; if it comes back to arisEvent,
        // the sheet name is saved.
        m_CommonServices.getContainer().getEventController().sendEvent(createEvent());
    }

    private IClientEvent createEvent() {
        return AClientEventFactory.createEvent(5007, m_CommonServices, getCurrentSheetIds());
    }

    private INodeId[] getCurrentSheetIds() {
        INodeId s = getCurrentSheet();
        return s != null ? new INodeId[]{s} : EMPTY_NODE_IDS;
    }


    private IBOSheet getSelectedSheet() {
        return (IBOSheet) getSelectedItem();
    }

    private INodeId getCurrentSheet() {
        return getSelectedSheet() != null ? getSelectedSheet().getNodeId() : null;
    }

    public String getCurrentName() {
        // Returns "" rather than null when nothing is selected; setLastSheet relies on this to
        // skip saving.
        return getSelectedSheet() != null ? getSelectedSheet().getName() : "";
    }

    /**
     * Holds no items of its own. m_size only records the count last reported, for change
     * detection.
     */
    private class AComboBoxModel extends DefaultComboBoxModel {
        private int m_size = 0;

        public int getSize() {
            m_size = getSheets().length;
            return m_size;
        }

        public Object getElementAt(int i) {
            return getSheets()[i];
        }

        private void fireContainsChanged() {
            // Equal counts return with no events. If m_size is 2 and there are now 3 sheets, 0..1
            // is removed, then getSize updates m_size to 3 and 0..2 is added.
            if (getSheets().length == m_size) {
                return;
            }

            if (m_size > 0) {
                fireIntervalRemoved(this, 0, m_size - 1);
            }
            if (getSize() > 0) {
                fireIntervalAdded(this, 0, getSize() - 1);
            }
        }
    }

    private static class AComboBoxRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            return super.getListCellRendererComponent(list, getText(value), index, isSelected, cellHasFocus);
        }

        /**
         * Null values, such as an empty selection, render as empty text.
         */
        private static String getText(Object value) {
            return value != null ? ((IBOSheet) value).getName() : null;
        }
    }

    private class ASelectionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // Fires for every action event while the listener is attached, including selections
            // made through selectSheet and initSelection.
            fireSelectionChanged();
        }
    }
}
