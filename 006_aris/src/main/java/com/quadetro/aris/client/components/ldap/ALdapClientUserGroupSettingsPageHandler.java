/*
 * Adds an LDAP group assignment page to the common properties dialog for a selected user group and
 * keeps it in step with the server. addPagesToCommonDialog records the first selected node, builds
 * the table and retry button, then the page holding the table and a warning panel. On first
 * activation retreiveValues fills the table: success shows the table, failure shows the warning
 * panel, whose retry button loads again. When the dialog closes with saved changes and LDAP
 * active, the checked rows become the group's LDAP group list and are sent back.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringWithHiddenObjectValue;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.tableframework.ATableFramework;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.events.IEvent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IAWTComponent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IInfoPane;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.kernel.interfaces.modules.framework.tableframework.ITable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.SwingConstants;

//package protected
final class ALdapClientUserGroupSettingsPageHandler extends ADialogFrameworkPageHandlerAdapter
{

    //~ Instance fields --------------------------------------------------------

    private IDialogFrameworkPage    m_ldapGroupAssignmentPage;
    /**
     * Three columns: assignment check box, group name carrying the VLDAPInfo as hidden object, and
     * non-editable base DN.
     */
    private ITable                  m_stGroupAssignments;
    /**
     * Panel shown in place of the table when loading fails.
     */
    private IAWTComponent           m_warningPanel;
    private IButton                 m_btnRetry;
    /**
     * First node selected when the dialog opened; used for loading, retrying and saving.
     */
    private INodeId                 m_selectedNodeId;
    /**
     * Group as last loaded; saveValues replaces its LDAP group list and sends the whole object
     * back.
     */
    private VDetailedUserGroup      m_selectedUserGroup;
    private IResourceBundle         m_resourceBundle;
    /**
     * Set only after a successful load so activation does not reload; reset on every dialog close.
     */
    private boolean                 m_bUserGroupPagesInitialized = false;
    /**
     * Taken from the server's LDAP settings on load; decides which rows are listed and whether
     * closing saves anything.
     */
    private boolean                 m_bLdapIsActive;

    //~ Constructors -----------------------------------------------------------

    public ALdapClientUserGroupSettingsPageHandler()
    {
        // Strings come from the LDAP bundle for the interface locale of container 0.
        m_resourceBundle = ALdapClientResourceBundle.getBundle( AARISClientContainer.getContainer( 0 ).getLocaleController().getInterfaceLocale() );
    }

    //~ Methods ----------------------------------------------------------------

    private void initializeMembers()
    {
        //init table
        ADefaultColumnHeader[] tableHeader = new ADefaultColumnHeader[]
            {
                new ADefaultColumnHeader( "ID.LDAP_SETTINGS.LDAP_GROUP_ASSIGNMENT.CHECKBOX", " ", 22, APossibleSortOrder.NOT_SORTABLE, false ),
                new ADefaultColumnHeader( "ID.LDAP_SETTINGS.LDAP_GROUP_ASSIGNMENT.LDAP_GROUP_NAME", m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.LDAP_GROUP_NAME.DBI" ), 1, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ),
                new ADefaultColumnHeader( "ID.LDAP_SETTINGS.LDAP_GROUP_ASSIGNMENT.LDAP_GROUP_BASE_DN", m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.LDAP_GROUP_BASE_DN.DBI" ), 2, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true )
            };

        // Starts with no rows and three columns; rows are added later through the table definition
        // handler.
        m_stGroupAssignments = ATableFramework.createInputTable( "ID.LDAP_SETTINGS.LDAP_GROUP_ASSIGNMENT.TABLE", new ITableValue[0][3], tableHeader );
        m_btnRetry = AGuiFramework.createButton( m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.WARNING.RETRY.BTN" ), m_resourceBundle.getMnemonic( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.WARNING.RETRY.BTN" ) );
        m_btnRetry.setAlignmentX( (float) 0.5 );
    }
    private boolean retreiveValues(INodeId _nodeId) {
        try {
            // One array is reused for every row; only the first three slots are filled, one per
            // column.
            ITableValue[] rowInfo = new ITableValue[4];
            ILdapClientServerProxy serverProxy = ALdapClientServerProxy.createProxy(_nodeId);
            VLDAPSettings ldapSettings = serverProxy.loadLdapSettings();

            // Asking for the single node id returns a one-element list, so element 0 is the
            // selected group.
            m_selectedUserGroup = serverProxy.getUserGroups(_nodeId).get(0);
            m_bLdapIsActive = ldapSettings.m_isLDAPActive;

            ADefaultTableDefHandler tableDefHandler = (ADefaultTableDefHandler) m_stGroupAssignments.getTableDefHandler();
            // With LDAP active every LDAP group on the server is listed and those already assigned
            // are checked; otherwise only the group's assigned LDAP groups are listed.
            if(m_bLdapIsActive)
                try {
                for( VLDAPInfo selectableLdapGroup : serverProxy.getLdapUserGroups() )
                {
                    // Name is the value of the first attribute and base DN everything after the
                    // first comma: "cn=admins,ou=groups,dc=example" gives name "admins" and base
                    // DN "ou=groups,dc=example".
                    int firstComma = selectableLdapGroup.m_DistinguishedName.indexOf( "," );
                    int firstEqual = selectableLdapGroup.m_DistinguishedName.indexOf( "=" );
                    String name = selectableLdapGroup.m_DistinguishedName.substring( firstEqual + 1, firstComma );
                    String baseDN = selectableLdapGroup.m_DistinguishedName.substring( firstComma + 1 );

                    boolean isAssigned = false;
                    for( VLDAPInfo assignedGroup : m_selectedUserGroup.m_LDAPUserGroups )
                    {
                        if( assignedGroup.m_UniqueVal.equals( selectableLdapGroup.m_UniqueVal ) )
                        {
                            isAssigned = true;
                            break;
                        }
                    }
                    rowInfo[0] = new ABooleanValue( isAssigned );
                    rowInfo[1] = new AStringWithHiddenObjectValue( name, selectableLdapGroup );
                    rowInfo[2] = new ANonEditableStringValue( baseDN );
                    tableDefHandler.addRow( rowInfo );
                }
                } catch (RemoteException e) {
                    // A RemoteException from browsing fails the load without a message, so
                    // activatePage shows the warning panel.
                    return false;
                }
            else
                for( VLDAPInfo assignedLdapGroup : m_selectedUserGroup.m_LDAPUserGroups )
                {
                    int firstComma = assignedLdapGroup.m_DistinguishedName.indexOf( "," );
                    // Here the name keeps its attribute type: "cn=admins,ou=groups" gives
                    // "cn=admins".
                    String name = assignedLdapGroup.m_DistinguishedName.substring( 0, firstComma );
                    String baseDN = assignedLdapGroup.m_DistinguishedName.substring( firstComma + 1 );

                    boolean isAssigned = false;
                    // Each row is compared with the same list it was taken from, so by equals
                    // being reflexive the box ends checked for every row.
                    for( VLDAPInfo assignedGroup : m_selectedUserGroup.m_LDAPUserGroups )
                    {
                        if( assignedGroup.m_UniqueVal.equals( assignedLdapGroup.m_UniqueVal ) )
                        {
                            isAssigned = true;
                            break;
                        }
                    }

                    rowInfo[0] = new ABooleanValue( isAssigned );
                    rowInfo[1] = new AStringWithHiddenObjectValue( name, assignedLdapGroup );
                    rowInfo[2] = new ANonEditableStringValue( baseDN );
                    tableDefHandler.addRow( rowInfo );
                }
            // The table is refreshed once after all rows are added.
            m_stGroupAssignments.updateData();
            return true;
        } catch (ServerException e) {
            // Server errors are shown in a message box and the load counts as failed.
            AOptionPane.showMessageDialog(null,e.getLocalizedMessage());
            return false;
        }

    }
    private IDialogFrameworkPage createLdapGroupAssignmentPage() {

        final String CAPTION_LDAP_GROUP_ASSIGNMENT_PAGE =
                m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.TITLE.DBI" );


        // The page is registered with its help id, page enum and localized caption.
        m_ldapGroupAssignmentPage = ADialogFramework.createPage( this,
                m_resourceBundle.getString( "HID.LDAP_CLIENT.LDAP_GROUP_ASSIGNMENT.HLP" ),
                EDialogPages.LDAPCLIENT_LDAPGROUPASSIGNMENT,
                CAPTION_LDAP_GROUP_ASSIGNMENT_PAGE );
        IGuiFrameworkRow ldapPageRow = AGuiFramework.createRow();
        IGuiFrameworkRow slavePanelRow = AGuiFramework.createRow();
        IGuiFrameworkRow titleRow = AGuiFramework.createRow();
        IGuiFrameworkRow contentRow = AGuiFramework.createRow();
        IGuiFrameworkRow buttonRow = AGuiFramework.createRow();
        ILayoutablePanel slavePanel = AGuiFramework.createLayoutablePanel();
        // The layoutable panel is kept as the warning panel so activatePage and the retry button
        // can toggle it.
        m_warningPanel = (IAWTComponent) slavePanel;
        ILabel titleLabel = AGuiFramework.createLabel( m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.WARNING.TITLE.DBI" ), '\0', null );
        titleLabel.setHorizontalAlignment( SwingConstants.CENTER );
        IInfoPane contentInfoPane = AGuiFramework.createInfoPane( m_resourceBundle.getString( "DLG.PROPERTIES.PAGE.LDAP_GROUP_ASSIGNMENT.WARNING.MESSAGE.DBI" ) );
        ILabel helperLabelLeft = AGuiFramework.createLabel( null, '\0', null );
        ILabel helperLabelRight = AGuiFramework.createLabel( null, '\0', null );

        // The table fills one row and the warning panel another; the two empty labels center the
        // retry button between them.
        ldapPageRow.add( m_stGroupAssignments, 1 );
        titleRow.add( titleLabel, 2 );
        slavePanel.add( titleRow );
        contentRow.add( contentInfoPane, 2 );
        slavePanel.add( contentRow );
        buttonRow.add( helperLabelLeft, 2 );
        buttonRow.add( m_btnRetry, 0 );
        buttonRow.add( helperLabelRight, 2 );
        slavePanel.add( buttonRow );
        slavePanelRow.add( (ISwingComponent) slavePanel, 1 );
        m_ldapGroupAssignmentPage.add( ldapPageRow );
        m_ldapGroupAssignmentPage.add( slavePanelRow );
        m_btnRetry.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // On a successful reload the table replaces the warning panel; on failure the
                // warning stays visible.
                if(retreiveValues( m_selectedNodeId ) ) {
                    m_stGroupAssignments.setVisible( true );
                    ((IAWTComponent)slavePanel).setVisible( false );
                }
            }
        } );
        return m_ldapGroupAssignmentPage;
    }
    private void saveValues(INodeId _nodeId) {
        // With LDAP inactive nothing is written back, so the read-only listing of assigned groups
        // never changes the group.
        if(m_bLdapIsActive) {
            Collection<VLDAPInfo> selectedGroups = new ArrayList<VLDAPInfo>();
            int rowCount = m_stGroupAssignments.getRowCount();
            for( int i = 0; i < rowCount; i++ ) {
                // Column 0 holds the Boolean check state and column 1 the VLDAPInfo stored as
                // hidden object by retreiveValues.
                if( (Boolean) m_stGroupAssignments.getValueAt( i, 0 ).getValue() ) {
                    selectedGroups.add( (VLDAPInfo) m_stGroupAssignments.getValueAt( i, 1 ).getValue() );
                }
            }
            // The whole list is replaced by the checked rows, so unchecked groups are removed from
            // the user group.
            m_selectedUserGroup.m_LDAPUserGroups = selectedGroups.toArray( new VLDAPInfo[selectedGroups.size()] );
            ILdapClientServerProxy serverProxy = ALdapClientServerProxy.createProxy( _nodeId );
            try {
                serverProxy.saveUserGroups( m_selectedUserGroup );
            } catch (ServerException e) {
                // Save errors are only reported in a message box; the dialog has already closed.
                AOptionPane.showMessageDialog(null, e.getLocalizedMessage());
            }
        }

    }

    public void activatePage(IDialogFrameworkPage _page)
    {
        // Only this page is handled; the load is repeated on each activation until one succeeds.
        if( _page == m_ldapGroupAssignmentPage && !m_bUserGroupPagesInitialized )
        {
            boolean isRetreived = retreiveValues( m_selectedNodeId );
            m_stGroupAssignments.setVisible( isRetreived );
            m_warningPanel.setVisible( !isRetreived );
            m_bUserGroupPagesInitialized = isRetreived;
        }
    }

    public void addPagesToCommonDialog(
            IDialogFrameworkDialogType  _dialogType,
            IExternalTreeNode           _rootNode,
            IEvent                      _event,
            boolean                     _doubleClick)
    {
        IClientEvent clientEvent = (IClientEvent)_event;
        // At least one selected node is expected; an empty selection throws
        // ArrayIndexOutOfBoundsException here.
        m_selectedNodeId = clientEvent.getSelectedNodes()[0];
        // Table and button are rebuilt each time the dialog opens, so every dialog starts with an
        // empty table.
        initializeMembers();
        _rootNode.addChildNode( createLdapGroupAssignmentPage() );
    }

    public void commonDialogClosed(IDialogFrameworkDialogType _dialogType,boolean _changesSaved)
    {
        // Values are saved only when the dialog was closed with changes saved; the flag resets
        // either way so the next opening reloads.
        if(_changesSaved)
            saveValues( m_selectedNodeId );
        m_bUserGroupPagesInitialized = false;
    }

}
