/*
 * Represents LDAP as an external identity service of the client under the fixed service ID 1. It
 * gives a new database settings page handler for each node, a single import action handler that is
 * created on first request and then reused, and a group-assignment page. That page uses the same
 * distinguished-name column as the import wizard, and its proxy is null unless the node has both a
 * database and a server context.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.groupassignment.AEISUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AImportActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.util.Collection;

public class ALDAPServiceHandler implements IExternalIdentityServiceHandler
{
	private final IActionInput m_input;
	/**
	 * Created on the first call to getUserImportActionHandler and reused afterwards.
	 */
	private ALDAPUserImportActionHandler m_importHandler;
	
	public ALDAPServiceHandler( final IActionInput input )
	{
		m_input = input;
	}
	
	@Override
	public short getExternalIdentityServiceID()
	{
		return (short) 1;
	}

	@Override
	public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler( INodeId nodeId )
	{
		// A new handler for each call, so each dialog works on its own settings state.
		return new ALdapClientDatabaseSettingsPageHandler( m_input, nodeId );
	}

	@Override
	public IExtServiceUserImportActionHandler getUserImportActionHandler()
	{
		if( null == m_importHandler )
		{
			m_importHandler = new ALDAPUserImportActionHandler( m_input );
		}
		
		return m_importHandler;
	}

	@Override
	public IExternalUserGroupAssignmentPage getUserGroupAssignmentPropPageHandler( INodeId nodeId )
	{
		// The proxy passed here may be null; see createProxy.
		return new ALDAPUserGroupAssignmentPage( new AImportActionInput( createProxy( nodeId ), 
														 			     m_input.getClientComponent(),
														 			     nodeId, 
				                                  					     m_input.getBundle() ) );
	}
	
	private static IEISServerProxy createProxy( final INodeId nodeId )
	{
		// Returns null when the node id, its database context or its server context is null;
		// otherwise it returns the LDAP proxy for the node.
		return
		(
			null == nodeId ||
			null == nodeId.getDatabaseContext() ||
			null == nodeId.getServerContext()
		)
		? null
		: ALdapProxyHelper.getProxy( nodeId );

	}
	
	private static class ALDAPUserGroupAssignmentPage extends AEISUserGroupAssignmentPage
    {
        private ALDAPUserGroupAssignmentPage( final AImportActionInput input )
        {
            super( input );
        }
        
        @Override
        protected Collection<IColumnHeader> createTableColumns()
        {
            // Adds the distinguished-name column, with header id "ID.LDAP_DN" and alphabetical
            // sorting, after the base columns.
            Collection<IColumnHeader> result = super.createTableColumns();
            result.add( new ADefaultColumnHeader( "ID.LDAP_DN", getInput().getString( "DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.DN_NAME.DBI" ),
                                                  1, 
                    							  APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                    							  true ) ); 
            
            return result;
        }
		
        @Override
        protected ITableValue[] createTableValues()
        {
            // Sized for five values per row; the base class fills its slots and slot 3 is set
            // below.
            return new ITableValue[ 5 ];
        }

		@Override
		protected void fillTableColumns( ITableValue[] tableValues, ABooleanValue userActive, VLDAPInfo ldapInfo )
		{
			super.fillTableColumns( tableValues, userActive, ldapInfo );
			
			// Set after the super call, so the user's distinguished name overwrites anything in
			// slot 3.
			tableValues[ 3 ] = new ANonEditableStringValue( ldapInfo.m_DistinguishedName ); 
		}
    }
}
