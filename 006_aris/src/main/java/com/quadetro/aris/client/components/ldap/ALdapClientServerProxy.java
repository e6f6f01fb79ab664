/*
 * Client-side proxy that forwards LDAP and user-group requests to the server's web user
 * administrator business interface, bound to the server context and database session of one node
 * id. createProxy builds an instance from a node id, and each request method resolves the business
 * interface again and passes the stored session id with every call. Most calls run with a wait
 * cursor on the first container's parent frame. Array results from the server are returned as
 * fixed-size lists, and importUsers turns each map entry into one LDAP user.
 */
package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorHelper;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUser;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VDetailedUserGroup;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VUserGroup;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

//package protected
final class ALdapClientServerProxy implements ILdapClientServerProxy
{
    //~ Instance fields --------------------------------------------------------

    private IServerAccessHandler m_serverAccessHandler;
    /**
     * Database session id read once at construction and sent with every server call made through
     * this proxy.
     */
    private long                 m_sessionId;

    //~ Constructors -----------------------------------------------------------

    private ALdapClientServerProxy( INodeId _nodeId )
    {
        // The casts expect the node id's contexts to be these handler types; any other type fails
        // here with a ClassCastException.
        m_serverAccessHandler = (IServerAccessHandler) _nodeId.getServerContext();
        m_sessionId = ((IDatabaseAccessHandler) _nodeId.getDatabaseContext()).getDBSessionId();
    }

    //~ Methods ----------------------------------------------------------------

    public static ILdapClientServerProxy createProxy( INodeId _nodeId )
    {
        // A null node id yields a null proxy, so callers must check the result before use.
        ILdapClientServerProxy result = null;

        if( _nodeId != null )
        {
            result = new ALdapClientServerProxy( _nodeId );
        }

        return result;
    }

    public AServerProxyType getProxyType()
    {
        return AServerProxyType.LDAP;
    }
    private void setWaitCursor( boolean b )
    {
        // The cursor always goes on the parent frame of container 0, whichever node the proxy was
        // built for.
        AGuiHelper.setWaitCursor(AARISClientContainer.getContainer( 0 ).getParentFrame(), b);
    }
    private IWebUserAdministratorBI getBusinessInterface() throws ServerException
    {
        // Looked up on each call rather than cached, then narrowed to the user administrator
        // interface for the LDAP proxy type.
        return IWebUserAdministratorHelper.narrow( m_serverAccessHandler.getBLComponent( getProxyType() ) );
    }

    public Collection<VDetailedUserGroup> getAllDetailedUserGroups() throws ServerException
    {
        Collection<VDetailedUserGroup> result = new ArrayList<VDetailedUserGroup>();

        // One server call for the group list plus one detail call per group, so n groups cost n+1
        // round trips.
        for( VUserGroup userGroup : getAllUserGroups() )
        {
            setWaitCursor(true);
            result.add( getBusinessInterface().getDetailedUserGroup( m_sessionId, userGroup.m_ID ) );
            setWaitCursor(false);
        }

        return result;
    }

    public Collection<VUserGroup> getAllUserGroups() throws ServerException
    {
        setWaitCursor(true);
        // Arrays.asList returns a fixed-size view of the server's array, so add or remove on the
        // result throws UnsupportedOperationException.
        Collection<VUserGroup> result = Arrays.asList( getBusinessInterface().getAllUserGroups( m_sessionId ) );
        setWaitCursor(false);
        
        return result;
    }

    public Collection<VLDAPInfo> getLdapUserGroups() throws ServerException
    {
        setWaitCursor( true );
        final Collection<VLDAPInfo> asList = Arrays.asList( getBusinessInterface().browseLDAPUserGroups( m_sessionId ) );
        setWaitCursor( false );
        return asList;
    }


    public Collection<VLDAPInfo> getLdapUsers() throws ServerException {
        setWaitCursor( true );
        try
        {
            // The finally block resets the cursor whether the browse call returns or throws.
            return Arrays.asList( getBusinessInterface().browseLDAPUser( m_sessionId )  );
        }
        finally
        {
            setWaitCursor( false );
        }
    }

