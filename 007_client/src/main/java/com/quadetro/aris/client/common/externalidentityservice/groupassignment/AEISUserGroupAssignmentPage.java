/*
 * Lets the user choose which external identity service groups are linked to the ARIS user group
 * selected in the import action input, shown as a checkbox table. On activation the page loads the
 * detailed user group and all external groups through the server proxy while a progress dialog is
 * shown. It then builds one row per external group, ticked when the group's unique value appears
 * among the user group's current LDAP groups. If loading fails, a warning panel replaces the
 * table. Callers read the ticked rows back through getExternalIdentityServiceUserGroups, which
 * returns null when the table was never shown or the warning was.
 */
package com.quadetro.aris.client.common.externalidentityservice.groupassignment;

import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.AEISDialogElementID;
import com.quadetro.aris.client.common.externalidentityservice.importing.AImportProgressHelper;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.controls.ASelectionTableEx;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.client.serverproxy.admin.logic.usermanagement.IEISObjectInfoImpl;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.SwingConstants;

/**
 * This page provides LDAP user group assignment and deletion for ARIS user group.
 */
public class AEISUserGroupAssignmentPage extends ADefaultPropertyAndOptionPage implements IExternalUserGroupAssignmentPage {

    /**
     * Source of the proxy, database context, selected node, parent frame and localized strings;
     * every load and label on this page goes through it.
     */
    private final AImportActionInput m_input;

    /**
     * Filled by the server call in retreiveValues; its m_LDAPUserGroups decide which rows start
     * ticked.
     */
    private VDetailedUserGroup m_selectedUserGroup;
    /**
     * All groups known to the external identity service; each one becomes a single table row, and
     * an empty array counts as not loaded yet.
     */
    private VLDAPInfo[] m_eisGroups;

    /**
     * Column 0 holds the checkbox and column 1 hides the VLDAPInfo behind its display name;
     * getGroupAssignments reads both by these indices.
     */
    private ASelectionTableEx m_stGroupAssignments;
    private ALayoutablePanel m_warningPanel;
    private ALayoutablePanel m_assignmentPanel;

    // ==================================================================================
    // constructor
    // ==================================================================================

    /**
     * Creates a new {@link AEISUserGroupAssignmentPage} object.
     *
     * @param input the {@link AImportActionInput} object
     */
    public AEISUserGroupAssignmentPage(final AImportActionInput input) {
        // No panel is passed, so m_Panel starts out null and is chosen later by activate or
        // getGuiPanel.
        super((ALayoutablePanel) null);
        m_input = input;
        // Must run after m_input is set, because createTableColumns reads localized header strings
        // from it.
        createControls();
    }

    // ==================================================================================
    // IPage
    // ==================================================================================

    @Override
    public String getHelpId() {
        return m_input.getString("HID.EIS_USER_GROUP_ASSIGNMENT.HLP"); //$NON-NLS-1$
    }

    @Override
    public String getTitle() {
        return m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.TITLE.DBT"); //$NON-NLS-1$
    }

    // ==================================================================================
    // IOptionPage
    // ==================================================================================

    @Override
    public void activate() {
        // Data is loaded at most once while both results are non-empty; each later activation
        // still rebuilds the rows from the cached user group, so any unsaved tick changes are
        // replaced by the loaded assignment state.
        final boolean bValuesRetreived = retreiveValues();
        if (bValuesRetreived) {
            m_Panel = getAssignmentPanel();
            fillAssignmentTable();
        } else {
            // show warning page when the values could not be loaded
            m_Panel = getWarningPanel();
        }
    }

    @Override
    public ALayoutablePanel getGuiPanel() {
        // When the panel is asked for before activate, the table panel is returned empty;
        // getGroupAssignments then yields an empty array rather than null.
        if (null == m_Panel) {
            m_Panel = getAssignmentPanel();
        }
        return m_Panel;
    }

    // ==================================================================================
    // member methods
    // ==================================================================================

    protected AImportActionInput getInput() {
        return m_input;
    }

