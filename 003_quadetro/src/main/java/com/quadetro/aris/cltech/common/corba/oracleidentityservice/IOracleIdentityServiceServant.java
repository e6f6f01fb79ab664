/*
 * Adapts core business logic to the CORBA identity-service interface. Each operation starts a log
 * entry through AServant, fetches the delegate as IOracleIdentityServiceBI, converts CORBA value
 * types into their core equivalents and back with the Convertor classes, and closes the log entry
 * whatever the outcome. Core ServerExceptions are translated into the CORBA ServerException that
 * the skeleton marshals. Because the class implements IOracleIdentityServiceOperations, it can be
 * handed to the tie class as that class's delegate.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoConvertor;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IOracleIdentityServiceServant
    extends AServant
    implements IOracleIdentityServiceOperations
{
	//--------------------------------------------------------------------------
	//  Konstruktor
	//--------------------------------------------------------------------------

    public IOracleIdentityServiceServant(IDelegate delegate)
    {
        // AServant keeps the delegate. Every operation later casts it to IOracleIdentityServiceBI,
        // so the object passed here must implement that interface.
        super(delegate);
    } 
    
	//--------------------------------------------------------------------------
	//  öffentliche Operationen
	//--------------------------------------------------------------------------

    public VOISSettings getOISSettings(long dbSessionId)
        throws ServerException
    {
        // _entering is called before the try block, so logInfo is always set when the finally
        // block hands it to _exiting.
        ILogInfo logInfo = _entering("getOISSettings"); //$NON-NLS-1$
        try
        {
            // The core result is converted to the CORBA VOISSettings type before it is returned to
            // the skeleton.
            return VOISSettingsConvertor.convert(_delegate().getOISSettings(dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            // Only the core ServerException is caught and converted. Other exceptions pass through
            // unchanged after _exiting has run.
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            // This runs on a normal return and on a throw alike, so every _entering call is paired
            // with an _exiting call.
            _exiting(logInfo);
        }
    } 

    public void editOISSettings(long dbSessionId, VOISSettings newSettings)
        throws ServerException
    {
        ILogInfo logInfo = _entering("editOISSettings"); //$NON-NLS-1$
        try
        {
            // The direction is reversed here: the incoming CORBA settings are converted to the
            // core type before the delegate is called.
            _delegate().editOISSettings(dbSessionId, VOISSettingsConvertor.convert(newSettings));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 
    
    public VOISSettings getGlobalOISSettings()
        throws ServerException
    {
        ILogInfo logInfo = _entering("getGlobalOISSettings"); //$NON-NLS-1$
        try
        {
            return VOISSettingsConvertor.convert(_delegate().getGlobalOISSettings());
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public void editGlobalOISSettings(VOISSettings newSettings)
        throws ServerException
    {
        ILogInfo logInfo = _entering("editGlobalOISSettings"); //$NON-NLS-1$
        try
        {
            _delegate().editGlobalOISSettings(VOISSettingsConvertor.convert(newSettings));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public VLDAPInfo[] searchRoles(long dbSessionId, String pattern)
        throws ServerException
    {
        ILogInfo logInfo = _entering("searchRoles"); //$NON-NLS-1$
        try
        {
            // The core LDAP results are converted into the CORBA VLDAPInfo array that the skeleton
            // writes as a sequence.
            return VLDAPInfoConvertor.convert(_delegate().searchRoles(dbSessionId, pattern));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public VRoleInfo[] getRolesImportedFromOIS(long dbSessionId)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getRolesImportedFromOIS"); //$NON-NLS-1$
        try
        {
            return VRoleInfoConvertor.convert(_delegate().getRolesImportedFromOIS(dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public VRoleInfo[] importRoles(long dbSessionId, VRoleImportInfo[] roles, VNodeId targetModel)
        throws ServerException
    {
        ILogInfo logInfo = _entering("importRoles"); //$NON-NLS-1$
        try
        {
            // Java evaluates arguments left to right, so the roles are converted before the target
            // node id. The delegate's result is then converted back to VRoleInfo[].
            return VRoleInfoConvertor.convert(_delegate().importRoles(dbSessionId, VRoleImportInfoConvertor.convert(roles), VNodeIdConvertor.convert(targetModel)));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public boolean testConnection(String password, int dbSessionId)
        throws ServerException
    {
        ILogInfo logInfo = _entering("testConnection"); //$NON-NLS-1$
        try
        {
            // The boolean is a primitive and needs no conversion; the password and the int are
            // passed unchanged.
            return _delegate().testConnection(password, dbSessionId);
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public VSynchronizeRoleInfo synchronizeRolesInModel(long dbSessionId, VSOID removeRolesFor)
        throws ServerException
    {
        ILogInfo logInfo = _entering("synchronizeRolesInModel"); //$NON-NLS-1$
        try
        {
            // The VSOID is converted to its core form for the call, and the core sync result is
            // converted back.
            return VSynchronizeRoleInfoConvertor.convert(_delegate().synchronizeRolesInModel(dbSessionId, VSOIDConvertor.convert(removeRolesFor)));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public VSynchronizeRoleInfo synchronizeRolesInDatabase(long dbSessionId)
        throws ServerException
    {
        ILogInfo logInfo = _entering("synchronizeRolesInDatabase"); //$NON-NLS-1$
        try
        {
            return VSynchronizeRoleInfoConvertor.convert(_delegate().synchronizeRolesInDatabase(dbSessionId));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 

    public IArisComponent getArisComponent(String requIx)
        throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent"); //$NON-NLS-1$
        try
        {
            return IArisComponentConvertor.convert(_delegate().getArisComponent(requIx));
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) 
        {
            throw ServerExceptionConvertor.convert(ex);
        }
        finally
        {
            _exiting(logInfo);
        }
    } 
    
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");   //$NON-NLS-1$
        try
        {
            // There is no catch block because neither this method nor the delegate call declares
            // ServerException. The finally block still closes the log entry.
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(logInfo);
        }

    } 


    //########## INTERFACE-METHODEN AUS AServant #################################################
    
    /**
     * Gibt die Interface-Id der implementierten CORBA-Schnittstelle zurück.
     * @return Interface-Id
     */
    public String _getInterface()
    {
        // Returns the fully qualified Java interface name rather than the IDL repository ID listed
        // in the skeleton's _ob_ids_.
        return "com.quadetro.aris.cltech.common.corba.oracleidentityservice.IOracleIdentityService"; //$NON-NLS-1$
    } 

	//--------------------------------------------------------------------------
	//  private Funktionen
	//--------------------------------------------------------------------------

    private IOracleIdentityServiceBI _delegate()
    {
        // The cast throws ClassCastException if the delegate given to the constructor does not
        // implement IOracleIdentityServiceBI.
        return (IOracleIdentityServiceBI)_getDelegate();
    } 
    
}
