/*
 * Supplies the UMC external identity service to the client: it reports its service id and creates,
 * for each database node, a settings page handler, an import handler taken from LDAP, and a user
 * group assignment page. Every created object shares the same action input, so all texts come from
 * the bundle that input carries. The assignment page gets an EIS server proxy built from the
 * service id and the node's server context, and extends the base table with an LDAP distinguished
 * name column.
 */
package com.quadetro.aris.client.components.ldap.umc;

import com.quadetro.aris.client.common.externalidentityservice.IExtServiceDatabasePropertyPageHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExtServiceUserImportActionHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalIdentityServiceHandler;
import com.quadetro.aris.client.common.externalidentityservice.IExternalUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.groupassignment.AEISUserGroupAssignmentPage;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AImportActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ldap.ALDAPUserImportActionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.AEISServerProxy;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;

import java.util.Collection;

/**
 * Handler to implement functions for an external identity service called UMC
 */
public class AUMCServiceHandler implements IExternalIdentityServiceHandler {

    private final IActionInput m_input;

    /**
     * ctor
     * 
     * @param input the gui handler
     */
    public AUMCServiceHandler(IActionInput input) {
        super();
        m_input = input;
    }

    /*
     * IExternalIdentityServiceHandler
     */
    /**
     * {@inheritDoc}
     */
    public short getExternalIdentityServiceID() {
        // Also passed to createProxy for the assignment page, so calls made through that proxy
        // carry this id.
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    public IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler(INodeId databaseNodeId) {
        // A new handler on each call, bound to the given node; it reads the settings from the
        // server only when it is added to a dialog.
        return new AUMCDatabaseSettingsPageHandler(m_input, databaseNodeId);
    }

    /**
     * {@inheritDoc}
     */
    public IExtServiceUserImportActionHandler getUserImportActionHandler() {
        // User import reuses the LDAP import handler with the same input.
        return new ALDAPUserImportActionHandler(m_input);
    }

    /**
     * {@inheritDoc}
     */
    public IExternalUserGroupAssignmentPage getUserGroupAssignmentPropPageHandler(INodeId databaseNodeId) {
        return new AUMCUserGroupAssignmentPage(new AImportActionInput(createProxy(getExternalIdentityServiceID(), databaseNodeId), m_input
                .getClientComponent(), databaseNodeId, m_input.getBundle()));
    }

    private static IEISServerProxy createProxy(short extServiceID, INodeId node) {
        IEISServerProxy proxy = null;
        // A null node, or a missing database or server context, gives a null proxy, which is
        // passed into AImportActionInput unchanged.
        if (null != node && null != node.getDatabaseContext() && null != node.getServerContext()) {
            // The server context is cast to IServerAccessHandler; any other type raises
            // ClassCastException here.
            proxy = new AEISServerProxy(extServiceID, (IServerAccessHandler) node.getServerContext());
        }
        return proxy;
    }

    private static class AUMCUserGroupAssignmentPage extends AEISUserGroupAssignmentPage {

        private AUMCUserGroupAssignmentPage(AImportActionInput actionInput) {
            super(actionInput);
        }

        @Override
        protected Collection<IColumnHeader> createTableColumns() {
            // The base columns come first; the distinguished name column is appended at the end.
            Collection<IColumnHeader> columns = super.createTableColumns();
            ADefaultColumnHeader ldapDNColumn = new ADefaultColumnHeader("ID.LDAP_DN", 
                    getInput().getString("DLG.IMPORT_EIS_USERS.USERS_PAGE.EIS_USER.DN_NAME.DBI"), 
                    1,
                    APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
            columns.add(ldapDNColumn);
            return columns;
        }

        @Override
        protected ITableValue[] createTableValues() {
            // Five slots; fillTableColumns below stores the distinguished name at index 3.
            return new ITableValue[5];
        }

        @Override
        protected void fillTableColumns(ITableValue[] tableEntries, ABooleanValue boolValue, VLDAPInfo info) {
            // The base entries are written first, so if the base also sets index 3, the value from
            // the next line replaces it.
            super.fillTableColumns(tableEntries, boolValue, info);
            tableEntries[3] = new ANonEditableStringValue(info.m_DistinguishedName);
        }
    }
}