    private void createControls() {
        // The table starts with zero rows but as many columns as there are headers; rows are added
        // later by fillAssignmentTable.
        final Collection columnHeaders = createTableColumns();

        m_stGroupAssignments = ASelectionTableEx.createSelectionTable("ID_EIS_GROUP_TABLE", //$NON-NLS-1$
            new ITableValue[0][columnHeaders.size()], columnHeaders, 1, AEISDialogElementID.EIS_USER_GROUP_TABLE);
        m_stGroupAssignments.setEditable(true);
    }

    /**
     * The column order defined here (checkbox, display name, extended name) must stay in step with
     * fillTableColumns and the indices used in getGroupAssignments.
     */
    protected Collection<IColumnHeader> createTableColumns() {
        final Collection columnHeaders = new ArrayList();
        // checkbox
        columnHeaders.add(new ADefaultColumnHeader(
            "ID.EIS_GROUP_ASSIGNMENT.CHECKBOX", " ", 22, APossibleSortOrder.NOT_SORTABLE, false)); //$NON-NLS-1$ //$NON-NLS-2$
        // group name
        columnHeaders.add(new ADefaultColumnHeader(
            "ID.EIS_GROUP_ASSIGNMENT.EIS_GROUP_NAME", //$NON-NLS-1$
            m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.EIS_GROUP_NAME.DBI"), //$NON-NLS-1$
            1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
        // extended group name
        columnHeaders.add(new ADefaultColumnHeader(
            "ID.EIS_GROUP_ASSIGNMENT.EXTENDED_NAME", //$NON-NLS-1$
            m_input.getString("DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.EXTENDED_NAME.DBI"), //$NON-NLS-1$
            1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true));
        return columnHeaders;
    }

    private boolean retreiveValues() {
        // The cache counts only when the user group is present and at least one external group
        // came back; otherwise the server is asked again.
        if (null != m_selectedUserGroup && null != m_eisGroups && 0 != m_eisGroups.length) {
            return true;
        }

        // load data
        final boolean[] bSuccess = new boolean[] { false };
        final AProgressDialog progressDlg = AImportProgressHelper.createProgressDlg(m_input.getParentFrame(),
            m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.PROGRESS.DBT"), //$NON-NLS-1$
            m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.PROGRESS_LOAD_USER_GROUP_INFO.PGR") //$NON-NLS-1$
        );

        // The result flag is read only once showProgress has returned, and the dialog is closed
        // even if the task throws.
        AImportProgressHelper.showProgress(progressDlg, new Runnable() {
            @Override
            public void run() {
                try {
                    final IEISServerProxy proxy = m_input.getProxy();
                    // load user group info
                    m_selectedUserGroup = proxy.getDetailedUserGroup(m_input.getDatabaseContext(), m_input.getSelectedNode());
                    progressDlg.setNote(m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.LOAD_EIS_USER.PGR")); //$NON-NLS-1$
                    // load group info from external identity service
                    m_eisGroups = proxy.getAllEISUserGroups(m_input.getDatabaseContext());

                    // Reached only when both server calls succeed; a ServerException from either
                    // one leaves the flag false, which makes activate show the warning panel.
                    bSuccess[0] = true;
                } catch (final ServerException se) {
                    se.printStackTrace();
                }
            }
        });

        return bSuccess[0];
    }

    private void fillAssignmentTable() {
        final ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler) m_stGroupAssignments.getTableDefHandler();
        // Old rows are dropped first, so calling this again never duplicates groups.
        tableDefHandler.clear();

        for (final VLDAPInfo eisInfo : m_eisGroups) {
            // Example: when the user group already holds an LDAP group with the same unique value
            // as this row's group, the checkbox starts ticked.
            final boolean assgined = isUserGroupAssigned(eisInfo);
            final ABooleanValue booleanValue = new ABooleanValue(assgined);

            final ITableValue[] tableValues = createTableValues();
            fillTableColumns(tableValues, booleanValue, eisInfo);

            tableDefHandler.addRow(tableValues);
        }

        m_stGroupAssignments.refresh();
    }

    protected ITableValue[] createTableValues() {
        return new ITableValue[4];
    }

    protected String getDisplayName(final VLDAPInfo eisInfo) {
        return eisInfo.m_ARISName;
    }

    protected String getExtendedName(final VLDAPInfo eisInfo) {
        return eisInfo.m_Cn;
    }

    /**
     * Subclasses may change the cell contents, but column 0 must stay an ABooleanValue and column
     * 1 must carry the VLDAPInfo as its hidden object.
     */
    protected void fillTableColumns(final ITableValue[] tableValues, final ABooleanValue booleanValue, final VLDAPInfo eisInfo) {
        tableValues[0] = booleanValue;
        // The VLDAPInfo is kept in the cell so getGroupAssignments can recover the full group from
        // column 1 without searching m_eisGroups.
        tableValues[1] = new AStringWithHiddenObjectValue( getDisplayName(eisInfo), eisInfo);
        tableValues[2] = new ANonEditableStringValue( getExtendedName(eisInfo) );
    }

    private boolean isUserGroupAssigned(final VLDAPInfo eisInfo) {
        for (final VLDAPInfo ldapInfo : m_selectedUserGroup.m_LDAPUserGroups) {
            // Groups are matched only by m_UniqueVal, not by their display or common name.
            if (ldapInfo.m_UniqueVal.equals(eisInfo.m_UniqueVal)) {
                return true;
            }
        }

        return false;
    }

    // ==================================================================================
    // content created methods
    // ==================================================================================

    private ALayoutablePanel getAssignmentPanel() {
        // Built lazily and reused, so repeated activations swap between the same two panel
        // instances.
        if (null == m_assignmentPanel) {
            m_assignmentPanel = createAssigmentPanel();
        }
        return m_assignmentPanel;
    }

    private ALayoutablePanel getWarningPanel() {
        if (null == m_warningPanel) {
            m_warningPanel = createWarningPanel();
        }
        return m_warningPanel;
    }

    private ALayoutablePanel createWarningPanel() {
        final ALayoutablePanel panel = new ALayoutablePanel();
        // warning label
        final ILabel label = AGuiFramework.createLabel(
            m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.WARNING.TITLE.DBT"), '\0', null); //$NON-NLS-1$
        label.setHorizontalAlignment(SwingConstants.CENTER);
        // info pane
        final IInfoPane infoPane = AGuiFramework.createInfoPane(
            m_input.getString("DLG.PROPERTIES.PAGE.EIS_USER_GROUP_ASSIGNMENT.WARNING.MESSAGE.INF")); //$NON-NLS-1$

        final IGuiFrameworkRow labelRow = AGuiFramework.createRow();
        labelRow.add(label, 1);
        panel.add(labelRow);

        final IGuiFrameworkRow infoRow = AGuiFramework.createRow();
        infoRow.add(infoPane, 1);
        panel.add(infoRow);

        return panel;
    }

    private ALayoutablePanel createAssigmentPanel() {
        final ALayoutablePanel panel = new ALayoutablePanel();

        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(m_stGroupAssignments, 1);
        panel.add(row);

        return panel;
    }

    private IEISObjectInfo[] getGroupAssignments() {
        // Compares panel identity, so this depends on activate having set m_Panel to the shared
        // warning panel instance.
        if (null == m_Panel || m_Panel == m_warningPanel) {
            // page was not opened, or its values could not be loaded
            return null;
        }
        final Collection<IEISObjectInfo> assigments = new ArrayList<IEISObjectInfo>();

        final int rowCount  = m_stGroupAssignments.getRowCount();

        for (int i = 0; i < rowCount; ++i) {
            // Column 0 holds the checkbox value, read here as a Boolean.
            final boolean bCheckBox = ((Boolean) m_stGroupAssignments.getValueAt(i, 0).getValue()).booleanValue();
            if (bCheckBox) {
                // group was selected
                final VLDAPInfo ldapInfo = (VLDAPInfo) m_stGroupAssignments.getValueAt(i, 1).getValue();
                final IEISObjectInfo groupInfo = new IEISObjectInfoImpl(ldapInfo);
                assigments.add(groupInfo);
            }
        }

        // The result is an empty array when no row is ticked, as opposed to null when the table
        // was never usable.
        return assigments.toArray(new IEISObjectInfo[assigments.size()]);
    }

    // ==================================================================================
    // interface method implementation
    // ==================================================================================

    @Override
    public IEISObjectInfo[] getExternalIdentityServiceUserGroups() {
        // Example: with three rows and the first and third ticked, this returns two object infos
        // in table order.
        return getGroupAssignments();
    }

}
