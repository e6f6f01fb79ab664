/*
 * Serves as the server-side CORBA skeleton for the identity-service interface, turning incoming
 * requests into calls on the abstract IOracleIdentityServiceOperations methods. The ORB calls
 * _invoke with an operation name; it finds the name by binary search in a sorted table and picks a
 * private _OB_op_ helper by its index. Each helper unmarshals the arguments from the request
 * stream in wire order, calls the operation a subclass implements, and marshals either the result
 * or a ServerException into the reply that the ResponseHandler creates. The class holds no state
 * of its own apart from the static list of repository IDs.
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

public abstract class IOracleIdentityServicePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
      IOracleIdentityServiceOperations
{
    /**
     * Repository IDs this servant supports, most derived first, followed by the interfaces it
     * inherits. _all_interfaces returns this same array for every POA and object id.
     */
    static final String _ob_ids_[] = {
        "IDL:oracleidentityservice/IOracleIdentityService:1.0",
        "IDL:web/IArisWebComponent:1.0",
        "IDL:aris/IArisComponent:1.0"
    };
    
    /**
     * Gets the object reference through Servant._this_object() and narrows it to the typed
     * interface, so callers receive an IOracleIdentityService rather than a plain
     * org.omg.CORBA.Object.
     */
    public IOracleIdentityService _this()
    {
        return IOracleIdentityServiceHelper.narrow(super._this_object());
    }
    
    /**
     * Works like _this() but passes the ORB explicitly to _this_object(orb), so the reference can
     * be obtained for a servant that has not been activated yet.
     */
    public IOracleIdentityService _this(org.omg.CORBA.ORB orb)
    {
        return IOracleIdentityServiceHelper.narrow(super._this_object(orb));
    }
    
    /**
     * Ignores both arguments: the supported interfaces are the same wherever the servant is
     * activated.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte []objectId)
    {
        return _ob_ids_;
    }
    
    /**
     * Called by the ORB once per request. It maps the operation name to a helper and returns that
     * helper's reply stream, or throws BAD_OPERATION when the name matches nothing.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _is,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _omg_result;
        // Binary search only works while this array stays in ascending String.compareTo order. A
        // new operation has to be inserted in sorted position, and every case label in the switch
        // below it must be renumbered to match.
        String[] methodArray = {
                                "editGlobalOISSettings",
                                "editOISSettings",
                                "getArisComponent",
                                "getGlobalOISSettings",
                                "getOISSettings",
                                "getRolesImportedFromOIS",
                                "getVersionNr",
                                "importRoles",
                                "searchRoles",
                                "synchronizeRolesInDatabase",
                                "synchronizeRolesInModel",
                                "testConnection",
                                };
        // The search range is half-open, [beanLow, beanHigh), so beanHigh starts at the array
        // length rather than length - 1.
        int beanLow = 0, beanHigh = methodArray.length;
        int methodNumber;
        
        for (;;)
        {
            // An empty range means the name is not in the table, which is recorded as -1.
            if (beanLow >= beanHigh)
            {
                methodNumber = -1;
                break;
            }
            
            // Example for "importRoles": the range [0,12) gives pivot 6 "getVersionNr", which is
            // less, so low=7. Then pivot 9 "synchronizeRolesInDatabase" is greater, so high=9.
            // Pivot 8 "searchRoles" is greater, so high=8. Pivot 7 matches, so the result is 7.
            int beanPivot = (beanLow + beanHigh) / 2;
            // A positive result means the table entry sorts after the requested name, so the
            // search continues in the lower half.
            int comparisonResult = methodArray[beanPivot].compareTo(method);
            if (comparisonResult == 0)
            {
                methodNumber = beanPivot;
                break;
            }
            else if (comparisonResult > 0)
                beanHigh = beanPivot;
            else
                beanLow = beanPivot + 1;
        }

        // A second attempt is made only for names that were not found and begin with an
        // underscore. For example, "_getVersionNr" becomes "getVersionNr" and resolves to 6.
        if (methodNumber == -1 && method.charAt(0) == '_')
        {
            beanLow = 0;
            beanHigh = methodArray.length;
            // Only the first character is removed. A name with two leading underscores keeps one
            // and is then not found.
            method = method.substring(1);
            for (;;)
            {
                if (beanLow >= beanHigh)
                {
                    methodNumber = -1;
                    break;
                }
                
                int beanPivot = (beanLow + beanHigh) / 2;
                int comparisonResult = methodArray[beanPivot].compareTo(method);
                if (comparisonResult == 0)
                {
                    methodNumber = beanPivot;
                    break;
                }
                else if (comparisonResult > 0)
                    beanHigh = beanPivot;
                else
                    beanLow = beanPivot + 1;
            }
        }

        // Each case number is the name's index in methodArray, and the trailing comment gives the
        // matching entry.
        switch (methodNumber)
        {
        case 0: // editGlobalOISSettings
            _omg_result = _OB_op_editGlobalOISSettings(_is, handler);
            break;
            
        case 1: // editOISSettings
            _omg_result = _OB_op_editOISSettings(_is, handler);
            break;
            
        case 2: // getArisComponent
            _omg_result = _OB_op_getArisComponent(_is, handler);
            break;
            
        case 3: // getGlobalOISSettings
            _omg_result = _OB_op_getGlobalOISSettings(_is, handler);
            break;
            
        case 4: // getOISSettings
            _omg_result = _OB_op_getOISSettings(_is, handler);
            break;
            
        case 5: // getRolesImportedFromOIS
            _omg_result = _OB_op_getRolesImportedFromOIS(_is, handler);
            break;
            
        case 6: // getVersionNr
            _omg_result = _OB_op_getVersionNr(_is, handler);
            break;
            
        case 7: // importRoles
            _omg_result = _OB_op_importRoles(_is, handler);
            break;
            
        case 8: // searchRoles
            _omg_result = _OB_op_searchRoles(_is, handler);
            break;
            
        case 9: // synchronizeRolesInDatabase
            _omg_result = _OB_op_synchronizeRolesInDatabase(_is, handler);
            break;
            
        case 10: // synchronizeRolesInModel
            _omg_result = _OB_op_synchronizeRolesInModel(_is, handler);
            break;
            
        case 11: // testConnection
            _omg_result = _OB_op_testConnection(_is, handler);
            break;
            
        default:
            // This is reached for -1, that is, for any name not found by either search. The ORB
            // then sends BAD_OPERATION back to the caller as a system exception.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        
        return _omg_result;
    }
    
    // helper methods
    private org.omg.CORBA.portable.OutputStream _OB_op_editGlobalOISSettings(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Every helper follows the same pattern: read the arguments in the order the client
        // marshalled them, call the implementation, then call createReply before writing any
        // result. Only ServerException is turned into a user-exception reply; any other exception
        // leaves the helper and is left to the ORB.
        VOISSettings settings = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            settings = VOISSettingsHelper.read(_is);
            
            // call service implementation
            editGlobalOISSettings(settings);
            
            // prepare the reply
            _out = handler.createReply();
        }
        catch (ServerException ex)
        {
            // createExceptionReply starts a user-exception reply, and the ServerException is
            // marshalled into it so the client can rethrow the typed exception.
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_editOISSettings(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        VOISSettings settings = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            settings = VOISSettingsHelper.read(_is);
            
            // call service implementation
            editOISSettings(dbSessionId, settings);
            
            // prepare the reply
            _out = handler.createReply();
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        String interfaceName = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            interfaceName = _is.read_string();
            
            // call service implementation
            IArisComponent _omg_result = getArisComponent(interfaceName);
            
            // prepare the reply
            _out = handler.createReply();
            // The returned component is written as an object reference through its helper, after
            // the reply header.
            IArisComponentHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getGlobalOISSettings(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        // This operation takes no arguments, so the input stream is never read.
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // call service implementation
            VOISSettings _omg_result = getGlobalOISSettings();
            
            // prepare the reply
            _out = handler.createReply();
            VOISSettingsHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getOISSettings(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            
            // call service implementation
            VOISSettings _omg_result = getOISSettings(dbSessionId);
            
            // prepare the reply
            _out = handler.createReply();
            VOISSettingsHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getRolesImportedFromOIS(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            
            // call service implementation
            VRoleInfo[] _omg_result = getRolesImportedFromOIS(dbSessionId);
            
            // prepare the reply
            _out = handler.createReply();
            // The role array is written as a sequence, using the list type's helper.
            RoleInfoList_tHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        // There is no try/catch here because getVersionNr declares no ServerException. The
        // implementation is called before the reply is created.
        int _omg_result = getVersionNr();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        // A CORBA long is 32 bits, which matches the Java int return type.
        _out.write_long(_omg_result);
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_importRoles(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        VRoleImportInfo[] roles = null;
        VNodeId targetModel = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            // The arguments are read in wire order: the session id, the sequence of roles to
            // import, and then the target model's node id.
            roles = RoleImportInfoList_tHelper.read(_is);
            targetModel = VNodeIdHelper.read(_is);
            
            // call service implementation
            VRoleInfo[] _omg_result = importRoles(dbSessionId, roles, targetModel);
            
            // prepare the reply
            _out = handler.createReply();
            RoleInfoList_tHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_searchRoles(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        String pattern = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            // The pattern travels as a wide string; the matching LDAP entries are returned as a
            // sequence.
            pattern = _is.read_wstring();
            
            // call service implementation
            VLDAPInfo[] _omg_result = searchRoles(dbSessionId, pattern);
            
            // prepare the reply
            _out = handler.createReply();
            LDAPInfoList_tHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_synchronizeRolesInDatabase(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            
            // call service implementation
            VSynchronizeRoleInfo _omg_result = synchronizeRolesInDatabase(dbSessionId);
            
            // prepare the reply
            _out = handler.createReply();
            VSynchronizeRoleInfoHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_synchronizeRolesInModel(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        long dbSessionId = 0;
        VSOID removeRolesFor = null;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            dbSessionId = DbSessionIdHelper.read(_is);
            // The VSOID struct follows the session id on the wire.
            removeRolesFor = VSOIDHelper.read(_is);
            
            // call service implementation
            VSynchronizeRoleInfo _omg_result = synchronizeRolesInModel(dbSessionId, removeRolesFor);
            
            // prepare the reply
            _out = handler.createReply();
            VSynchronizeRoleInfoHelper.write(_out, _omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_testConnection(
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler handler)
    {
        String password = null;
        int timeout = 0;
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            // read in parameters
            password = _is.read_wstring();
            // read_long gives a 32-bit value, which is passed to testConnection as its second int
            // argument.
            timeout = _is.read_long();
            
            // call service implementation
            boolean _omg_result = testConnection(password, timeout);
            
            // prepare the reply
            _out = handler.createReply();
            // A successful call replies with just the boolean. A ServerException replies with the
            // exception instead.
            _out.write_boolean(_omg_result);
        }
        catch (ServerException ex)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

}
