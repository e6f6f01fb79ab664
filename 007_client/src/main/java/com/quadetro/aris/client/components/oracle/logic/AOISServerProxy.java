/*
 * Client-side proxy that forwards Oracle identity service operations to a server business
 * component, turning the client's database context into a session ID and node IDs into server
 * value types. createProxy is the entry point, and the constructor looks up the typed service once
 * through the access handler. Every operation obtains the service through getOISService, which
 * rethrows a failed lookup instead of returning null. The database-bound operations bracket the
 * remote call with setWaitCursor(true) and setWaitCursor(false) in try/finally, so the cursor is
 * reset even when the call throws. isOISActivated instead asks the user administration for the
 * active external identity system.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.AEISServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHelper;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.common.ADebug;

import java.util.Arrays;
import java.util.Collection;

/**
 * <p>Title: AOISServerProxy.java</p>
 * <p>Description: Logic-class of the components client-server connection.</p>
 */
public final class AOISServerProxy extends AEISServerProxy implements IOISServerProxy
{
    
    /**
     * Service handle from the constructor lookup; it is null when the lookup threw.
     */
    private final IOracleIdentityServiceBI m_oisService;
    
    /**
     * Failure kept from the constructor lookup, or null on success; getOISService checks it before
     * handing out m_oisService.
     */
    private final ServerException m_lookupException;
    
    //////////////////////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////////////////////
    
    private AOISServerProxy(IServerAccessHandler a_handler)
    {
        // The superclass receives the short 2, the same value that isOISActivated compares against
        // the active external identity system.
        super((short)2, a_handler);
        
        // get BL interface from IServerHandler
        IOracleIdentityServiceBI oisService = null;
        ServerException lookupException = null;
        
        // A ServerException from the lookup is logged and kept, construction still completes with
        // m_oisService left null, and the service calls rethrow the kept exception.
        try
        {
            // Asks the handler for the business component registered under AServerProxyType.OIS
            // and narrows it to the typed service interface.
            oisService = IOracleIdentityServiceHelper.narrow(a_handler.getBLComponent(AServerProxyType.OIS));
        }
        catch (ServerException e)
        {
            ADebug.printStackTrace(e);
            lookupException = e;
        }
        
        // Locals are used so that each final field is assigned exactly once on both the success
        // path and the failure path.
        m_oisService = oisService;
        m_lookupException = lookupException;
    } // end constructor
    
    /**
     * If the lookup failed, every call rethrows that same stored exception instance, so callers
     * see the original cause rather than a NullPointerException.
     */
    private IOracleIdentityServiceBI getOISService() throws ServerException
    {
        if (null != m_lookupException)
        {
            throw m_lookupException;
        }
        return m_oisService;
    }
    
    /**
     * creates a new proxy to the OracleIdentityService.
     */
    public static IOISServerProxy createProxy(INodeId a_databaseNodeID)
    {
        // A missing node ID, database context or server context yields null instead of an
        // exception, so callers must check the result.
        if ((null == a_databaseNodeID) || (null == a_databaseNodeID.getDatabaseContext()) || (null == a_databaseNodeID.getServerContext()))
        {
            return null;
        }
        else
        {
            // The cast requires the server context to implement IServerAccessHandler; any other
            // type throws ClassCastException here.
            return new AOISServerProxy((IServerAccessHandler)a_databaseNodeID.getServerContext());
        }
    }
    
    /**
     * @return <b>true</b> if the OracleIdentityService is active for this database
     */
    public boolean isOISActivated(IDatabaseContext a_databaseContext)
    {
        try
        {
            // 2 identifies the Oracle identity service as external identity system
            return 2 == getUserAdmin().getActiveExternalIdentitySystem(getDBSessionID(a_databaseContext));
        }
        catch (ServerException e)
        {
            // A server error is printed and reported as not activated, so callers cannot tell a
            // failure from an inactive service.
            e.printStackTrace();
            return false;
        }
    }
    
    public AServerProxyType getProxyType()
    {
        return AServerProxyType.OIS;
    }
    
    /**
     * tests the connection to the OracleIdentityService server
     */
    public boolean testConnection(String a_strURL, int a_port) throws ServerException
    {
        // Needs no database session and does not switch the wait cursor; only the URL and port go
        // to the server.
        return getOISService().testConnection(a_strURL, a_port);
    }
    
    /**
     * @return settings of the current database
     */
    public VOISSettings getSettings(IDatabaseContext a_databaseContext) throws ServerException
    {
        // Wait cursor goes on before the session lookup and remote call; the finally block turns
        // it off whether the call returns or throws.
        setWaitCursor(true);
        try
        {
            return getOISService().getOISSettings(getDBSessionID(a_databaseContext));
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * sets the settings for the current database
     */
    public void editOISSettings(IDatabaseContext a_databaseContext, VOISSettings settings) throws ServerException
    {
        setWaitCursor(true);
        try
        {
            getOISService().editOISSettings(getDBSessionID(a_databaseContext), settings);
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * @return an array of roles for the search-String
     */
    public VLDAPInfo[] searchRoles(IDatabaseContext a_databaseContext, String strKeyWord) throws ServerException
    {
        
        setWaitCursor(true);
        try
        {
            return getOISService().searchRoles(getDBSessionID(a_databaseContext), strKeyWord);
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * @return an array of {@link VRoleInfo} objects of the roles imported from the OracleIdentityService
     */
    public VRoleInfo[] getRolesImportedFromOIS(IDatabaseContext a_databaseContext) throws ServerException
    {
        setWaitCursor(true);
        try
        {
            return getOISService().getRolesImportedFromOIS(getDBSessionID(a_databaseContext));
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * imports the given roles
     */
    
    public Collection<VRoleInfo> importRoles(IDatabaseContext a_databaseContext, VRoleImportInfo[] a_roles, INodeId a_contextOrganizationNodeID) throws ServerException
    {
        setWaitCursor(true);
        try
        {
            // Converts the organization node to a VNodeId, then wraps the returned array with
            // Arrays.asList, which gives a fixed-size list where add or remove throws
            // UnsupportedOperationException.
            return Arrays.asList(getOISService().importRoles(getDBSessionID(a_databaseContext), a_roles,
                                                          ANodeIdFactory.createVNodeId(a_contextOrganizationNodeID)));
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * synchronizes the roles in the organization chart.
     * 
     * @return the synchronization result
     */
    public VSynchronizeRoleInfo synchronize(IDatabaseContext a_databaseContext, INodeId a_organizationNodeID) throws ServerException
    {
        setWaitCursor(true);
        try
        {
            // The organization node is turned into a VSOID through getVSOIDFromNodeId, limiting
            // synchronization to that one model.
            return getOISService().synchronizeRolesInModel(getDBSessionID(a_databaseContext), getVSOIDFromNodeId(a_organizationNodeID));
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    /**
     * synchronizes the roles of all organization models on the database
     * 
     * @return the synchronization result
     */
    public VSynchronizeRoleInfo synchronize(IDatabaseContext a_databaseContext) throws ServerException
    {
        setWaitCursor(true);
        try
        {
            // Database-wide variant, which sends only the session ID and no model identifier.
            return getOISService().synchronizeRolesInDatabase(getDBSessionID(a_databaseContext));
        }
        finally
        {
            setWaitCursor(false);
        }
    }
    
    private static VSOID getVSOIDFromNodeId(INodeId a_nodeID)
    {
        // Two-step conversion: node ID to VNodeId, then VNodeId to VSOID.
        return ANodeIdFactory.createVNodeId(a_nodeID).toVSOID();
    }
}