    /**
     * Each node id is converted to a VNodeId and fetched in turn, so the result order matches the
     * argument order; no ids give an empty list.
     */
    public ArrayList<VDetailedUserGroup> getUserGroups( INodeId... _userGroupNodeId )
        throws ServerException
    {
        ArrayList<VDetailedUserGroup> result = new ArrayList();

        setWaitCursor(true);
        for( INodeId nodeId : _userGroupNodeId )
        {
            VNodeId vNodeId = ANodeIdFactory.createVNodeId( nodeId );

            result.add( getBusinessInterface().getDetailedUserGroup( m_sessionId, vNodeId ) );
        }
        setWaitCursor(false);

        return result;
    }

    public VLDAPSettings loadLdapSettings() throws ServerException
    {
        setWaitCursor(true);
        VLDAPSettings ldapsettings = getBusinessInterface().getLDAPSettings( m_sessionId );
        setWaitCursor(false);
        return ldapsettings;
    }

    public boolean saveLdapSettings( VLDAPSettings _ldapSetting )
        throws ServerException
    {
        // A null setting returns false with no server call; true means only that the edit call
        // returned without an exception.
        boolean result = false;

        if( _ldapSetting != null )
        {
            setWaitCursor(true);
            getBusinessInterface().editLDAPSettings( m_sessionId, _ldapSetting );
            setWaitCursor(false);
            result = true;
        }

        return result;
    }

    public void saveUserGroups( VDetailedUserGroup... _userGroup ) throws ServerException
    {
        // The interface is resolved before the cursor is turned on, so a lookup failure leaves the
        // cursor untouched.
        final IWebUserAdministratorBI businessInterface = getBusinessInterface();
        setWaitCursor(true);
        try
        {
            for( VDetailedUserGroup userGroup : _userGroup )
            {
                businessInterface.editUserGroup( m_sessionId, userGroup );
            }
        }
        finally
        {
            setWaitCursor(false);
        }
    }

    public void importUsers(Map<VLDAPInfo, Collection<VDetailedUserGroup>> userMap) throws ServerException {
        final IWebUserAdministratorBI businessInterface = getBusinessInterface();

        // One user object and one id list are reused for all entries; each pass overwrites the
        // fields set below, and fields not set here keep their initial values.
        VDetailedUser localUser = new VDetailedUser();
        setWaitCursor(true);
        Collection<VNodeId> userGroupIds = new ArrayList<VNodeId>(  );
        for (Map.Entry<VLDAPInfo, Collection<VDetailedUserGroup>> ldapUserAdEntry : userMap.entrySet()) {

            // Identifier and LDAP unique value both take the LDAP entry's unique value.
            localUser.m_Identifier = localUser.m_LDAPUniqueVal = ldapUserAdEntry.getKey().m_UniqueVal;
            localUser.m_Name = ldapUserAdEntry.getKey().m_ARISName;
            localUser.m_FullName = ldapUserAdEntry.getKey().m_DistinguishedName;
            // Full name is cut to the value of the first attribute when '=' comes before the first
            // ','; for "cn=jdoe,ou=people" '=' is at 2 and ',' at 7, giving substring(3,7) =
            // "jdoe". Otherwise the whole distinguished name is kept.
            int index1 = localUser.m_FullName .indexOf(',');
            int index2 = localUser.m_FullName.indexOf('=');
            if(index1 > 0 && index2 > 0 && index1 > index2)
            {
                localUser.m_FullName = localUser.m_FullName.substring(index2 + 1, index1);
            }

            // Imported users get no function privileges, are not system users and carry LDAP flag
            // 1.
            localUser.m_FunctionPrivileges = 0;
            localUser.m_isSystem = false;
            localUser.m_isLDAP = 1;
            // Cleared per entry so the groups of the previous user do not carry over.
            userGroupIds.clear();
            for (VDetailedUserGroup userGroup : ldapUserAdEntry.getValue()) {
                userGroupIds.add(userGroup.m_ID);
            }
            localUser.m_UserGroups = userGroupIds.toArray(new VNodeId[userGroupIds.size()]);
            try {
                businessInterface.createUser(m_sessionId, localUser);
            } catch (ServerException e) {
                // The cursor is reset before the exception is rethrown; entries not yet reached
                // are not imported.
                setWaitCursor(false);
                throw e;
            }
        }
        setWaitCursor(false);
    }
}
