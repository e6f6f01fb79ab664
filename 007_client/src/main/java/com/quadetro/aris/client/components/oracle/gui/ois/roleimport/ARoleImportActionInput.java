/*
 * Supplies the role-specific steps of the generic import flow built on AObjectImportActionInput.
 * It searches user groups through a proxy built from the root node. On the first search that finds
 * anything, it also loads the roles already imported and keeps them. Later hits are flagged as
 * already imported by comparing their unique values with that cached list, ignoring case. The
 * instance also holds the chosen target group and the newly created roles, which other code sets
 * and reads through the accessors.
 */
package com.quadetro.aris.client.components.oracle.gui.ois.roleimport;

import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.AObjectImportActionInput;
import com.quadetro.aris.client.common.externalidentityservice.importing.actioninput.IEISImportInfo;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.oracle.logic.AOISServerProxy;
import com.quadetro.aris.client.components.oracle.logic.IOISServerProxy;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;

/**
 * Implements import logic for OIS roles
 *
 */
public class ARoleImportActionInput extends AObjectImportActionInput {

    /**
     * Only stored and returned here; setGroup and getGroup are the sole accessors in this class.
     */
    private INodeId m_selectedGroup;
    /**
     * Null until a search returns at least one hit, then loaded once and reused by every later
     * isAlreadyImported call; while null, no role counts as imported.
     */
    private VRoleInfo[] m_importedRoles;
    private Collection<VRoleInfo> m_newCreatedRoles;

    public ARoleImportActionInput(IClientComponent client, INodeId rootNode, IResourceBundle bundle) {
        // getObjectsFromEIS casts getProxy() to IOISServerProxy, so the proxy created here from
        // the root node must implement that interface.
        super(AOISServerProxy.createProxy(rootNode), client, rootNode, bundle);
    }

    /**
     * Returns the target role group.
     *
     * @return group
     */
    public INodeId getGroup() {
        return m_selectedGroup;
    }

    /**
     * Sets the target role group.
     *
     * @param group
     */
    public void setGroup(INodeId group) {
        this.m_selectedGroup = group;
    }

    public Collection<VRoleInfo> getNewCreatedRoles() {
        return m_newCreatedRoles;
    }

    public void setNewCreatedRoles(Collection<VRoleInfo> newCreatedRoles) {
        this.m_newCreatedRoles = newCreatedRoles;
    }

    public enum OBJTYPES {
        USER     ("DLG.IMPORT_OIS_ROLES.ROLES_PAGE.OIS_ROLES.USER.DBI",        78, 1142),
        USERGROUP("DLG.IMPORT_OIS_ROLES.ROLES_PAGE.OIS_ROLES.USERGROUP.DBI",  78, 1142),
        ROLE     ("DLG.IMPORT_OIS_ROLES.ROLES_PAGE.OIS_ROLES.ROLE.DBI",       78, 1142);

        private final String  m_resourceID;
        private final int     m_nObjType;
        private final int     m_nSymbolType;

        OBJTYPES(String pResourceID, int pObjectType, int pSymbolType) {
            m_resourceID   = pResourceID;
            m_nObjType     = pObjectType;
            m_nSymbolType  = pSymbolType;
        }

        /**
         * Gets id for resource bundle
         *
         * @return name resource
         */
        public String getResourceID() {
            return m_resourceID;
        }

        /**
         * Object type.
         *
         * @return object type
         */
        public int getObjType() {
            return m_nObjType;
        }

        /**
         * Symbol type.
         *
         * @return symbol type
         */
        public int getSymbolType() {
            return m_nSymbolType;
        }
    }

    @Override
    protected VLDAPInfo[] getObjectsFromEIS(String pSearchPattern, AProgressDialog progress) throws ServerException {
        // The search results are returned unchanged; this method only adds loading of the
        // already-imported list as a side effect.
        VLDAPInfo [] allAvailableRoles = getProxy().searchUserGroups(this.getDatabaseContext(), pSearchPattern);
        // Loads the imported roles only once and only when needed. For example, a first search
        // with 0 hits leaves the cache null, and a second search with 3 hits fills it; a third
        // search then skips the server call.
        if(0 != allAvailableRoles.length && null == m_importedRoles) {
            progress.setNote(getString("DLG.IMPORT_OIS_ROLE.PROGRESS.LOAD_ALREADY_IMPORTED_ROLES.PGR"));
            m_importedRoles = ((IOISServerProxy)getProxy()).getRolesImportedFromOIS(this.getDatabaseContext());
        }
        return allAvailableRoles;
    }

    @Override
    protected AProgressDialog createProgressDlg() {
        return createProgressDlg("DLG.IMPORT_OIS_ROLE.PROGRESS.DBT", "DLG.IMPORT_OIS_ROLE.PROGRESS.LOAD_OIS_ROLES.PGR");
    }

    @Override
    protected void showExceptionMessage(ServerException e) {
        AOptionPane.showMessageDialog(getParentFrame(),
                                      getString("DLG.IMPORT_OIS_ROLES.SEARCH_ERROR.MESSAGE.ERR"),
                                      getString("DLG.IMPORT_OIS_ROLE.PROGRESS.DBT"),
                                      0);
    }

    @Override
    protected boolean isAlreadyImported(VLDAPInfo roleInfo) {
        boolean bAlreadyImported = false;
        if(null!=m_importedRoles) {
            for(VRoleInfo storedRole : m_importedRoles) {
                if(roleInfo.m_UniqueVal.equalsIgnoreCase(storedRole.m_roleInfo.m_UniqueVal)) {
                    bAlreadyImported = true;
                    break;
                }
            }
        }
        return bAlreadyImported;
    }

    @Override
    protected boolean handleAlreadyExisting(Collection<IEISImportInfo> importInfosForPage, VLDAPInfo objectFromEIS) {
        //no further checks needed
        return false;
    }
}
