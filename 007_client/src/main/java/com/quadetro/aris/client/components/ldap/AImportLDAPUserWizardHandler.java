/*
 * Runs a wizard that imports users from LDAP. The constructor builds an import action input from
 * the LDAP proxy of the given node, the client component and the resource bundle of the caller's
 * action input, and hands it to the base wizard. createPages returns a user-selection page, whose
 * panel is the LDAP variant, followed by the shared user-assignment page. The LDAP panel adds a
 * distinguished-name column to the base columns and fills value slot 3 of each row with the user's
 * distinguished name.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AUserImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportEISUserWizardHandler;
import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AEISUserAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.pages.AUsersFromEISPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel;
import com.quadetro.aris.client.common.externalidentityservice.importing.panel.AUsersFromEISPanel;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A wizard to import LDAP users.
 */
public final class AImportLDAPUserWizardHandler extends AImportEISUserWizardHandler
{
	/**
     * Creates a wizard for the import of <code>MUser</code>s from LDAP. 
     * 
     * @param actionInput the current action input.
     * @param nodeId the current node id
     */
    public AImportLDAPUserWizardHandler( final IActionInput actionInput, INodeId nodeId )
    {
        // The action input is built by a static helper because it has to exist before the super
        // constructor call.
        super( createUserImportAction( actionInput, nodeId ) );
    }
    
	/**
     * @see com.quadetro.aris.client.common.externalidentityservice.importing.dialogs.AImportEISUserWizardHandler#createPages()	
	 */
	@Override
	protected Collection<IPage> createPages()
	{
		// The pages are returned in the order they are added: user selection first, then
		// assignment.
		Collection<IPage> pages = new ArrayList<IPage>();
		// The casts assume the action input is the AUserImportActionInput passed to the super
		// constructor.
		pages.add( new AUsersFromLDAPPage( (AUserImportActionInput) getActionInput() ) );
		pages.add( new AEISUserAssignmentPage( (AUserImportActionInput) getActionInput() ) );

		return pages;
	}
	
	private static AUserImportActionInput createUserImportAction( final IActionInput actionInput, final INodeId nodeId )
	{
		// The proxy comes from the node; the component and bundle come from the caller's action
		// input.
		return new AUserImportActionInput( ALdapProxyHelper.getProxy( nodeId ),
			 				               actionInput.getClientComponent(),
										   nodeId,
										   actionInput.getBundle() );
	}
	
	/**
     * The wizard page for the selection of the <code>MUser</code>s to be imported.
     * 
     */
    private static class AUsersFromLDAPPage extends AUsersFromEISPage
    {
        /**
         * Creates a instance of <code>AUsersFromLDAPPage</code>.
         * 
         * @param userImportActionInput the <code>AUserImportActionInput</code>
         */
        private AUsersFromLDAPPage( final AUserImportActionInput userImportActionInput )
        {
            super( userImportActionInput );
        }

        /**
         * Creates the <code>AUsersFromLDAPPanel</code>.
         * 
         * @return returns the new panel
         */
        @Override
        protected AEISBasePanel createPanel( AUserImportActionInput input )
        {
            // Makes the LDAP panel, so its table gets the distinguished-name column.
            return new AUsersFromLDAPPanel( input );
        }
    }
    
    private static class AUsersFromLDAPPanel extends AUsersFromEISPanel
    {
        /**
         * Constructor
         */
        private AUsersFromLDAPPanel( final AUserImportActionInput actionInput )
        {
            super( actionInput );
        }

        /**
         * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#createTableColumns()
         */
        @Override
        protected Collection<IColumnHeader> createTableColumns()
        {
            // Adds the distinguished-name column, with header id "ID.LDAP_DN", alphabetical
            // sorting and a localized title, after the columns of the base class.
            Collection<IColumnHeader> columns = super.createTableColumns();
            columns.add( new ADefaultColumnHeader( "ID.LDAP_DN", getActionInput().getString( "DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.DN_NAME.DBI" ), 1, 
                                                   APossibleSortOrder.ALPHABETICALLY_SORTABLE, true ) );
            return columns;
        }

        /**
         * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AEISBasePanel#createTableValues()
         */
        @Override
        protected ITableValue[] createTableValues()
        {
            // Sized for five values per row. The base class fills its slots, and fillTableColumns
            // below sets slot 3.
            return new ITableValue[ 5 ];
        }

        /**
         * @see com.quadetro.aris.client.common.externalidentityservice.importing.panel.AUsersFromEISPanel#fillTableColumns(ITableValue[],
         *      ABooleanValue, IEISImportInfo)
         */
        @Override
        protected void fillTableColumns( ITableValue[] values, ABooleanValue imported, IEISImportInfo eisImportInfo )
        {
            super.fillTableColumns( values, imported, eisImportInfo );
            // Set after the super call, so the distinguished name overwrites anything the base
            // class put in slot 3.
            values[ 3 ] = new ANonEditableStringValue( eisImportInfo.getEISObjectInfo().m_DistinguishedName );
        }
    }
}
