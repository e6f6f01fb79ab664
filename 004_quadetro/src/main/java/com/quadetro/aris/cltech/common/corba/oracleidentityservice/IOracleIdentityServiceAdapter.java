/*
 * Client-side wrapper that exposes a CORBA stub through the core IOracleIdentityServiceBI
 * interface. Each method follows one pattern: open a log scope with _entering, convert core value
 * objects to their CORBA forms, call the stub obtained through _stub(), convert the reply back,
 * and close the log scope in finally. Failures are translated on the way out. The CORBA
 * ServerException goes through its converter, and the listed CORBA system exceptions map to
 * matching framework exceptions. Framework CLExceptions pass through unchanged, and any other
 * Exception becomes UnknownException. The adapter declares no fields of its own beyond what
 * AAdapter holds.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IOracleIdentityServiceAdapter extends AAdapter implements IOracleIdentityServiceBI
{
    /**
     * Hands the stub to AAdapter; _stub() later casts whatever _getStub returns back to
     * IOracleIdentityService, which holds as long as that is the object passed here.
     */
    public IOracleIdentityServiceAdapter( IOracleIdentityService stub )
    {
        super( stub );
    }
    /**
     * Fetches settings for one session: the handle goes to the stub unchanged and the CORBA reply
     * is turned into the core VOISSettings by VOISSettingsConvertor, inside the try so a
     * conversion failure is mapped the same way as a remote one.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings getOISSettings( long sessionHandle )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        // The ILogInfo from _entering is handed to _exiting in finally, so every entry is paired
        // with an exit whether the call returns or throws; each method passes its own name here.
        ILogInfo logInfo = _entering( "getOISSettings" );
        try
        {
            return VOISSettingsConvertor.convert( _stub().getOISSettings( sessionHandle ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            // The CORBA ServerException is checked first and rethrown as the core ServerException
            // the method declares, so callers get the declared type instead of the CORBA one.
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            // The specific system exceptions must stay above catch(SystemException), their common
            // superclass in org.omg.CORBA; placed below it they would be unreachable and
            // compilation would fail. Example: a TRANSIENT thrown by the stub matches the second
            // branch and leaves as TransientException.
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            // Any other CORBA system exception, such as INTERNAL or MARSHAL, falls through to a
            // generic RemoteException.
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            // Exceptions already in CLException form, for example ones raised by a converter, are
            // rethrown as they are; this branch must precede catch(Exception) or they would be
            // wrapped as UnknownException. Exceptions thrown by the branches above are not caught
            // again here, since Java matches catch clauses only against the try body.
            throw ex;
        }
        catch( Exception ex )
        {
            // Last resort for anything else thrown in the try body, e.g. a NullPointerException
            // from a converter, wrapped so the caller sees a framework exception rather than a raw
            // one.
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            // Because this runs in finally, an exception thrown by _exiting itself would replace
            // the result or exception already on its way out.
            _exiting( logInfo );
        }
    }
    /**
     * Writes session settings: the core VOISSettings is converted before the stub call, so if
     * conversion throws the remote call is never made, and the failure is mapped to
     * UnknownException unless it is already a CLException. Nothing is returned; success means the
     * stub returned without throwing.
     */
    public void editOISSettings( long sessionHandle, com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings settings )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "editOISSettings" );
        try
        {
            _stub().editOISSettings( sessionHandle, VOISSettingsConvertor.convert( settings ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Same flow as getOISSettings but with no session handle, so the stub call carries no
     * arguments; the reply is converted with the same VOISSettingsConvertor.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings getGlobalOISSettings( )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "getGlobalOISSettings" );
        try
        {
            return VOISSettingsConvertor.convert( _stub().getGlobalOISSettings( ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Counterpart to editOISSettings without a session handle; the settings are converted to CORBA
     * form before the call and nothing is returned.
     */
    public void editGlobalOISSettings( com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings settings )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "editGlobalOISSettings" );
        try
        {
            _stub().editGlobalOISSettings( VOISSettingsConvertor.convert( settings ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Passes the session handle and filter through unconverted and turns the returned CORBA
     * VLDAPInfo array into core objects with VLDAPInfoConvertor from the web user administrator
     * package.
     */
    public com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo[] searchRoles( long sessionHandle, java.lang.String filter )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "searchRoles" );
        try
        {
            // The filter reaches the stub exactly as given; no escaping or null check is done at
            // this layer.
            return VLDAPInfoConvertor.convert( _stub().searchRoles( sessionHandle, filter ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Returns the core form of the role array the stub reports for the session, converted by
     * VRoleInfoConvertor.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] getRolesImportedFromOIS( long sessionHandle )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "getRolesImportedFromOIS" );
        try
        {
            return VRoleInfoConvertor.convert( _stub().getRolesImportedFromOIS( sessionHandle ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Converts two arguments before the call, roleImportInfo first and then targetNodeId in Java's
     * left-to-right order; if either conversion throws, the stub is not called. The reply is a
     * VRoleInfo array converted the same way as in getRolesImportedFromOIS.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleInfo[] importRoles( long sessionHandle, com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] roleImportInfo, com.quadetro.aris.cltech.common.core.webactionobject.VNodeId targetNodeId )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "importRoles" );
        try
        {
            return VRoleInfoConvertor.convert( _stub().importRoles( sessionHandle, VRoleImportInfoConvertor.convert( roleImportInfo ), VNodeIdConvertor.convert( targetNodeId ) ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Like getVersionNr, this needs no conversion: domainUrl and authenticationProvider go to the
     * stub unchanged and the boolean reply is returned directly. It takes no session handle.
     */
    public boolean testConnection( java.lang.String domainUrl, int authenticationProvider )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "testConnection" );
        try
        {
            // A failure of the remote call itself, such as COMM_FAILURE, raises CommException
            // through the catch chain rather than producing false.
            return _stub().testConnection( domainUrl, authenticationProvider );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Converts the core VSOID role group id with VSOIDConvertor, calls the stub, and converts the
     * resulting VSynchronizeRoleInfo back; the same result converter serves
     * synchronizeRolesInDatabase.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo synchronizeRolesInModel( long sessionHandle, com.quadetro.aris.cltech.common.core.ariscommon.VSOID roleGroupId )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "synchronizeRolesInModel" );
        try
        {
            return VSynchronizeRoleInfoConvertor.convert( _stub().synchronizeRolesInModel( sessionHandle, VSOIDConvertor.convert( roleGroupId ) ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Like synchronizeRolesInModel but scoped only by the session handle, with no role group
     * argument.
     */
    public com.quadetro.aris.cltech.common.core.oracleidentityservice.VSynchronizeRoleInfo synchronizeRolesInDatabase( long sessionHandle )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "synchronizeRolesInDatabase" );
        try
        {
            return VSynchronizeRoleInfoConvertor.convert( _stub().synchronizeRolesInDatabase( sessionHandle ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Looks up a component by name through the stub and converts the returned CORBA object into an
     * IArisComponentBI with IArisComponentConvertor.
     */
    public IArisComponentBI getArisComponent( java.lang.String name )
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        ILogInfo logInfo = _entering( "getArisComponent" );
        try
        {
            return IArisComponentConvertor.convert( _stub().getArisComponent( name ) );
        }
        catch( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex )
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert( ex );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Unlike the other methods it declares no checked exception and has no ServerException branch;
     * the framework exceptions it throws are not declared, which compiles only because they are
     * unchecked.
     */
    public int getVersionNr( )
    {
        ILogInfo logInfo = _entering( "getVersionNr" );
        try
        {
            // The int is returned exactly as the stub gives it, with no range check or conversion.
            return _stub().getVersionNr( );
        }
        catch( OBJECT_NOT_EXIST ex )
        {
            throw new ObjectNotExistException( ex );
        }
        catch( TRANSIENT ex )
        {
            throw new TransientException( ex );
        }
        catch( COMM_FAILURE ex )
        {
            throw new CommException( ex );
        }
        catch( NO_RESPONSE ex )
        {
            throw new NoResponseException( ex );
        }
        catch( BAD_OPERATION ex )
        {
            throw new BadOperationException( ex );
        }
        catch( BAD_PARAM ex )
        {
            throw new BadParamException( ex );
        }
        catch( SystemException ex )
        {
            throw new RemoteException( ex );
        }
        catch( CLException ex )
        {
            throw ex;
        }
        catch( Exception ex )
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException( ex );
        }
        finally
        {
            _exiting( logInfo );
        }
    }
    /**
     * Casts what _getStub returns; since every caller invokes this inside its try, a
     * ClassCastException here would surface as UnknownException.
     */
    private IOracleIdentityService _stub(  )
    {
        return (IOracleIdentityService) _getStub( );
    }
}
