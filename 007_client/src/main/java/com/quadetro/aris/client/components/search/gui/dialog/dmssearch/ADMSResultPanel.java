/*
 * Shows the results of a DMS document search as a five-column table with a result count, and acts
 * on mouse input. The constructor keeps the result list, maps each row that has a found item to a
 * node id in the context's database, then builds the table. A popup trigger or double click on the
 * link column sends a client event carrying the mapped node. On any other column, the row's
 * document is downloaded: a save dialog picks the target file, and a DMS proxy connects with
 * credentials stored in the user configuration and reads the document into that file.
 */
package com.quadetro.aris.client.components.search.gui.dialog.dmssearch;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Panel shown in search dialog dmssearch after search has been started
 * 
 */
public class ADMSResultPanel extends ALayoutablePanel implements ITableSelectionHandler {
    
    /**
     * Model index of the path column: fillTable writes there, and isLinkColumnSelected compares
     * the clicked column's model index against it, so moving columns in the view does not change
     * the test.
     */
    public static final int LINK_COLUMN_INDEX = 4;
    
    private ASelectionTable m_table;
    private IResourceBundle m_bundle;
    private IClientContainer m_container;
    private INodeId m_context;
    
    private List<ADMSResultEntry> m_result;
    /**
     * Keyed by position in m_result; rows without a found item id have no entry, so getNode
     * returns null for them.
     */
    private Map<Integer, INodeId> m_nodeMap = new HashMap<Integer, INodeId>();
    
    /**
     * Searched by GUID when a document is downloaded.
     */
    private List<IDMSObject> m_existingDMSSystems;
    
    ADMSResultPanel(List<ADMSResultEntry> result, IResourceBundle bundle, IClientContainer container, INodeId context,
            List<IDMSObject> systemList) {
        m_result = result;
        m_bundle = bundle;
        m_container = container;
        m_context = context;
        m_existingDMSSystems = systemList;
        // The node map needs m_context, and createGui's fillTable also uses it for model and
        // object icons, so m_context must be non-null before either call.
        createNodeMap(result);
        createGui();
    }
    
    private void createGui() {
        m_table = new ASelectionTable("ID_SEARCH_DIALOG.DMSSearch." + "RESULTDOCUMENT_DOWNLOAD.MNI");
        m_table.registerHandler(new ADefaultTableDefHandler(fillTable(m_result), getTableHeader()));
        m_table.registerHandler(this);
        
        // Empty list: NoResultsFound with the Documents word. Otherwise ResultsFound with the size
        // and that word; for example, 3 entries pass "3".
        String resultsFoundString = m_result.isEmpty()
                ? m_bundle.formatString("ID_RESULT_TABLE_PANEL.NoResultsFound.STR", new String[] { getString("ID_RESULT_TABLE_PANEL.Documents.STR")})
                : m_bundle.formatString("ID_RESULT_TABLE_PANEL.ResultsFound.STR", new String[] {Integer.toString(m_result.size()), getString("ID_RESULT_TABLE_PANEL.Documents.STR")});
        
        ARow numberOfResultsRow = new ARow();
        numberOfResultsRow.add(new ALabel(resultsFoundString), AResizing.NONE, AAnchor.NORTHWEST);
        this.add(numberOfResultsRow, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);	
        
        // The table is added only when there are rows; otherwise the remaining space is filled so
        // the count label stays at the top.
        if (!m_result.isEmpty()) {
            this.add(new ARow(m_table, AResizing.BOTH));
        }
        else {
		    this.fillGap();
		}
    }
    
    private void createNodeMap(List<ADMSResultEntry> result) {
        m_nodeMap.clear();
        for (int row = 0; row < result.size(); row++) {
            IDMSResultEntry part = result.get(row);
            if (part.getFoundItemID() != null) {
                // The node kind comes from the entry's found-item type constant. For example, an
                // id at row 2 is stored under key 2.
                INodeId nodeId = ANodeIdFactory.createNodeId(part.getFoundItemID(), ANodeKind.getFromClassIDConstant(part.getFoundItemType()), m_context.getDatabaseContext());
                m_nodeMap.put(row, nodeId);
            }
        }
    }
    
