/*
 * Provides a wizard page where the user builds a list of models or of object definitions for one
 * rule kind; the node kind given to the constructor picks which. The Add button opens a browser
 * dialog limited to groups and the chosen node kind, and the chosen node becomes a row in the
 * table. Groups and nodes already listed are skipped. The Remove button deletes the selected row.
 * The handler reads the result through getSelectedNodeIDs and getRuleKindGuid, and
 * m_BrowserViewType, set from the node kind, also picks the page title, dialog header, help ID and
 * type names.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JScrollBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

public class ASemCheckWizardPageFurtherElements extends ADefaultWizardPage implements ISemCheckWizardPage{

    private ADialogPageSize m_PageSize     = ADialogPageSize.NORM;
    private IResourceBundle m_bundle;
    private Locale          m_loc;
    private ATable          m_table;
    private AElementDataTableModel m_tableModel;
    private AButton         m_buttonAdd;
    private AButton         m_buttonRemove;
    private IClientComponent m_component;
    /**
     * Starts as the wizard's context and may be replaced by setInitialDatabaseContext. The browse
     * dialog opens on it.
     */
    private IDatabaseContext  m_databaseContext = null;
    private IMethod m_method;
    private ABrowserViewType m_BrowserViewType;
    /**
     * Created once and reused by every Add click; after the dialog closes it holds the node the
     * user picked.
     */
    private ABrowserControlHandlerImpl m_BrowserControlHandler;
    private ARuleKind m_ruleKind;

    public IClientComponent getComponent() {
        return m_component;
    }

    /**
     * Replaces the context only when the first node has a connected context; otherwise the current
     * one is kept.
     */
    public void setInitialDatabaseContext(INodeId[] selNodes){
        if ((selNodes.length > 0) && (selNodes[0].getDatabaseContext() != null) && (selNodes[0].getDatabaseContext().isConnected())){
            m_databaseContext = selNodes[0].getDatabaseContext();
        }
    }

    public IDatabaseContext getDatabaseContext(){
        return m_databaseContext;
    }

    /**
     * Uses the bundle's generic further-elements text as the page title.
     */
    public ASemCheckWizardPageFurtherElements(ISemCheckWizard wizard, ARuleKind ruleKind, ANodeKind nodeKindFilter){
        this(wizard.getBundle().getString("ID_EDITSEMCHECK_CHOOSE_FURTHER_ELEMENTS.DBI"), wizard, ruleKind, nodeKindFilter);
    }

    public ASemCheckWizardPageFurtherElements(String title, ISemCheckWizard wizard, ARuleKind ruleKind, ANodeKind nodeKindFilter){
        this(title, ADialogPageSize.NORM, wizard, ruleKind, nodeKindFilter);
    }

    private ASemCheckWizardPageFurtherElements(String header, ADialogPageSize size, ISemCheckWizard wizard, ARuleKind ruleKind, ANodeKind nodeKindFilter)
    {
        super(header);

        m_loc       = wizard.getLocale();
        m_component = wizard.getComponent();
        m_databaseContext = wizard.getDatabaseContext();
        m_method = wizard.getMethod();

        m_bundle    = wizard.getBundle();
        m_PageSize = size;
        m_ruleKind = ruleKind;
        // Must be set before getSelectionPageTitle and the ABrowserControlHandlerImpl constructor,
        // which both read it.
        m_BrowserViewType = getBrowserViewType(nodeKindFilter);

        // create components
        ALabelPanel labelPanel = new ALabelPanel(m_bundle);
        m_Panel.addPanel(labelPanel);

        AInfoPane infoPane = new AInfoPane(getSelectionPageTitle());
        labelPanel.add(infoPane, AResizing.HORIZONTAL);

        // The table model owns this list, and getSelectedNodeIDs reads it directly.
        m_tableModel = new AElementDataTableModel(new ArrayList());
        m_table =  new ATable(m_tableModel, null);
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.setRowSelectionAllowed(true);

        AScrollPane scrollpane = new AScrollPane(m_table);
        scrollpane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollpane.setPreferredSize(new Dimension(200, 100));
        // Moves the vertical scrollbar to the top after the first change to its value and again on
        // a later event-queue turn, so the list is shown from its start once laid out.
        setVerticalScrollbarPos(scrollpane.getVerticalScrollBar(), 0);
        final JScrollBar scrollbar = scrollpane.getVerticalScrollBar();
        SwingUtilities.invokeLater(new Runnable(){
            public void run() {
                scrollbar.setValue(0);
            }
        });

        labelPanel.add(scrollpane, AResizing.BOTH);

        m_buttonAdd = new AButton(m_bundle.getString("ID_EDITSEMCHECK_ADD.BTN"));
        m_buttonAdd.setMnemonic(m_bundle.getMnemonic("ID_EDITSEMCHECK_ADD.BTN"));
        m_buttonRemove = new AButton(m_bundle.getString("ID_EDITSEMCHECK_DELETE.BTN"));
        m_buttonRemove.setMnemonic(m_bundle.getMnemonic("ID_EDITSEMCHECK_DELETE.BTN"));
        m_BrowserControlHandler = new ABrowserControlHandlerImpl();

        m_buttonAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                // Opens a modal browse dialog. Only when it is confirmed does the picked node
                // become a row with its name and its type name, looked up from the method.
                ABrowserDialog dialog = new ABrowserDialog(getComponent(), m_BrowserControlHandler, getBrowseDialogHeader(), null, '\0', getDatabaseContext());
                dialog.setHelpID(m_bundle.getString("HID_SEMCHECKWIZARD_FURTHER_OBJECTS_BROWSE_DIALOG.HLP"));
                if (dialog.startDialog()){
                    INodeId node = m_BrowserControlHandler.getNode();
                    String name = ANodeIdHelper.getNodeName(node);
                    int type = ANodeIdHelper.getNodeType(node);
                    String typeName = getTypeName(type);
                    AElementDataRow newElement = new AElementDataRow(node, name, typeName);
                    m_tableModel.add(newElement);
                    m_tableModel.fireTableDataChanged();
                    // Set after every confirmed add, even when the model skipped the row as a
                    // group or a duplicate.
                    m_isDataChangedByUser = true;
                }
            }
        });
        m_buttonRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e){
                // With no row selected the index is -1, and the model's range check ignores it.
                int nSelRow = m_table.getSelectedRow();
                m_tableModel.remove(nSelRow);
                m_tableModel.fireTableDataChanged();
                m_isDataChangedByUser = true;
            }
        });
        ARow buttonRow = new ARow();
        buttonRow.add(1, m_buttonAdd, AResizing.NONE);
        buttonRow.add(2, m_buttonRemove, AResizing.NONE);
        labelPanel.add(buttonRow);
    }

    /**
     * The listener removes itself on the first AccessibleValue change, so nScrollValue is applied
     * once, on a later event-queue turn.
     */
    private void setVerticalScrollbarPos(final JScrollBar scrollbar, final int nScrollValue){
        scrollbar.getAccessibleContext().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("AccessibleValue")) {
                    scrollbar.getAccessibleContext().removePropertyChangeListener(this);
                    SwingUtilities.invokeLater(new Runnable(){
                        public void run() {
                            scrollbar.setValue(nScrollValue);
                        }
                    });
                }
            }
        });
    }

    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser ;
    }

    /**
     * Set by the Add and Remove actions and read through isDataChangedByUser.
     */
    protected boolean m_isDataChangedByUser = false;

    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

    /**
     * Only the model view gets the models help ID; every other view gets the objects one.
     */
    public String getHelpId()
    {
        if (m_BrowserViewType.equals(ABrowserViewType.GROUP_MODEL)){
            return m_bundle.getString("HID_SEMCHECKWIZARD_FURTHER_MODELS.HLP");
        }else{
            return m_bundle.getString("HID_SEMCHECKWIZARD_FURTHER_OBJECTS.HLP");
        }
    }

    public IGUID getRuleKindGuid(){
        return m_ruleKind.getGUID();
    }

    /**
     * Returns the node IDs in table order, so an empty table gives an empty array.
     */
    public INodeId[] getSelectedNodeIDs(){
        ArrayList data = m_tableModel.m_data;
        INodeId[] ruleKinds = new INodeId[data.size()];
        for (int i=0; i < data.size();i++){
            ruleKinds[i] = ((AElementDataRow)data.get(i)).getNodeId();
        }
        return ruleKinds;
    }

    /**
     * Only MODEL maps to the model view; any other kind, including OBJDEF, gives the object view.
     */
    private ABrowserViewType getBrowserViewType(ANodeKind nodeKindFilter){
        if (nodeKindFilter == ANodeKind.MODEL){
            return ABrowserViewType.GROUP_MODEL;
        }else{
            return ABrowserViewType.GROUP_OBJECT;
        }
    }

    private String getBrowseDialogHeader(){
        if (m_BrowserViewType.equals(ABrowserViewType.GROUP_MODEL)){
            return m_bundle.getString("ID_EDITSEMCHECK_BROWSEDIALOG_MODEL.DBI");
        }else if (m_BrowserViewType.equals(ABrowserViewType.GROUP_OBJECT)){
            return m_bundle.getString("ID_EDITSEMCHECK_BROWSEDIALOG_OBJECT.DBI");
        }else{
            return null;
        }
    }

    private String getSelectionPageTitle(){
        if (m_BrowserViewType.equals(ABrowserViewType.GROUP_MODEL)){
            return m_ruleKind.getModelSelectionPageTitle(m_loc);
        }else if (m_BrowserViewType.equals(ABrowserViewType.GROUP_OBJECT)){
            return m_ruleKind.getObjectSelectionPageTitle(m_loc);
        }else{
            return null;
        }
    }

    /**
     * Turns the numeric node type into a name from the method's model or object type names.
     */
    private String getTypeName(int type){
        if (m_BrowserViewType.equals(ABrowserViewType.GROUP_MODEL)){
            return m_method.getModelTypeName(type);
        }else if (m_BrowserViewType.equals(ABrowserViewType.GROUP_OBJECT)){
            return m_method.getObjTypeName(type);
        }else{
            return new Integer(type).toString();
        }
    }


    /**
     * Inner class providing the table model for the list of the selected elements
     */

     class AElementDataTableModel extends AbstractTableModel {

        /**
         * List of AElementDataRow, shared with getSelectedNodeIDs.
         */
        private  java.util.ArrayList            m_data;

        public AElementDataTableModel(java.util.ArrayList data) {
            m_data = data;
        }

        public int getRowCount() {
            return m_data.size();
        }

        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column){
            String result = null;

            switch (column){
                case (0) :
                    result = m_bundle.getString("ID_EDITSEMCHECK_TABLE_NAME.TBT");
                    break;
                case (1) :
                    result = m_bundle.getString("ID_EDITSEMCHECK_TABLE_TYPE.TBT");
                    break;
                default :
                    break;
            }

            return result;
        }

        public Object getValueAt(int nRow, int nColumn) {
            Object result = null;

            switch (nColumn){
                case (0) :
                    result = ((AElementDataRow)m_data.get(nRow)).getName();
                    break;
                case (1) :
                    result = ((AElementDataRow)m_data.get(nRow)).getType();
                    break;
                default :
                    break;
            }

            return result;
        }

        /**
         * Rows for group nodes are not added. A row whose node ID equals an existing row's is
         * rejected through AElementDataRow.equals.
         */
        public void add(AElementDataRow row){
            if (isValidNode(row.getNodeId()) && (!m_data.contains(row))){
                m_data.add(row);
            }
        }

        /**
         * Indexes outside 0 to size-1 are ignored.
         */
        public void remove(int nRow){
            if (nRow >= 0 && nRow < m_data.size()){
                m_data.remove(nRow);
            }
        }

        private boolean isValidNode(INodeId node){
            return (node.getKind() != ANodeKind.GROUP);
        }
    }

     /**
      * One table row: the picked node with the name and type text shown for it.
      */
     static class AElementDataRow {

        private INodeId m_NodeId;
        private String m_Name;
        private String m_Type;

        public AElementDataRow(INodeId nodeId, String name, String type){
            m_NodeId = nodeId;
            m_Name = name;
            m_Type = type;
        }

        public INodeId getNodeId(){
            return m_NodeId;
        }

        public String getName(){
            return m_Name;
        }

        public String getType(){
            return m_Type;
        }

        /**
         * Two rows are equal when their node IDs are equal, so the same node never appears twice.
         * Otherwise it falls back to identity.
         */
        @Override
        public boolean equals(Object obj){
            if (!(obj instanceof AElementDataRow)){
                return false;
            }
            if (((AElementDataRow)obj).getNodeId().equals(this.getNodeId())){
                return true;
            }
            return super.equals(obj);
        }
    }

    /**
     * Sets up the browse dialog: single selection, with the tree view type taken from the page.
     */
    class ABrowserControlHandlerImpl extends ABrowserControlHandler{

        public ABrowserControlHandlerImpl(){
            super(m_BrowserViewType);
        }

        @Override
        public AExplorerSelectionMode getSelectionMode() {
            return AExplorerSelectionMode.SINGLE;
        }

        @Override
        public boolean isLeaf(INodeId nodeId) {
            if (nodeId.getKind() != ANodeKind.GROUP){
                return true;
            }else{
                return false;
            }
        }

        @Override
        public boolean isVisible(INodeId nodeId) {
            if ((m_BrowserViewType == ABrowserViewType.GROUP_MODEL) && (nodeId.getKind() == ANodeKind.MODEL)){
                return true;
            }else if ((m_BrowserViewType == ABrowserViewType.GROUP_OBJECT) && (nodeId.getKind() == ANodeKind.OBJDEF)){
                return true;
            }else if (nodeId.getKind() == ANodeKind.GROUP){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Returns the first node selected in the dialog, or null when nothing is selected; with
         * single selection there is at most one.
         */
        public INodeId getNode(){
            INodeId[] selectedNodes = getSelectedNodeIDs();
            if (null == selectedNodes || 0 == selectedNodes.length){
                return null;
            }else{
                return selectedNodes[0];
            }
        }
     }

  }
