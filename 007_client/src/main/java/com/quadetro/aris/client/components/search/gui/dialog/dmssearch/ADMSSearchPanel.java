/*
 * Provides the DMS search page of the search dialog: it builds the controls, lays them out in
 * rows, turns their state into an IDMSSearchQuery and shows the results it is given. The
 * constructor's order matters: m_groupId must be set before the available DMS systems are fetched
 * through the server proxy, and that list must exist before createControls and loadPersistentData
 * use it. m_exsistingDmsSystems and m_usedDmsSystems are parallel lists where index i in one
 * matches index i in the other, and the checked state of each item stands for whether that system
 * is searched. The chosen systems and search type are stored in the user registry under keys built
 * from the server name (and the system GUID) and are loaded at construction and saved in dispose.
 */
package com.quadetro.aris.client.components.search.gui.dialog.dmssearch;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.AHistoryComboBox;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ADefaultBrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.search.gui.ASearchDialogHelper;
import com.quadetro.aris.client.components.search.gui.dialog.ABaseSearchPanelMediator;
import com.quadetro.aris.client.components.search.gui.dialog.AGroupField;
import com.quadetro.aris.client.components.search.gui.dialog.ASearchDialog;
import com.quadetro.aris.client.components.search.gui.dialog.ASearchPanel;
import com.quadetro.aris.client.components.versioning.gui.identification.ANewDBDialogID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.search.container.AGroupPath;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSSearchQuery;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSSearchQuery;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.Assertions;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ADMSSearchPanel
        extends ASearchPanel
        implements ActionListener {

    /**
     * Wraps one entry of LOOK_CONSTANTS so the combo box can show a localized label while m_id
     * keeps the key that getQuery maps and the registry stores.
     */
    private class SearchType {

        private String m_id;

        public String toString() {
            // The resource key is built by concatenation, e.g. m_id "TAGS" gives
            // "ID_SEARCH_DIALOG.DMSSearch.SERARCH_TYPE_TAGS.DBI", so this text must match the
            // bundle's keys exactly.
            return getString("ID_SEARCH_DIALOG.DMSSearch.SERARCH_TYPE_" + m_id + ".DBI");
        }
    }

    /* constants  */
    private static final String[] LOOK_CONSTANTS = {"FILE_NAME", "TAGS", "CONTENT", "ALL"};

    /* ui design */
    private AHistoryComboBox m_searchQuery;
    /**
     * Read-only display of the group path; it changes only through updateGroupPath.
     */
    private AGroupField m_groupTextField;
    private ABrowseButton m_groupBrowsButton;
    private ABrowseButton m_dmsBrowsButton;
    private ARadioButton m_group;
    private ARadioButton m_completeDMS;
    private AComboBox m_searchType;
    private ATextField m_usedDmsSystemsText;
    /**
     * Check list shown inside the selectDMS dialog; its items are the very ACheckableItem objects
     * held in m_usedDmsSystems, so ticking them in the dialog changes this panel's state directly.
     */
    private ACheckListBox m_panel;
    /**
     * Placeholder whose contents are replaced on each call to setResult.
     */
    private ALayoutablePanel m_resultPanel;

    /* logic */
    private ASearchDialog m_SearchDialog;
    /**
     * Starts as the dialog's selected node, which need not be a group; updateGroupPath later
     * replaces it with the id of the resolved group path.
     */
    private INodeId m_groupId;
    /**
     * Index-aligned with m_exsistingDmsSystems; getUsedDMSSystems asserts both lists have the same
     * size.
     */
    private List<ACheckableItem> m_usedDmsSystems = new ArrayList<ACheckableItem>();
    /**
     * Empty when the server call fails, in which case canBeVisible returns false.
     */
    private List<IDMSObject> m_exsistingDmsSystems;
    private ADMSSearchPanelMediator m_mediator;

    public ADMSSearchPanel(ASearchDialog searchDialog) {
        super(searchDialog);
        m_SearchDialog = searchDialog;
        m_groupId = m_SearchDialog.getInput().getSelectedNode();
        m_mediator = new ADMSSearchPanelMediator(searchDialog, this);
        // Must run after m_groupId is set, because getProxy reads the server context from
        // m_groupId; createControls then sizes its controls from this list.
        m_exsistingDmsSystems = getExsitingDMSystems();
        createControls();
        createGui();
        initLogic();
        // Runs last because it overwrites the default check states and combo selection that
        // createControls set up.
        loadPersistentData();
    }

    private void createControls() {
        m_searchQuery = new AHistoryComboBox(AUserSectionType.SEARCH,
                                             AUserPropertyType.DMS_SEARCH_FILENAME_HISTORY, ARegistry.getInstance(), 10);
        INodeId groupId = m_SearchDialog.getInput().getSelectedNode();
        // The field shows the path of the selected node, or of the root group when that node is
        // null or not a group (see createGroupPath).
        m_groupTextField = new AGroupField(createGroupPath(groupId));
        m_groupTextField.setEditable(false);

        m_groupBrowsButton = new ABrowseButton();
        // A matte border with no left edge, so the button joins the text field's border on the
        // right.
        m_groupBrowsButton.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1,
                                         UIManager.getColor("A_CONTROL_BORDER_COLOR")));
        m_groupBrowsButton.addActionListener(this);

        m_group = new ARadioButton(getString("ID_SEARCH_DIALOG.DMSSearch.GROUP.OBTN"));
        m_group.setMnemonic(getMnemonic("ID_SEARCH_DIALOG.DMSSearch.GROUP.OBTN"));
        m_completeDMS = new ARadioButton(getString("ID_SEARCH_DIALOG.DMSSearch.COMPLETE_DMS.OBTN"));
        m_completeDMS.setMnemonic(getMnemonic("ID_SEARCH_DIALOG.DMSSearch.COMPLETE_DMS.OBTN"));

        // The button group makes the two radio buttons exclusive; "group" is selected first, which
        // matches the enabled group field and browse button.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_completeDMS);
        buttonGroup.add(m_group);
        m_group.setSelected(true);

        m_usedDmsSystemsText = new ATextField();
        m_usedDmsSystemsText.setEditable(false);
        m_dmsBrowsButton = new ABrowseButton();
        m_dmsBrowsButton.setBorder(BorderFactory.createMatteBorder(1, 0, 1, 1,
                                           UIManager.getColor("A_CONTROL_BORDER_COLOR")));
        m_dmsBrowsButton.addActionListener(this);
        m_dmsBrowsButton.setMnemonic(getMnemonic("ID_SEARCH_DIALOG.DMSSearch.DMS.DBI"));
        // With exactly one DMS system there is nothing to choose, so browsing is disabled and its
        // name is shown directly.
        if (m_exsistingDmsSystems.size() == 1) {
            m_dmsBrowsButton.setEnabled(false);
            m_usedDmsSystemsText.setText(m_exsistingDmsSystems.get(0).getDMSName(getInterfaceLocale()));
        }

        m_searchType = new AComboBox();
        // One SearchType per constant in the array's order; the first, FILE_NAME, stays selected
        // unless loadPersistentData restores another.
        for (String sCurrent : LOOK_CONSTANTS) {
            SearchType type = new SearchType();
            type.m_id = sCurrent;
            m_searchType.addItem(type);
        }

        // The list model and m_usedDmsSystems receive the same item objects in the same order,
        // which keeps the index alignment with m_exsistingDmsSystems.
        DefaultListModel model = new DefaultListModel();
        for (IDMSObject current : m_exsistingDmsSystems) {
            ACheckableItem item = new ACheckableItem(current.getDMSName(getInterfaceLocale()));
            m_usedDmsSystems.add(item);
            model.addElement(item);
        }
        // Anonymous subclass that turns off the check list's popup menu.
        m_panel = new ACheckListBox(getInterfaceLocale()) {
            /** no popupmenu */
            protected boolean canShowPopMenu() {
                return false;
            }
        };
        m_panel.setModel(model);
        // Check events reach actionPerformed, whose ACheckableItem branch prevents the last
        // checked system from being unchecked.
        m_panel.addActionListener(this);
        m_resultPanel = new ALayoutablePanel();
    }

    /**
     * Builds a fresh query from the current controls each time; the group VSOID is null when
     * m_groupId has no permanent local object id.
     */
    IDMSSearchQuery getQuery() {
        IDMSSearchQuery myQuery = new ADMSSearchQuery();
        myQuery.setBCompleteDMS(m_completeDMS.isSelected());
        myQuery.setLocale(getInterfaceLocale());
        myQuery.setSearchGroup(createVSOID(m_groupId));
        // An empty combo selection becomes an empty search string rather than null.
        myQuery.setSearchQuery((m_searchQuery.getSelectedItem() != null)
                               ? m_searchQuery.getSelectedItem().toString() : "");
        DMSSearchType queryType = null;
        SearchType selectedType = (SearchType) m_searchType.getSelectedItem();
        // Maps by position in LOOK_CONSTANTS, so this chain and the array order must stay in step;
        // an id matching none of them trips the assertion below.
        if (selectedType.m_id.equals(LOOK_CONSTANTS[0])) {
            queryType = DMSSearchType.FILENAME;
        } else if (selectedType.m_id.equals(LOOK_CONSTANTS[1])) {
            queryType = DMSSearchType.TAG;
        } else if (selectedType.m_id.equals(LOOK_CONSTANTS[2])) {
            queryType = DMSSearchType.CONTENT;
        } else if (selectedType.m_id.equals(LOOK_CONSTANTS[3])) {
            queryType = DMSSearchType.ALL;
        }
        Assertions.assertTrue(queryType != null);
        myQuery.setSearchType(queryType);
        // Only the checked systems are sent, never the full list of available ones.
        myQuery.setUsedDMS(getUsedDMSSystems());
        return myQuery;
    }

    /**
       Creates a VSOID out of the node id, or null if the node has no
       permanent local object id.
     */
    static VSOID createVSOID(INodeId nodeId) {
        VSOID serverSideID = null;
        if (nodeId != null) {
            IObjectId objectId = nodeId.getObjectId();
            // Only a permanent local object id can be converted; a temporary id or a non-local id
            // leaves the result null.
            if (objectId instanceof ILocalObjectId && objectId.isPermanent()) {
                ILocalObjectId localObjectId = (ILocalObjectId) objectId;
                serverSideID = AConvertor.toVSOID(localObjectId.getOID());
            }
        }
        return serverSideID;
    }

    /**
     * Walks the parallel lists by index, e.g. systems [A, B, C] with checks [true, false, true]
     * give [A, C].
     */
    private List<IDMSObject> getUsedDMSSystems() {
        Assertions.assertTrue(m_exsistingDmsSystems.size() == m_usedDmsSystems.size());
        List<IDMSObject> usedDMSSystems = new ArrayList<IDMSObject>();
        for (int i = 0; i < m_exsistingDmsSystems.size(); ++i) {
            if (m_usedDmsSystems.get(i).isChecked()) {
                usedDMSSystems.add(m_exsistingDmsSystems.get(i));
            }
        }
        return usedDMSSystems;
    }

    private void createGui() {
        /* put a free space at top  */
        ARow aRow = new ARow();
        aRow.add(new APanel(), AResizing.NONE);
        // An empty panel with no resizing serves as a spacer row at the top.
        add(aRow, ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.LINESPACE);

        /* look in {m_group}[m_groupTextField]{m_completeDMS} */
        aRow = new ARow();
        aRow.add(new ALabel(getString("ID_SEARCH_DIALOG.DMSSearch.LOOK_IN.DBI")), AResizing.NONE);
        aRow.add(m_group, AResizing.NONE);

        APanel groupPanel = new APanel(new BorderLayout(0, 0));
        groupPanel.setBorder(BorderFactory.createEmptyBorder());
        groupPanel.add(m_groupTextField, BorderLayout.CENTER);
        groupPanel.add(m_groupBrowsButton, BorderLayout.EAST);
        // Only the group field with its browse button stretches horizontally; the label and radio
        // buttons keep their size.
        aRow.add(groupPanel, AResizing.HORIZONTAL);
        aRow.add(m_completeDMS, AResizing.NONE);
        add(aRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.LINESPACE);

        /* used DMS systems */
        aRow = new ARow();
        ALabel myLabel =new ALabel(getString("ID_SEARCH_DIALOG.DMSSearch.DMS.DBI"));
        myLabel.setMnemonic(getMnemonic("ID_SEARCH_DIALOG.DMSSearch.DMS.DBI"));
        aRow.add(myLabel, AResizing.NONE);
        APanel dmsPanel = new APanel(new BorderLayout(0, 0));
        dmsPanel.setBorder(BorderFactory.createEmptyBorder());
        dmsPanel.add(m_usedDmsSystemsText, BorderLayout.CENTER);
        dmsPanel.add(m_dmsBrowsButton, BorderLayout.EAST);
        aRow.add(dmsPanel, AResizing.HORIZONTAL);
        add(aRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.LINESPACE);

        /* look for {m_searchType}[m_searchQuery]  */
        aRow = new ARow();
        myLabel = new ALabel(getString("ID_SEARCH_DIALOG.DMSSearch.LOOK_FOR.DBI"));
        myLabel.setMnemonic(getMnemonic("ID_SEARCH_DIALOG.DMSSearch.LOOK_FOR.DBI"));
        myLabel.setLabelFor(m_searchType);
        aRow.add(myLabel, AResizing.NONE);
        aRow.add(m_searchType, AResizing.NONE);
        aRow.add(m_searchQuery, AResizing.HORIZONTAL);
        add(aRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.LINESPACE);

        /* result area */
        aRow = new ARow();
        // The result area is the only row that grows in both directions, so it takes the spare
        // space of the dialog.
        aRow.add(m_resultPanel, AResizing.BOTH);
        add(aRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.LINESPACE);
    }

    private void initLogic() {
        // Both radio buttons route to actionPerformed, which enables or disables the group field
        // and browse button to match "group".
        m_group.addActionListener(this);
        m_completeDMS.addActionListener(this);

        /* focus the query field the first time the panel is shown */
        addComponentListener(new ComponentAdapter() {
            // The flag limits the focus request to the first time the panel is shown, so later
            // shows leave focus where the user put it.
            boolean m_firstTime = true;

            public void componentShown(ComponentEvent e) {
                if (m_firstTime) {
                    m_searchQuery.requestFocus();
                    m_firstTime = false;
                }
            }
        });
    }

    private void loadPersistentData() {
        // Registry keys include the server name, so each server keeps its own selection of systems
        // and search type.
        String server = m_groupId.getServerContext().getServerName();
        for (int i = 0; i < m_exsistingDmsSystems.size(); ++i) {
            String currentId = m_exsistingDmsSystems.get(i).getGuid().toExtendedString();
            // Key is DMS_SEARCH_DMS_SYSTEM with the server name and the system's GUID appended; an
            // unknown key reads as false.
            boolean used = ARegistry.getInstance().getBooleanProperty(AUserSectionType.SEARCH,
                           AUserPropertyType.DMS_SEARCH_DMS_SYSTEM.concatSuffix(server).concatSuffix(currentId), false);
            m_usedDmsSystems.get(i).setChecked(used);
        }

        /* check all systems if none was selected before */
        if (!isOneDmsSystemSelected()) {
            for (ACheckableItem current : m_usedDmsSystems) {
                current.setChecked(true);
            }
        }

        updateDmsSystemTextField();

        /* restore previous settings */
        String searchType = ARegistry.getInstance().getStringProperty(AUserSectionType.SEARCH,
                            AUserPropertyType.DMS_SEARCH_SEARCH_TYPE.concatSuffix(server), "");
        if (searchType != null && searchType.length() > 0) {
            for (int i = 0; i < m_searchType.getModel().getSize(); ++i) {
                Object current = m_searchType.getModel().getElementAt(i);
                // Matches on m_id rather than the localized label, so a change of interface
                // language still restores the type.
                if (current instanceof SearchType && searchType.equals(((SearchType) current).m_id)) {
                    m_searchType.setSelectedItem(current);
                    break;
                }
            }
        }
    }

    /**
     * Writes the same keys loadPersistentData reads: one boolean per system plus the id of the
     * selected search type.
     */
    private void savePersistentData() {
        String server = m_groupId.getServerContext().getServerName();
        for (int i = 0; i < m_exsistingDmsSystems.size(); ++i) {
            String currentId = m_exsistingDmsSystems.get(i).getGuid().toExtendedString();
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.SEARCH, AUserPropertyType.DMS_SEARCH_DMS_SYSTEM.concatSuffix(
                        server).concatSuffix(currentId), m_usedDmsSystems.get(i).isChecked());
        }
        ARegistry.getInstance().setProperty(AUserSectionType.SEARCH, AUserPropertyType.DMS_SEARCH_SEARCH_TYPE.concatSuffix(
                    server), ((SearchType) m_searchType.getSelectedItem()).m_id);
    }

    /**
     * Stops at the first checked item; returns false for an empty list.
     */
    private boolean isOneDmsSystemSelected() {
        boolean oneUsed = false;
        for (ACheckableItem current : m_usedDmsSystems) {
            oneUsed = current.isChecked();
            if (oneUsed) {
                break;
            }
        }
        return oneUsed;
    }

    /**
     * Uses the dialog bundle's locale when there is a bundle, otherwise the framework's interface
     * locale.
     */
    private Locale getInterfaceLocale() {
        Locale result = null;
        if (m_SearchDialog.getBundle() != null) {
            result = m_SearchDialog.getBundle().getLocale();
        } else {
            result = ALocale.getInterfaceLocale(null);
        }
        return result;
    }

    /**
     * Joins the names of the checked systems with ", " and cuts the trailing separator, e.g. "A,
     * B, " becomes "A, B"; no checks give an empty field.
     */
    private void updateDmsSystemTextField() {
        String myText = "";
        for (int i = 0; i < m_usedDmsSystems.size(); ++i) {
            if (m_usedDmsSystems.get(i).isChecked()) {
                myText += m_exsistingDmsSystems.get(i).getDMSName(getInterfaceLocale()) + ", ";
            }
        }
        if (myText.length() > 0) {
            myText = myText.substring(0, myText.length() - 2);
        }
        m_usedDmsSystemsText.setText(myText);
    }

    private AGroupPath createGroupPath(INodeId groupId) {
        // A null id or a non-group node is replaced by the root group from ASearchDialogHelper
        // before the path is built.
        if (groupId == null || groupId.getKind() != ANodeKind.GROUP) {
            groupId = ASearchDialogHelper.getRootGroupID(groupId);
        }
        return new AGroupPath(groupId, m_SearchDialog.getInput().getAbsoluteName(groupId));
    }

    /**
       Updates the group field after deletion.
     */
    void groupIdDeleted() {
        // Passing null makes createGroupPath fall back to the root group, and m_groupId becomes
        // that root id.
        updateGroupPath(null);
    }

    public ABaseSearchPanelMediator getMediator() {
        return m_mediator;
    }

    public INodeId getGroupNodeId() {
        return m_groupId;
    }

    protected String getResKey() {
        return "DMSSearch";
    }

    public void actionPerformed(ActionEvent e) {
        // The branches test the event source independently; the radio buttons only toggle whether
        // the group field and browse button are enabled.
        if (e.getSource() == m_group || e.getSource() == m_completeDMS) {
            m_groupTextField.setEnabled(m_group.isSelected());
            m_groupBrowsButton.setEnabled(m_group.isSelected());
        }
        if (e.getSource() == m_groupBrowsButton) {
            INodeId newId = selectNewGroupNode();
            if (newId != null) {
                updateGroupPath(newId);
            }
        }
        if (e.getSource() == m_dmsBrowsButton) {
            selectDMS();
        }
        /* keep at least one DMS system checked */
        if (e.getSource() instanceof ACheckableItem) {
            // E.g. with only A checked, unchecking A leaves none checked, so the source item is
            // checked again before the text is refreshed.
            if (!isOneDmsSystemSelected()) {
                ((ACheckableItem) e.getSource()).setChecked(true);
            }
            updateDmsSystemTextField();
        }
    }

    /**
     * Shows m_panel in a modal action dialog whose page is valid only while at least one system is
     * checked.
     */
    private void selectDMS() {
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabel myLabel = new ALabel(getString("ID_SEARCH_DIALOG.DMSSearch.SELECT_DMS_SYSTEMS_LABEL.DBI"));
        panel.add(new ARow(myLabel));
        AScrollPane scroller = new AScrollPane(m_panel, 20, 30);
        panel.add(new ARow(scroller, AResizing.BOTH));
        // Snapshot of each item's check state by index, so the edits made in the dialog to the
        // shared items can be undone when startDialog returns false.
        List<Object> states = new ArrayList<Object>();
        for (ACheckableItem current : m_usedDmsSystems) {
            states.add(Boolean.valueOf(current.isChecked()));
        }

        panel.fillGap();
        ADefaultPage myPage = new ADefaultPage(panel) {

            public String getHelpId() {
                return getString("HID_SELECT_DMSSYSTEMS_DIALOG.HLP");
            }

            // Ties the dialog page's validity to at least one checked system.
            public boolean isInValidState() {
                return isOneDmsSystemSelected();
            }
        };

        ADefaultActionDialogHandler myhandler = new ADefaultActionDialogHandler(
                    getString("ID_SEARCH_DIALOG.DMSSearch.SELECT_DMS_SYSTEMS_LABEL.DBT"), "ID_SEARCH_DIALOG.DMSSearch.SELECT_DMS_SYSTEMS_LABEL.DBT",
                    myPage);

        AActionDialog actionDialog = new AActionDialog(this, myhandler);
        if (!actionDialog.startDialog()) {
            /* restore status */
            for (int i = 0; i < m_usedDmsSystems.size(); ++i) {
                m_usedDmsSystems.get(i).setChecked(((Boolean) states.get(i)).booleanValue());
            }
        }
        // Runs on both outcomes so the text field matches either the new or the restored check
        // states.
        updateDmsSystemTextField();
    }

    private void updateGroupPath(INodeId newId) {
        AGroupPath path = createGroupPath(newId);
        m_groupTextField.setGroupPath(path);
        // m_groupId takes the path's id, which is the root group when newId was null or not a
        // group.
        m_groupId = path.getID();
    }

    /**
       Additionally add value to history
     */
    void updateHistory() {
        /* update History */
        m_searchQuery.addValueToHistory();
    }

    /**
       Special handling for e.g asterics '*'
       @return whether the search should be started
     */
    boolean handleSearchStart() {
        // The pattern warning appears only for a wildcard query with a content or all search and
        // only while the registry flag is still false; ticking the dialog's checkbox sets that
        // flag and suppresses the warning for later searches.
        if (problematicQuery()
                && !ARegistry.getInstance().getBooleanProperty(AUserSectionType.SEARCH,
                                                               AUserPropertyType.DMS_SEARCH_SEARCH_SHOW_PATTERN_INFO, false)) {
            AOptionPane myPane = new AOptionPane("", 1, 2);
            ACheckBox myCheckBox = new ACheckBox(getString("ID_SEARCH_DIALOG.DMSSearch.PATTERN.OBTN"));
            myPane.setMessage(
                new Object[] { getString("ID_SEARCH_DIALOG.DMSSearch.PATTERN.INF"), myCheckBox });
            JDialog dialog = myPane.createDialog(getParentFrame(), getString("ID_SEARCH_DIALOG.DMSSearch.PATTERN.DBT"));
            dialog.setName(ANewDBDialogID.NEW_DATABASE_DIALOG_ID.toString());

            dialog.setVisible(true);
            dialog.dispose();
            // A value equal to 2, or closing the window, stops the search. The checkbox state is
            // written to the registry on every path.
            Object value = myPane.getValue();
            // A null value from closing the window counts as not starting.
            boolean bStart = value != null && !value.equals(2);
            ARegistry.getInstance().setBooleanProperty(AUserSectionType.SEARCH,
                    AUserPropertyType.DMS_SEARCH_SEARCH_SHOW_PATTERN_INFO, myCheckBox.isSelected());
            return bStart;
        }
        return true;
    }

    /**
     * True only when the query text holds "*" or "?" and the search type is CONTENT or ALL, e.g.
     * "report*" with CONTENT gives true and with FILE_NAME gives false.
     */
    private boolean problematicQuery() {
        if (m_searchQuery.getSelectedItem() != null) {
            String queryStr = m_searchQuery.getSelectedItem().toString();
            return nonPatternMatchingSearchTypeSelected()
                   && (queryStr.indexOf("*") >= 0 || queryStr.indexOf("?") >= 0);
        }
        return false;
    }

    private boolean nonPatternMatchingSearchTypeSelected() {
        // LOOK_CONSTANTS[2] and [3] are CONTENT and ALL, the types checked for wildcard characters
        // before searching.
        return ((SearchType) m_searchType.getSelectedItem()).m_id.equals(LOOK_CONSTANTS[2])
               || ((SearchType) m_searchType.getSelectedItem()).m_id.equals(LOOK_CONSTANTS[3]);
    }

    /**
       Selects a group from the databasetree. The current group is
       preselected if there is one.
       @return the id of the group that was selected by the user. Null if the
       the user has canceled the dialog or no existing group was selected.
     */
    private INodeId selectNewGroupNode() {
        ADefaultBrowserControlHandler handler;
        handler = new ADefaultBrowserControlHandler(getString("ID_BROWSE_GROUP_DIALOG.Title.DBT"),
                getString("ID_SEARCH_DIALOG.TextSearch.ChooseGroup.DBI"),
                getMnemonic("ID_SEARCH_DIALOG.TextSearch.ChooseGroup.DBI"), ABrowserViewType.GROUP_ONLY,
                getString("HID_SEARCH_DIALOG.TextSearch.BrowseGroup.HLP")) {

            // Single selection, so a confirmed dialog yields at most one group node.
            public AExplorerSelectionMode getSelectionMode() {
                return AExplorerSelectionMode.SINGLE;
            }
        };

        Frame parent = getParentFrame();
        // The browser is scoped to the database of the dialog's originally selected node, not of
        // the group chosen later.
        ABrowserDialog dialog =
            new ABrowserDialog(parent, m_SearchDialog.getSearchComponent(), handler,
                               handler.getBrowserDialogTitle(), handler.getLabelText(),
                               handler.getLabelMnemonic(), m_SearchDialog.getInput().getSelectedNode().getDatabaseContext());

        dialog.setHelpID(handler.getHelpID());
        // Preselects the current group when there is one.
        if (m_groupId != null) {
            dialog.selectNode(m_groupId);
        }
        boolean wasAborted = dialog.startDialog();
        INodeId[] selected = handler.getSelectedNodeIDs();
        // Null when the dialog was aborted or when anything other than exactly one node is
        // returned.
        INodeId result = (wasAborted || selected == null || selected.length != 1) ? null : selected[0];
        return result;
    }

    Frame getParentFrame() {
        Window parent = SwingUtilities.getWindowAncestor(m_SearchDialog.getSearchPanel());
        // Asserts that the window holding the search panel is a Frame before the cast.
        Assertions.assertInstanceOf(parent, Frame.class);
        return (Frame) parent;
    }

    private List<IDMSObject> getExsitingDMSystems() {
        List<IDMSObject> queryResult = new ArrayList<IDMSObject>();
        try {
            // Any exception from the proxy is printed and leaves the empty list, which hides the
            // panel through canBeVisible.
            queryResult = getProxy().getAvailableDMS();
        } catch (Exception myex) {
            AClientDebug.printStackTrace(myex);
        }
        return queryResult;
    }

    private IDMSIntegrationProxy getProxy() throws ServerException, AException {
        // The proxy is created for the server context of m_groupId, so it targets the server of
        // the current group.
        IDMSIntegrationProxy proxy = (IDMSIntegrationProxy) AServerProxyFactory.createProxy(
                    AServerProxyType.DMSINTEGRATION, (IServerAccessHandler) m_groupId.getServerContext());
        return proxy;
    }

    private String getString(String resName) {
        // Returns an empty string when the dialog has no bundle.
        String result = "";
        if (m_SearchDialog.getBundle() != null) {
            result = m_SearchDialog.getBundle().getString(resName);
        }
        return result;
    }

    private char getMnemonic(String resName) {
        // Returns '\0', meaning no mnemonic, when the dialog has no bundle.
        char result = '\0';
        if (m_SearchDialog.getBundle() != null) {
            result = m_SearchDialog.getBundle().getMnemonic(resName);
        }
        return result;
    }

    public boolean canBeVisible() {
        //Panel should not be visible if initialization of DMS was not succesful.
        return !m_exsistingDmsSystems.isEmpty();
    }

    public void dispose() {
        m_searchQuery.dispose();
        m_mediator.dispose();
        // Saving reads the check items and the search type combo, so it must come after the user's
        // last edit; it runs after the history combo and mediator are disposed.
        savePersistentData();
    }

    void setResult(List<ADMSResultEntry> result) {
        // Old results are always removed, so passing null leaves the result area empty.
        m_resultPanel.removeAll();
        if (result != null) {
            m_resultPanel.setLayout(new BorderLayout(0, 0));
            m_resultPanel.add(new ADMSResultPanel(result, getBundle(), m_SearchDialog.getSearchComponent().getContainer(),
                                                  m_groupId, m_exsistingDmsSystems), BorderLayout.CENTER);
            // Invalidating and updating the UI makes the new result panel lay out and paint in
            // place of the old one.
            m_resultPanel.invalidate();
            m_resultPanel.updateUI();
        }
    }
}
