/*
 * Client-side proxy that turns each IOracleIdentityService call into either a remote CORBA request
 * or a direct call on a servant in the same ORB. When the reference is not local, a method writes
 * its arguments in order, invokes, reads the result with the matching helper, and maps a
 * ServerException reply back to ServerException and any other user exception to UNKNOWN. A
 * RemarshalException makes it call itself again. When local, it borrows the servant with
 * _servant_preinvoke, calls the operations interface and always ends with _servant_postinvoke.
 * Several local paths copy structs through ORB streams so servant and caller share no objects.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.LDAPInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * The ORB binds this class to a remote or colocated object. ObjectImpl supplies the delegate
 * behind _is_local, _request, _invoke and the servant pre/post-invoke calls.
 */
public class _IOracleIdentityServiceStub extends ObjectImpl
    implements IOracleIdentityService
{

    public _IOracleIdentityServiceStub()
    {
    }

    /**
     * Returns the shared static array of repository ids, which ObjectImpl uses to answer type
     * queries on this reference.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Sends the session id and reads a VOISSettings struct from the reply. The same remote/local
     * structure is repeated in every operation below, so a change to error handling here must be
     * mirrored in each of them.
     */
    public VOISSettings getOISSettings(long dbSessionId)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                // The true flag asks for a reply, so _invoke blocks until the server answers or
                // raises an exception.
                org.omg.CORBA.portable.OutputStream outputStream = _request("getOISSettings", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                replyStream = _invoke(outputStream);
                VOISSettings settings = VOISSettingsHelper.read(replyStream);
                return settings;
            }
            catch(ApplicationException applicationException)
            {
                // A user exception arrives as an ApplicationException carrying its repository id
                // and a stream holding its body. Only ServerException is declared, so it is
                // rebuilt with its helper and thrown; any other id cannot be rethrown as a checked
                // exception and becomes the system exception UNKNOWN, with the id in its message.
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                // The ORB signals through RemarshalException that the request must be sent again,
                // for example after a forward. The method therefore re-enters itself and returns
                // that attempt's result.
                VOISSettings settings = getOISSettings(dbSessionId);
                return settings;
            }
            finally
            {
                // Runs on every exit, including the return inside try. replyStream is null if
                // _invoke never returned; after a user exception it holds the exception's stream,
                // which is released here as well.
                _releaseReply(replyStream);
            }
        }
        // Colocated case: the ORB hands out the servant directly, and _ob_opsClass tells it which
        // operations interface the servant must implement.
        ServantObject servantObject = _servant_preinvoke("getOISSettings", _ob_opsClass);
        if(servantObject == null)
        {
            // A null ServantObject means a direct call is not possible this time. Calling the
            // public method again re-checks _is_local and may take the remote path instead.
            return getOISSettings(dbSessionId);
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return operations.getOISSettings(dbSessionId);
        }
        finally
        {
            // Must pair with the successful _servant_preinvoke even when the servant throws, or
            // the ORB's per-call bookkeeping is left open.
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Writes the session id and then the settings. The server reads them in this order, so the two
     * writes must not be swapped. No result is read because the operation returns void.
     */
    public void editOISSettings(long dbSessionId, VOISSettings settings)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("editOISSettings", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                VOISSettingsHelper.write(outputStream, settings);
                replyStream = _invoke(outputStream);
                // The finally block below still runs on this return and releases the empty reply.
                return;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                // After the retry, control falls through the finally block to the return that
                // follows it.
                editOISSettings(dbSessionId, settings);
            }
            finally
            {
                _releaseReply(replyStream);
            }
            return;
        }
        ServantObject servantObject = _servant_preinvoke("editOISSettings", _ob_opsClass);
        if(servantObject == null)
        {
            editOISSettings(dbSessionId, settings);
            return;
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            operations.editOISSettings(dbSessionId, settings);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * The request carries no arguments: the operation name alone selects the global settings.
     */
    public VOISSettings getGlobalOISSettings()
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("getGlobalOISSettings", true);
                replyStream = _invoke(outputStream);
                VOISSettings settings = VOISSettingsHelper.read(replyStream);
                return settings;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VOISSettings settings = getGlobalOISSettings();
                return settings;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getGlobalOISSettings", _ob_opsClass);
        if(servantObject == null)
        {
            return getGlobalOISSettings();
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return operations.getGlobalOISSettings();
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Remote form writes only the settings struct; errors are mapped exactly as in the per-session
     * variant.
     */
    public void editGlobalOISSettings(VOISSettings settings)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("editGlobalOISSettings", true);
                VOISSettingsHelper.write(outputStream, settings);
                replyStream = _invoke(outputStream);
                return;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                editGlobalOISSettings(settings);
            }
            finally
            {
                _releaseReply(replyStream);
            }
            return;
        }
        ServantObject servantObject = _servant_preinvoke("editGlobalOISSettings", _ob_opsClass);
        if(servantObject == null)
        {
            editGlobalOISSettings(settings);
            return;
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            operations.editGlobalOISSettings(settings);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Returns LDAP entries matching the wildcard text, decoded as a whole sequence by
     * LDAPInfoList_tHelper.
     */
    public VLDAPInfo[] searchRoles(long dbSessionId, String wildcardSearch)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("searchRoles", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                // Sent as an IDL wide string, so characters outside the narrow code set keep their
                // identity on the wire.
                outputStream.write_wstring(wildcardSearch);
                replyStream = _invoke(outputStream);
                // The helper reads the sequence length and then each VLDAPInfo, producing an array
                // of that length.
                VLDAPInfo searchRoleResult[] = LDAPInfoList_tHelper.read(replyStream);
                return searchRoleResult;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VLDAPInfo retriedResult[] = searchRoles(dbSessionId, wildcardSearch);
                return retriedResult;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("searchRoles", _ob_opsClass);
        if(servantObject == null)
        {
            return searchRoles(dbSessionId, wildcardSearch);
        }
        IOracleIdentityServiceOperations oracleIdentityServiceOperations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return oracleIdentityServiceOperations.searchRoles(dbSessionId, wildcardSearch);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Remote form reads a RoleInfoList_t sequence. The local form below does not hand the
     * servant's array straight back.
     */
    public VRoleInfo[] getRolesImportedFromOIS(long dbSessionId)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("getRolesImportedFromOIS", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                replyStream = _invoke(outputStream);
                VRoleInfo roleInfo[] = RoleInfoList_tHelper.read(replyStream);
                return roleInfo;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VRoleInfo retriedRoleInfo[] = getRolesImportedFromOIS(dbSessionId);
                return retriedRoleInfo;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getRolesImportedFromOIS", _ob_opsClass);
        if(servantObject == null)
        {
            return getRolesImportedFromOIS(dbSessionId);
        }
        IOracleIdentityServiceOperations importedRoles = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            VRoleInfo roleInfo1[];
            roleInfo1 = importedRoles.getRolesImportedFromOIS(dbSessionId);
            // marshal the result through a stream so the caller gets its own copy
            InputStream tmpIStrm;
            OutputStream tmpOStrm = _orb().create_output_stream();
            // The copy uses the sequence layout of a length followed by the elements. If the
            // servant returns 2 roles, the stream holds ulong 2 and two VRoleInfo records.
            int len = roleInfo1.length;
            tmpOStrm.write_ulong(len);
            for (int ii = 0; ii < len; ii++) {
                VRoleInfoHelper.write(tmpOStrm, roleInfo1[ii]);
            }
            tmpIStrm = tmpOStrm.create_input_stream();
            // Reading the length back gives 2 in that example, so tmpSeq holds two fresh VRoleInfo
            // objects decoded from the stream.
            int ll = tmpIStrm.read_ulong();
            VRoleInfo[] tmpSeq = new VRoleInfo[ll];
            for (int ii = 0; ii < ll; ii++) {
                tmpSeq[ii] = VRoleInfoHelper.read(tmpIStrm);
            }
            return tmpSeq;
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends the session id, the list of roles to import and the target group node, in that order,
     * and returns the resulting role records.
     */
    public VRoleInfo[] importRoles(long dbSessionId, VRoleImportInfo newRoles[], VNodeId groupNodeId)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("importRoles", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                // The whole array is written as one sequence, length first, by the list helper.
                RoleImportInfoList_tHelper.write(outputStream, newRoles);
                VNodeIdHelper.write(outputStream, groupNodeId);
                replyStream = _invoke(outputStream);
                VRoleInfo roleInfo[] = RoleInfoList_tHelper.read(replyStream);
                return roleInfo;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VRoleInfo retriedRoleInfo[] = importRoles(dbSessionId, newRoles, groupNodeId);
                return retriedRoleInfo;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("importRoles", _ob_opsClass);
        if(servantObject == null)
        {
            return importRoles(dbSessionId, newRoles, groupNodeId);
        }
        IOracleIdentityServiceOperations importRoles = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            // pass the servant its own copy of the node id
            OutputStream groupNodeIdStrm = _orb().create_output_stream();
            VNodeIdHelper.write(groupNodeIdStrm, groupNodeId);
            InputStream groupNodeIdStrm2 = groupNodeIdStrm.create_input_stream();
            // groupNodeIdCopy is decoded from the bytes just written, so changes the servant makes
            // to it do not reach the caller's VNodeId.
            VNodeId groupNodeIdCopy = VNodeIdHelper.read(groupNodeIdStrm2);
            VRoleInfo roleInfo[] = importRoles.importRoles(dbSessionId, newRoles, groupNodeIdCopy);
            // marshal the result through a stream so the caller gets its own copy
            InputStream tmpIStrm;
            OutputStream tmpOStrm = _orb().create_output_stream();
            int len = roleInfo.length;
            tmpOStrm.write_ulong(len);
            for (int ii = 0; ii < len; ii++) {
                VRoleInfoHelper.write(tmpOStrm, roleInfo[ii]);
            }
            tmpIStrm = tmpOStrm.create_input_stream();
            int ll = tmpIStrm.read_ulong();
            VRoleInfo[] tmpSeq = new VRoleInfo[ll];
            for (int ii = 0; ii < ll; ii++) {
                tmpSeq[ii] = VRoleInfoHelper.read(tmpIStrm);
            }
            return tmpSeq;
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Asks the server whether a connection works for the given user and node, and returns its
     * boolean answer.
     */
    public boolean testConnection(String userId, int nodeId)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("testConnection", true);
                outputStream.write_wstring(userId);
                // write_long writes an IDL long, which is 32 bits and matches the Java int; the
                // session-id methods use DbSessionIdHelper instead.
                outputStream.write_long(nodeId);
                replyStream = _invoke(outputStream);
                // The reply body is just the boolean result.
                boolean connected = replyStream.read_boolean();
                return connected;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                boolean connected = testConnection(userId, nodeId);
                return connected;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("testConnection", _ob_opsClass);
        if(servantObject == null)
        {
            return testConnection(userId, nodeId);
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return operations.testConnection(userId, nodeId);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Sends the session id and a sample role id, and reads back one VSynchronizeRoleInfo
     * describing the outcome.
     */
    public VSynchronizeRoleInfo synchronizeRolesInModel(long dbSessionId, VSOID sampleRole)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("synchronizeRolesInModel", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                VSOIDHelper.write(outputStream, sampleRole);
                replyStream = _invoke(outputStream);
                VSynchronizeRoleInfo synchronizeRoleInfo = VSynchronizeRoleInfoHelper.read(replyStream);
                return synchronizeRoleInfo;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VSynchronizeRoleInfo synchronizeRoleInfo = synchronizeRolesInModel(dbSessionId, sampleRole);
                return synchronizeRoleInfo;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("synchronizeRolesInModel", _ob_opsClass);
        if(servantObject == null)
        {
            return synchronizeRolesInModel(dbSessionId, sampleRole);
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            // pass the servant its own copy of the sample role
            OutputStream sampleRoleStrm = _orb().create_output_stream();
            VSOIDHelper.write(sampleRoleStrm, sampleRole);
            InputStream sampleRoleStrm2 = sampleRoleStrm.create_input_stream();
            // sampleRoleCopy is what the servant receives, so it cannot alter the VSOID object the
            // caller passed in.
            VSOID sampleRoleCopy = VSOIDHelper.read(sampleRoleStrm2);
            VSynchronizeRoleInfo synchronizeRoleInfo = operations.synchronizeRolesInModel(dbSessionId, sampleRoleCopy);
            // marshal the result through a stream so the caller gets its own copy
            InputStream tmpIStrm;
            OutputStream tmpOStrm = _orb().create_output_stream();
            VSynchronizeRoleInfoHelper.write(tmpOStrm, synchronizeRoleInfo);
            tmpIStrm = tmpOStrm.create_input_stream();
            // The servant's result is replaced by its stream-decoded copy before it is returned.
            synchronizeRoleInfo = VSynchronizeRoleInfoHelper.read(tmpIStrm);
            return synchronizeRoleInfo;
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Same flow as synchronizeRolesInModel but with only the session id. The local path copies the
     * result and has no argument to copy.
     */
    public VSynchronizeRoleInfo synchronizeRolesInDatabase(long dbSessionId)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("synchronizeRolesInDatabase", true);
                DbSessionIdHelper.write(outputStream, dbSessionId);
                replyStream = _invoke(outputStream);
                VSynchronizeRoleInfo synchronizeRoleInfo = VSynchronizeRoleInfoHelper.read(replyStream);
                return synchronizeRoleInfo;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                VSynchronizeRoleInfo synchronizeRoleInfo = synchronizeRolesInDatabase(dbSessionId);
                return synchronizeRoleInfo;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("synchronizeRolesInDatabase", _ob_opsClass);
        if(servantObject == null)
        {
            return synchronizeRolesInDatabase(dbSessionId);
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            VSynchronizeRoleInfo synchronizeRoleInfo;
            synchronizeRoleInfo = operations.synchronizeRolesInDatabase(dbSessionId);
            // marshal the result through a stream so the caller gets its own copy
            InputStream tmpIStrm;
            OutputStream tmpOStrm = _orb().create_output_stream();
            VSynchronizeRoleInfoHelper.write(tmpOStrm, synchronizeRoleInfo);
            tmpIStrm = tmpOStrm.create_input_stream();
            synchronizeRoleInfo = VSynchronizeRoleInfoHelper.read(tmpIStrm);
            return synchronizeRoleInfo;
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * The component name is sent with write_string, a narrow string, unlike the wide strings used
     * by searchRoles and testConnection.
     */
    public IArisComponent getArisComponent(String componentName)
        throws ServerException
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("getArisComponent", true);
                outputStream.write_string(componentName);
                replyStream = _invoke(outputStream);
                // The reply carries an object reference that IArisComponentHelper turns into a
                // typed proxy.
                IArisComponent component = IArisComponentHelper.read(replyStream);
                return component;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                if(exceptionId.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(replyStream);
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                IArisComponent component = getArisComponent(componentName);
                return component;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getArisComponent", _ob_opsClass);
        if(servantObject == null)
        {
            return getArisComponent(componentName);
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return operations.getArisComponent(componentName);
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Declares no user exceptions, so any ApplicationException, ServerException included, is
     * turned into UNKNOWN.
     */
    public int getVersionNr()
    {
        InputStream replyStream;
        if(!_is_local())
        {
            replyStream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputStream = _request("getVersionNr", true);
                replyStream = _invoke(outputStream);
                // The IDL long in the reply maps directly to the Java int result.
                int versionNr = replyStream.read_long();
                return versionNr;
            }
            catch(ApplicationException applicationException)
            {
                String exceptionId = applicationException.getId();
                replyStream = applicationException.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
            catch(RemarshalException remarshalException)
            {
                int versionNr = getVersionNr();
                return versionNr;
            }
            finally
            {
                _releaseReply(replyStream);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if(servantObject == null)
        {
            return getVersionNr();
        }
        IOracleIdentityServiceOperations operations = (IOracleIdentityServiceOperations)servantObject.servant;
        try
        {
            return operations.getVersionNr();
        }
        finally
        {
            _servant_postinvoke(servantObject);
        }
    }

    /**
     * Repository ids this reference answers to, beginning with the IOracleIdentityService
     * interface itself; _ids returns this array.
     */
    private static final String _ob_ids_[] = {
        "IDL:oracleidentityservice/IOracleIdentityService:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"
    };
    /**
     * Passed to every _servant_preinvoke call so a colocated servant is accepted only if it
     * implements IOracleIdentityServiceOperations.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.oracleidentityservice.IOracleIdentityServiceOperations.class;

}
