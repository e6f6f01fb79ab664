/*
 * Swing list that shows the descriptions of SAP connection entries, with an icon per entry kind
 * and a marker for the standard server. It works on its own copy of the given list, so add and
 * remove leave the caller's list unchanged, while setDescription edits the shared entry objects.
 * The inner model reads descriptions straight from that copy, and each mutating method calls
 * updateValues so the view repaints. The renderer looks up the entry by row index.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AList;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

public class ASAPServerList extends AList {
    private static final int ID_ICON_STANDARD_SERVER = 0;
    private static final int ID_ICON_STANDARD_SERVERGROUP = 1;
    private static final int ID_ICON_STANDARD_WEBSERVER = 2;
    private static final int ID_ICON_SERVER = 3;
    private static final int ID_ICON_SERVERGROUP = 4;
    private static final int ID_ICON_WEBSERVER = 5;
    /**
     * Indexes 0 to 2 are the standard-server variants of server, group and web server; 3 to 5 are
     * the ordinary ones.
     */
    private static Icon[] icons = new Icon[6];
    private List m_R3Data;
    /**
     * -1 means no entry is marked as standard.
     */
    private int m_nStandardServerIndex = -1;

    static class NoServerSelectedException extends Exception {
    }

    static {
        icons[0] = AIconType.SAP_SERVER_CS.getIcon();
        icons[1] = AIconType.SAP_SERVERGROUP_CS.getIcon();
        icons[2] = AIconType.SAP_WEBSERVER_CS.getIcon();
        icons[3] = AIconType.SAP_SERVER.getIcon();
        icons[4] = AIconType.SAP_SERVERGROUP_C.getIcon();
        icons[5] = AIconType.SAP_WEBSERVER.getIcon();
    }

    public ASAPServerList(List r3Data) {
        this.m_R3Data = new ArrayList(r3Data);
        setModel(new ASAPServerListModel());
        setCellRenderer(new ASAPServerListRenderer());
        // 0 is single selection, so at most one server is selected.
        setSelectionMode(0);
    }

    /**
     * Returns the description of the selected entry, not the entry itself; getSelectedR3CxnData
     * gives the entry.
     */
    public String getSelectedServer() throws NoServerSelectedException {
        if (getSelectedIndex() != -1) {
            return (String) getModel().getElementAt(getSelectedIndex());
        }
        throw new NoServerSelectedException();
    }

    public void setDescription(String description, int index) {
        ((AR3CxnData) this.m_R3Data.get(index)).m_sDescription = description;
    }

    public void addServer(AR3CxnData obtainedList) {
        this.m_R3Data.add(obtainedList);
        ((ASAPServerListModel) getModel()).updateValues();
    }

    public void removeServer(int index) {
        this.m_R3Data.remove(index);
        // Keeps the standard marker on the same entry: with the standard at 3, removing 1 moves it
        // to 2, removing 3 clears it, and removing 5 leaves it.
        if (index == this.m_nStandardServerIndex) {
            this.m_nStandardServerIndex = -1;
        } else if (index < this.m_nStandardServerIndex) {
            this.m_nStandardServerIndex--;
        }
        ((ASAPServerListModel) getModel()).updateValues();
    }

    public void changeStandardServer(int standardServerIndex) {
        // -1 is ignored, so this method can set but never clear the standard marker; setting it
        // also selects that row.
        if (standardServerIndex != -1) {
            this.m_nStandardServerIndex = standardServerIndex;
            setSelectedIndex(this.m_nStandardServerIndex);
            ((ASAPServerListModel) getModel()).updateValues();
        }
    }

    public AR3CxnData getSelectedR3CxnData(int selectedIndex) {
        return (AR3CxnData) this.m_R3Data.get(selectedIndex);
    }

    public void updateValues() {
        ((ASAPServerListModel) getModel()).updateValues();
    }

    private class ASAPServerListRenderer extends DefaultListCellRenderer {
        private ASAPServerListRenderer() {
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            AR3CxnData r3CxnData = (AR3CxnData) ASAPServerList.this.m_R3Data.get(index);
            Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // The three checks run in order, so an entry flagged both as web server and group ends
            // with the group icon.
            if (!r3CxnData.isWebServer() && !r3CxnData.isServerGroup()) {
                setIcon(ASAPServerList.icons[3]);
                if (index == ASAPServerList.this.m_nStandardServerIndex) {
                    setIcon(ASAPServerList.icons[0]);
                }
            }
            if (r3CxnData.isWebServer()) {
                setIcon(ASAPServerList.icons[5]);
                if (index == ASAPServerList.this.m_nStandardServerIndex) {
                    setIcon(ASAPServerList.icons[2]);
                }
            }
            if (r3CxnData.isServerGroup()) {
                setIcon(ASAPServerList.icons[4]);
                if (index == ASAPServerList.this.m_nStandardServerIndex) {
                    setIcon(ASAPServerList.icons[1]);
                }
            }
            // Entries with a stored non-empty password are drawn bold (style 1), others plain
            // (style 0).
            if (r3CxnData.m_sPassword == null || r3CxnData.m_sPassword.length() <= 0) {
                setFont(getFont().deriveFont(0));
            } else {
                setFont(getFont().deriveFont(1));
            }
            return c;
        }
    }

    private class ASAPServerListModel extends AbstractListModel {
        private ASAPServerListModel() {
        }

        public Object getElementAt(int index) {
            return ((AR3CxnData) ASAPServerList.this.m_R3Data.get(index)).m_sDescription;
        }

        public int getSize() {
            return ASAPServerList.this.m_R3Data.size();
        }

        public void updateValues() {
            // Reports the whole list as changed, which every mutating method of the list relies
            // on.
            fireContentsChanged(this, 0, getSize());
        }
    }
}