    /**
     * Same column order as fillTable, so the fifth header (index 4) matches LINK_COLUMN_INDEX; the
     * DMS column is 150 wide and the others 50.
     */
    private ADefaultColumnHeader[] getTableHeader() {
        return new ADefaultColumnHeader[] {
            new ADefaultColumnHeader("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_NAME.DBI", getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_NAME.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), 
            new ADefaultColumnHeader("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_TYPE.DBI", getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_TYPE.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_DMS.DBI", getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_DMS.DBI"), 150, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true), 
            new ADefaultColumnHeader("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_TITLE.DBI", getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_TITLE.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
            new ADefaultColumnHeader("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_LINK.DBI", getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_LINK.DBI"), 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
        };
    }
    
    /**
     * Helper function to get key
     * 
     * @param messageKey the message key
     * @return get the right String in GUI multilingual style
     */
    private String getString(String messageKey) {
		return m_bundle.getString(messageKey);
	}
    
    /**
     * Nothing is tracked here; the selection is read from the table when a row is acted on.
     */
    public void selectionChanged(int[] newSelectedRows, int[] oldSelectedRows) {
    }
    
    public void showPopupMenu(int mouseOveredRow, int mouseOveredColumn, MouseEvent e) {
        // Selects the hovered row first so getNode and the download action both work on the row
        // under the mouse.
        m_table.setSelectedRow(mouseOveredRow);
        if (e.isPopupTrigger()) {
            if (isLinkColumnSelected(e)) {
                INodeId node = getNode();
                if (node != null) {
                    // The event is built from the mouse event and carries only the mapped node;
                    // rows without a found item send nothing.
                    sendEvent(AClientEventFactory.createEvent(e, 74, new INodeId[] {node}));
                }
            }
            else {
                APopupMenu popupMenu = new APopupMenu();
                AMenuItem download = new AMenuItem(getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_DOWNLOAD.MNI"));
                download.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        // Reads the selection when the menu item is clicked and uses the first
                        // selected row.
                        int rowIndex = m_table.getSelectedRows()[0];
                        Assertions.assertTrue(m_result != null && rowIndex < m_result.size());
                        IDMSResultEntry entry = m_result.get(rowIndex);
                        downloadFormDMS(entry);
                    }
                });
                popupMenu.add(download);
                popupMenu.show(m_table, e.getX(), e.getY(), true);
            }
        }
    }
    
    private INodeId getNode() {
        // Exactly one selected row is needed; none or several give null.
        if (m_table.getSelectedRows().length == 1) {
            return m_nodeMap.get(m_table.getSelectedRows()[0]);
        }
        return null;
    }
    
    private void sendEvent(IClientEvent event) {
        m_container.getEventController().sendEvent(event);       
    }
    
    public void doubleClick(MouseEvent e) {
        // Same split as the popup menu, but the link-column event is built from constant 6407
        // rather than from the mouse event.
        if (isLinkColumnSelected(e)) {
            INodeId node = getNode();
            if (node != null) {
                sendEvent(AClientEventFactory.createEvent(6407, 74, new INodeId[] {node}));
            }
        }
        else {
            // Any other column downloads the first selected row's entry.
            int rowIndex = m_table.getSelectedRows()[0];
            Assertions.assertTrue(m_result != null && rowIndex < m_result.size());
            IDMSResultEntry entry = m_result.get(rowIndex);
            downloadFormDMS(entry);
        }
    }
    
    private void downloadFormDMS(IDMSResultEntry entry) {
        // The stored local path for this DMS, plus the separator and the entry name, pre-fills the
        // target file.
        String localPath = ADMSTools.readDataFromUserCfg(entry.getDmsGUID(), AUserPropertyType.DMS_LOCAL_PATH);
        AFileChooser fileChooser = new AFileChooser();
        // save dialog
        fileChooser.setDialogType(1);
        
        fileChooser.setSelectedFile(new File(localPath + File.separator + entry.getName()));
        int returnState = fileChooser.showSaveDialog(getParentFrame());
        
        // anything but approval cancels the download
        if (returnState != 0) {
            return;
        }
        String fileName = fileChooser.getSelectedFile().getAbsolutePath();
        try {
            // The DMS is looked up, credentials are read from user config, and the session id
            // comes from the database context. The connect call runs before the read so the proxy
            // is logged in when the document is fetched into fileName.
            IDMSObject system = getDMSSystem(entry.getDmsGUID());
            String name = ADMSTools.readDataFromUserCfg(entry.getDmsGUID(), AUserPropertyType.DMS_USER_NAME);
            String password = ADMSTools.readDataFromUserCfg(entry.getDmsGUID(), AUserPropertyType.DMS_PASSWORD);
            Assertions.assertTrue(system != null);
            // Assumes the database context implements IDatabaseAccessHandler; a ClassCastException
            // lands in the catch below.
            long sessionID = ((IDatabaseAccessHandler) m_context.getDatabaseContext()).getDBSessionId();
            getProxy().connectToDMSWithCredentialsFallback(sessionID, system, name, password);
            getProxy().readFromDMS(entry.getDocumentID(), fileName, entry.getDocType());
        } catch (Exception ex) {
            // Any failure, including a failed assertion, is logged and shown to the user.
            AClientDebug.printStackTrace(ex);
            AOptionPane.showMessageDialog(this, ex.toString(), getString("ID_SEARCH_DIALOG.DMSSearch.DOCUMENT_DOWNLOAD.MNI"), 0);
        }
    }
    
    /**
     * Helper function to find a DMS system by id.
     * @param guid the guid of the DMS
     * @return the DMS system if found, null otherwise
     */
    private IDMSObject getDMSSystem(IGUID guid) {
        // Linear search using GUID equals; returns null when no DMS matches, which the assertion
        // in downloadFormDMS then rejects.
        for (IDMSObject dms : m_existingDMSSystems) {
            if (dms.getGuid().equals(guid)) {
                return dms;
            }
        }
        return null;
    }
    
    private Frame getParentFrame() {
        Window window = SwingUtilities.getWindowAncestor(this);
        // The save dialog needs a Frame parent, so a non-Frame window ancestor fails the
        // assertion.
        Assertions.assertInstanceOf(window, Frame.class);
        return (Frame) window;
    }
    
    private IMethod getMethod() {
        // The login's current method supplies the model and symbol icons.
        return m_context.getDatabaseContext().getLoginInfo().getCurrentMethod();
    }
    
    private AAbstractTableValue[][] fillTable(List<ADMSResultEntry> result) {
        // One row per entry with five columns; an empty list gives zero rows.
        AAbstractTableValue[][] ret = new AAbstractTableValue[result.size()][5];
        for (int row = 0; row < result.size(); ++row) {
            IDMSResultEntry part = result.get(row);
            ret[row][0] = new AStringValue(part.getName());
            ret[row][1] = new AStringValue(part.getFileExtension());
            ret[row][2] = new AStringValue(part.getRepositoryName());
            ret[row][3] = new AStringValue(part.getDmsTitle());
            Icon icon = null;
            // Icon by node kind: GROUP gets a closed folder, MODEL a model icon from the type
            // number, OBJDEF a symbol icon; any other kind leaves the link cell without an icon.
            ANodeKind kind = ANodeKind.getFromClassIDConstant(part.getFoundItemType());
            if (ANodeKind.GROUP.equals(kind)) {
                icon = AIconType.FOLDER_CLOSED.getIcon();
            }
            else if (ANodeKind.MODEL.equals(kind)) {
                icon = AIconType.getModelIcon(getMethod(), part.getTypeNum());
            }
            else if (ANodeKind.OBJDEF.equals(kind)) {
                icon = m_container.getResourceController().getIcon(getMethod(), part.getSymbolTypeNum(), 12, false, false, null);
            }
            
            AStringValue value = new AStringValue(part.getPath());
            value.setIcon(icon);
            ret[row][LINK_COLUMN_INDEX] = value;
        }
        return ret;
    }
    
    private IDMSIntegrationProxy getProxy() throws ServerException, AException {
        return (IDMSIntegrationProxy) AServerProxyFactory.createProxy(AServerProxyType.DMSINTEGRATION, (IServerAccessHandler) m_context.getServerContext());
    }
    
    private boolean isLinkColumnSelected(MouseEvent e) {
        // Converts the click's x position to a view column, then to its model index, so the result
        // follows the link column wherever it has been moved.
        int columnIndex = m_table.getTable().getColumnModel().getColumnIndexAtX(e.getX());
        return m_table.getTable().getColumnModel().getColumn(columnIndex).getModelIndex() == LINK_COLUMN_INDEX;
    }
}
