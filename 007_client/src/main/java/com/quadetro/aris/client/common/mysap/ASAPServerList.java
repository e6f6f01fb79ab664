/*
 * Swing list that shows configured SAP connection entries by description, with an icon for each
 * entry kind and a separate icon for the standard server. It keeps its own copy of the entry list,
 * which the inner model and renderer read directly by row index, and it tracks the standard
 * server's position separately. addServer, removeServer and changeStandardServer refresh the model
 * so the view repaints; setDescription does not, and leaves that to updateValues().
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AList;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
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
     * Six icons indexed by the ID_ICON constants, filled once when the class loads.
     */
    private static Icon[] icons = new Icon[6];

    
    static {
        icons[ID_ICON_STANDARD_SERVER] = AIconType.SAP_SERVER_CS.getIcon();
        icons[ID_ICON_STANDARD_SERVERGROUP] = AIconType.SAP_SERVERGROUP_CS.getIcon();
        icons[ID_ICON_STANDARD_WEBSERVER] = AIconType.SAP_WEBSERVER_CS.getIcon();
        icons[ID_ICON_SERVER] = AIconType.SAP_SERVER.getIcon();
        icons[ID_ICON_SERVERGROUP] = AIconType.SAP_SERVERGROUP_C.getIcon();
        icons[ID_ICON_WEBSERVER] = AIconType.SAP_WEBSERVER.getIcon();
    }

    /**
     *  List where all configured servers are stored
     */
    private List m_R3Data;

    /**
     *  index of the standardserver, if no standardserver it is -1
     */
    private int   m_nStandardServerIndex = -1;

    /**
     * A shallow copy: adding or removing rows leaves the caller's list alone, but the entries are
     * the same objects, so setDescription also changes them for the caller.
     */
    public ASAPServerList(List list) {
        super();
        /** copy list */
        m_R3Data = new ArrayList(list);
        setModel(new ASAPServerListModel());
        setCellRenderer(new ASAPServerListRenderer());
        setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        setName(AContainerDialogElementID.SAP_SERVER_LIST_GEN.toString());
    }
    
    /**
     * Signals an empty selection with the checked NoServerSelectedException instead of returning
     * null; otherwise it returns the row's description, not its AR3CxnData.
     */
    public String getSelectedServer() throws NoServerSelectedException {
        if (getSelectedIndex() == -1) {
            throw new NoServerSelectedException();
        } else {
            return (String) getModel().getElementAt(getSelectedIndex());
        }
    }

    /**
     * @param sDescription
     * @param nIndex
     */
    public void setDescription(String sDescription, int nIndex) {
        ((AR3CxnData)m_R3Data.get(nIndex)).m_sDescription = sDescription;
    }
    
    public void addServer(AR3CxnData data) {
        // Appending cannot shift the existing rows, so the standard index needs no update.
        m_R3Data.add(data);
        ((ASAPServerListModel)getModel()).updateValues();
    }

    public void removeServer(int index) {
        m_R3Data.remove(index);
        // Keeps the standard index on the same entry: with standard 3, removing 3 clears it to -1,
        // removing 1 moves it to 2, and removing 5 leaves it at 3.
        if (index == m_nStandardServerIndex) {
            m_nStandardServerIndex = -1;
        } else if (index < m_nStandardServerIndex) {
            m_nStandardServerIndex--;
        }
        ((ASAPServerListModel)getModel()).updateValues();
    }
    
    public void changeStandardServer (int index) {
        // -1, which getSelectedIndex returns when nothing is selected, leaves the standard server
        // unchanged.
        if (index == -1) {
            return;
        }
        m_nStandardServerIndex   = index;
        
        // The new standard server also becomes the current selection.
        setSelectedIndex(m_nStandardServerIndex);
        ((ASAPServerListModel)getModel()).updateValues();
    }

    /**
     * returns the SAPData of this server
     */
    public AR3CxnData getSelectedR3CxnData(int nServer) {
        return (AR3CxnData)m_R3Data.get(nServer);
    }
    
    /**
     * updates all Values in the list. e.g. use after Options are changed
     * 
     */
    public void updateValues() {
        ((ASAPServerListModel)getModel()).updateValues();
    }
    
    static class NoServerSelectedException extends Exception {
    }
    
    private class ASAPServerListRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(
            JList list,                Object value,            
            int index,                boolean isSelected,            
            boolean cellHasFocus) {            
            // Reads the entry by row index from m_R3Data, because value carries only the
            // description.
            AR3CxnData data = (AR3CxnData) m_R3Data.get(index);            
            // super sets the text and colours first, and the icon and font set below override its
            // defaults.
            Component listCellRendererComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);            
            // An entry flagged as both web server and server group ends up with the group icon,
            // because that check runs last.
            if (!data.isWebServer() && !data.isServerGroup()) {
                setIcon(icons[ID_ICON_SERVER]);                
                if (index == m_nStandardServerIndex) {                  
                    setIcon(icons[ID_ICON_STANDARD_SERVER]);                
                }            
            } 
            if (data.isWebServer()) {
                setIcon(icons[ID_ICON_WEBSERVER]);                
                if (index == m_nStandardServerIndex) {                  
                    setIcon(icons[ID_ICON_STANDARD_WEBSERVER]);                
                }            
            } 
            if (data.isServerGroup()) {
                setIcon(icons[ID_ICON_SERVERGROUP]);                
                if (index == m_nStandardServerIndex) {                  
                    setIcon(icons[ID_ICON_STANDARD_SERVERGROUP]);                
                }            
            } 
            // Entries with a stored password are drawn bold, and entries without one are drawn
            // plain.
            if (data.m_sPassword == null || data.m_sPassword.length() <= 0) {                
                setFont(getFont().deriveFont(Font.PLAIN));            
            } else {                
                setFont(getFont().deriveFont(Font.BOLD));            
            }        
            return listCellRendererComponent;
           
        }

    
    }
    
    private class ASAPServerListModel extends AbstractListModel {

        public Object getElementAt(int index) {
            return ((AR3CxnData) (m_R3Data.get(index)))
                .m_sDescription;
        }

        public int getSize() {
            return m_R3Data.size();
        }
        
        public void updateValues() {
            // Reports the whole range as changed, so the list re-reads every row.
            fireContentsChanged(this, 0, getSize());
        }
    }
}
