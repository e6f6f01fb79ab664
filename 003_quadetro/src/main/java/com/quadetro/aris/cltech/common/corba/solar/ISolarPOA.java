/*
 * Server-side CORBA skeleton for the solar interface, serving as an abstract servant. The ORB
 * hands each request to _invoke, which finds the operation name in a sorted table by binary
 * search, retrying once without a leading underscore. The matched index selects a private handler.
 * Each handler reads the arguments from the request stream in their wire order and calls the
 * abstract operation that a concrete subclass supplies through ISolarOperations. It then writes
 * either a normal reply with the results or an exception reply carrying the declared user
 * exception. _this and _all_interfaces expose the typed object reference and the repository ids
 * the servant supports.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.solar.ISolarPackage.MethodConfigurationListHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract base for the solar servant: a subclass implements every ISolarOperations method, and
 * this class only turns requests into calls and results into replies. Handlers hold no fields of
 * their own, so any state belongs to the subclass.
 */
public abstract class ISolarPOA extends Servant implements InvokeHandler, ISolarOperations
{
    /**
     * Narrows the reference from Servant._this_object to the typed interface; under the
     * PortableServer model this needs an activated servant or a call made during a request on it.
     */
    public ISolar _this() 
    {
        return ISolarHelper.narrow(_this_object());
    }

    /**
     * Same as the no-argument form, but passes the given ORB on to _this_object before narrowing
     * the result.
     */
    public ISolar _this(ORB orb) 
    {
        return ISolarHelper.narrow(_this_object(orb));
    }

    /**
     * Repository ids for the servant: the first names the solar interface itself and the second a
     * base interface it inherits, so a client asking about either id is answered from this one
     * table.
     */
    static final String [] _ob_ids_ = {
        "IDL:solar/ISolar:1.0", 
        "IDL:aris/IArisComponent:1.0"};

    /**
     * Ignores both arguments and returns the shared static array itself, not a copy, so any caller
     * that changed an element would change the ids seen by every later call.
     */
    public String[] _all_interfaces(POA poa, byte [] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Maps an operation name to a handler: the position of a name in the table below is the case
     * label that dispatches it. Adding an operation means inserting its name in order and
     * renumbering every later case to match. A name that matches nothing ends in BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
    {
        // operation names must stay sorted for the binary search below
        String m[] = {
            "addMethodConfiguration", "createFunction", "createScenarioPool",
            "deleteMethodConfiguration", "doHandshake", "getConflicts", 
            "getDocumentationTypes", "getLinkedSystems", "getMethodConfigurations", 
            "getProjectConfiguration", "getProjectNodeInfo", "getProjects", 
            "getProjectsEx", "getRootConfiguration", "getSolarTCEProjectNodeInfo", 
            "getVersionNr", "isAvailable", "isScenario", "logConfigurationChangedInfo",
            "logConfigurationInfo", "logDifferentConfigurationInfo", "proofContext",
            "removeCorruptedMethodConfiguration", "setContext", "setCurrent", 
            "setEditableConfiguration", "sync", "syncEx", "syncScenario", 
            "transformTemplate"            
        };

        // Stays -1 when neither search finds the name, which falls through the switch to the
        // exception at the end.
        int _m = -1;
        {
            // Searches the half-open range from _l up to but not including _u. For "getProjects":
            // _i=15 gives "getVersionNr", which sorts after it, so _u=15. Then _i=7 gives
            // "getLinkedSystems", which sorts before it, so _l=8. Then _i=11 matches, so _m=11 and
            // case 11 runs.
            int _l=0, _u=m.length, _i;
            while(_l < _u)
            {
                _i = (_l + _u) / 2;
                // String.compareTo orders by UTF-16 code units, so the table must be sorted in
                // that exact, case-sensitive order; a shorter prefix comes first, as "getProjects"
                // before "getProjectsEx".
                int _d = m[_i].compareTo(method);
                if( _d == 0 )
                {
                    _m=_i;
                    break;
                }
                // A positive result means the probed entry sorts after the name, so the upper half
                // is dropped; otherwise the lower half and the probe itself are dropped.
                if(_d > 0)
                    _u = _i;
                else
                    _l = _i+1;
            }
        }
        // Second chance for names with one leading underscore: "_sync" is looked up as "sync" and
        // lands on the same index. An empty name matches nothing in the first search, so charAt(0)
        // throws StringIndexOutOfBoundsException here instead of reaching BAD_OPERATION.
        if(_m == -1 && method.charAt(0)=='_')
        {
            int _l=0, _u=m.length, _i;
            // Strips exactly one underscore, so "__sync" is searched as "_sync" and matches
            // nothing.
            String _s = method.substring( 1 );
            while(_l<_u)
            {
                _i = (_l + _u) / 2;
                int _d = m[_i].compareTo(_s);
                if( _d == 0 )
                {
                    _m=_i;
                    break;
                }
                if(_d > 0)
                    _u = _i;
                else
                    _l = _i+1;
            }
        }

        // Each case number equals the index of the matching name in the table, in the same
        // alphabetical order.
        switch (_m)        {        
            case 0:
            return _OB_op_addMethodConfiguration(_input, handler);
            case 1:
            return _OB_op_createFunction(_input, handler);
            case 2:
            return _OB_op_createScenarioPool(_input, handler);
            case 3:
            return _OB_op_deleteMethodConfiguration(_input, handler);
            case 4:
            return _OB_op_doHandshake(_input, handler);
            case 5:
            return _OB_op_getConflicts(_input, handler);
            case 6:
            return _OB_op_getDocumentationTypes(_input, handler);
            case 7:
            return _OB_op_getLinkedSystems(_input, handler);
            case 8:
            return _OB_op_getMethodConfigurations(_input, handler);
            case 9:
            return _OB_op_getProjectConfiguration(_input, handler);
            case 10:
            return _OB_op_getProjectNodeInfo(_input, handler);
            case 11:
            return _OB_op_getProjects(_input, handler);
            case 12:
            return _OB_op_getProjectsEx(_input, handler);
            case 13:
            return _OB_op_getRootConfiguration(_input, handler);
            case 14:
            return _OB_op_getSolarTCEProjectNodeInfo(_input, handler);
            case 15:
            return _OB_op_getVersionNr(_input, handler);
            case 16:
            return _OB_op_isAvailable(_input, handler);
            case 17:
            return _OB_op_isScenario(_input, handler);
            case 18:
            return _OB_op_logConfigurationChangedInfo(_input, handler);
            case 19:
            return _OB_op_logConfigurationInfo(_input, handler);
            case 20:
            return _OB_op_logDifferentConfigurationInfo(_input, handler);
            case 21:
            return _OB_op_proofContext(_input, handler);
            case 22:
            return _OB_op_removeCorruptedMethodConfiguration(_input, handler);
            case 23:
            return _OB_op_setContext(_input, handler);
            case 24:
            return _OB_op_setCurrent(_input, handler);
            case 25:
            return _OB_op_setEditableConfiguration(_input, handler);
            case 26:
            return _OB_op_sync(_input, handler);
            case 27:
            return _OB_op_syncEx(_input, handler);
            case 28:
            return _OB_op_syncScenario(_input, handler);
            case 29:
            return _OB_op_transformTemplate(_input, handler);
        }
        // Reached for -1 and for any index without a case; BAD_OPERATION is a CORBA system
        // exception that the ORB reports to the client.
        throw new BAD_OPERATION();
    }

    /**
     * Every handler follows this shape. Arguments are read before the try, so a failure while
     * unmarshalling escapes to the ORB before any reply exists. The reply is created only after
     * the operation returns, so a declared exception leads to createExceptionReply instead.
     * Exceptions that are not declared are not caught and also escape to the ORB.
     */
    private OutputStream _OB_op_addMethodConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        // One wide string argument carries the configuration text; it is passed unchanged and the
        // call has no return value.
        final String xml = _input.read_wstring();
        try
        {
            addMethodConfiguration(xml);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads four arguments in the order the client wrote them: database, VSOID, FunctionCreate,
     * then Option. Swapping two reads would misparse every later field.
     */
    private OutputStream _OB_op_createFunction(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID method = VSOIDHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.FunctionCreate fc = FunctionCreateHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.Option opt = OptionHelper.read(_input);
        try
        {
            createFunction(db, method, fc, opt);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Six arguments, including a wide string and a ContextResolver sequence. The result is an
     * IProgressResultsFileTransfer reference, which its helper writes into the reply.
     */
    private OutputStream _OB_op_createScenarioPool(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID solarTl = VSOIDHelper.read(_input);
        final String scenarioName = _input.read_wstring();
        final ContextResolver contextRes[] = ContextResolverListHelper.read(_input);
        final Option opt = OptionHelper.read(_input);
        IProgressResultsFileTransfer _result = null;
        try
        {
            _result = createScenarioPool(sapR3, db, solarTl, scenarioName, contextRes, opt);
            _out = _output.createReply();
            IProgressResultsFileTransferHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Returns a wide string, written into the reply only after createReply succeeds; a
     * WebSolarException replaces it with an exception reply.
     */
    private OutputStream _OB_op_deleteMethodConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final String xml = _input.read_wstring();
        String _result = null;
        try
        {
            _result = deleteMethodConfiguration(xml);
            _out = _output.createReply();
            _out.write_wstring(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The handshake result is a Java int sent as an IDL long, a 32-bit value, with no other out
     * data.
     */
    private OutputStream _OB_op_doHandshake(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        int _result = 0;
        try
        {
            _result = doHandshake(sapR3);
            _out = _output.createReply();
            _out.write_long(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Five arguments, including a boolean flag and an int read as IDL long. The resulting
     * ConflictLine sequence is written with the same list helper used to read the incoming lines.
     */
    private OutputStream _OB_op_getConflicts(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final String xmlList = _input.read_wstring();
        final boolean forProdProcRel = _input.read_boolean();
        final ConflictLine conflictLines[] = ConflictLineListHelper.read(_input);
        final int configVersion = _input.read_long();
        ConflictLine _result[] = null;
        try
        {
            _result = getConflicts(sapR3, xmlList, forProdProcRel, conflictLines, configVersion);
            _out = _output.createReply();
            ConflictLineListHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Only the connection is read; the DocumentationType sequence goes out through its list
     * helper, and two exception types are mapped.
     */
    private OutputStream _OB_op_getDocumentationTypes(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        DocumentationType _result[] = null;
        try
        {
            _result = getDocumentationTypes(sapR3);
            _out = _output.createReply();
            DocumentationTypeListHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Uses an out parameter: an empty holder is passed in, the operation fills its value, and the
     * reply carries only that value because the operation itself returns nothing.
     */
    private OutputStream _OB_op_getLinkedSystems(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID root = VSOIDHelper.read(_input);
        final StringListHolder _result = new StringListHolder();
        try
        {
            getLinkedSystems(db, root, _result);
            _out = _output.createReply();
            StringListHelper.write(_out, _result.value);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes no arguments, so the input stream is never read. The result uses the list helper
     * scoped inside ISolarPackage and not a general string list.
     */
    private OutputStream _OB_op_getMethodConfigurations(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        String _result[] = null;
        try
        {
            _result = getMethodConfigurations();
            _out = _output.createReply();
            MethodConfigurationListHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Looks up by a single wide string name and sends the wide string result back; only
     * WebSolarException is mapped.
     */
    private OutputStream _OB_op_getProjectConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final String name = _input.read_wstring();
        String _result = null;
        try
        {
            _result = getProjectConfiguration(name);
            _out = _output.createReply();
            _out.write_wstring(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same out-parameter pattern as getLinkedSystems, filling a NodeInformationHolder, but only
     * WebSolarException is caught here.
     */
    private OutputStream _OB_op_getProjectNodeInfo(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID method = VSOIDHelper.read(_input);
        final NodeInformationHolder _result = new NodeInformationHolder();
        try
        {
            getProjectNodeInfo(sapR3, db, method, _result);
            _out = _output.createReply();
            NodeInformationHelper.write(_out, _result.value);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Connection then database; the ProjectData sequence is written with its list helper.
     */
    private OutputStream _OB_op_getProjects(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        ProjectData _result[] = null;
        try
        {
            _result = getProjects(sapR3, db);
            _out = _output.createReply();
            ProjectDataListHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same arguments and exceptions as getProjects, but the reply carries the ProjectDataEx
     * sequence and uses the matching list helper.
     */
    private OutputStream _OB_op_getProjectsEx(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        ProjectDataEx _result[] = null;
        try
        {
            _result = getProjectsEx(sapR3, db);
            _out = _output.createReply();
            ProjectDataExListHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The argument order differs from most handlers, with the VSOID first and the database second,
     * and it must match what the client writes.
     */
    private OutputStream _OB_op_getRootConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final VSOID root = VSOIDHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final Option opts = OptionHelper.read(_input);
        String _result = null;
        try
        {
            _result = getRootConfiguration(root, db, opts);
            _out = _output.createReply();
            _out.write_wstring(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * A connection and a GUID wide string are read; the single SolarTCEProjectNodeInfo result goes
     * out through its helper.
     */
    private OutputStream _OB_op_getSolarTCEProjectNodeInfo(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final String guid = _input.read_wstring();
        SolarTCEProjectNodeInfo _result = null;
        try
        {
            _result = getSolarTCEProjectNodeInfo(sapR3, guid);
            _out = _output.createReply();
            SolarTCEProjectNodeInfoHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * No try block, since no user exception is mapped. Any exception from getVersionNr or from
     * writing escapes to the ORB, and the int is sent as an IDL long.
     */
    private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        int _result = 0;
        _result = getVersionNr();
        _out = _output.createReply();
        _out.write_long(_result);
        return _out;
    }

    /**
     * Reads nothing and writes no result. The client sees either an empty normal reply or a
     * WebSolarException reply.
     */
    private OutputStream _OB_op_isAvailable(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        try
        {
            isAvailable();
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Writes no result even though the question is yes or no. The caller learns the outcome only
     * as a normal reply or a WebSolarException reply.
     */
    private OutputStream _OB_op_isScenario(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID vsoid = VSOIDHelper.read(_input);
        try
        {
            isScenario(db, vsoid);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Package VSOID, database, Option, then two wide strings, the object id and the info text, are
     * read in that order before the void call.
     */
    private OutputStream _OB_op_logConfigurationChangedInfo(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID packageID = VSOIDHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.Option opt = OptionHelper.read(_input);
        final String objectID = _input.read_wstring();
        final String info = _input.read_wstring();
        try
        {
            logConfigurationChangedInfo(packageID, db, opt, objectID, info);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same order as logConfigurationChangedInfo but without the info string, so the stream holds
     * one wide string fewer.
     */
    private OutputStream _OB_op_logConfigurationInfo(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID packageID = VSOIDHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.Option opt = OptionHelper.read(_input);
        final String objectID = _input.read_wstring();
        try
        {
            logConfigurationInfo(packageID, db, opt, objectID);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Identical argument layout to logConfigurationChangedInfo with five fields; only the
     * operation called differs.
     */
    private OutputStream _OB_op_logDifferentConfigurationInfo(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID packageID = VSOIDHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.Option opt = OptionHelper.read(_input);
        final String objectID = _input.read_wstring();
        final String info = _input.read_wstring();
        try
        {
            logDifferentConfigurationInfo(packageID, db, opt, objectID, info);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The reply carries the boolean return value first and then the out list of LogicalComponent
     * lists filled through the holder. The client must read them in that same order.
     */
    private OutputStream _OB_op_proofContext(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3 = SAPR3ConnectionHelper.read(_input);
        final com.quadetro.aris.cltech.common.corba.solar.LogicalComponent ressources[] = LogicalComponentListHelper.read(_input);
        final String scenarioID = _input.read_wstring();
        final String contextID = _input.read_wstring();
        final LogicalComponentListOfListHolder ressourcesOfRessources = new LogicalComponentListOfListHolder();
        boolean _result = false;
        try
        {
            _result = proofContext(sapR3, ressources, scenarioID, contextID, ressourcesOfRessources);
            _out = _output.createReply();
            _out.write_boolean(_result);
            LogicalComponentListOfListHelper.write(_out, ressourcesOfRessources.value);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * One wide string argument and no result, like addMethodConfiguration, with only
     * WebSolarException mapped.
     */
    private OutputStream _OB_op_removeCorruptedMethodConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final String xml = _input.read_wstring();
        try
        {
            removeCorruptedMethodConfiguration(xml);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a database, a VSOID sequence and a LogicalComponent sequence, then makes a void call.
     */
    private OutputStream _OB_op_setContext(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID vsoids[] = VSOIDList_tHelper.read(_input);
        final LogicalComponent llcList[] = LogicalComponentListHelper.read(_input);
        try
        {
            setContext(db, vsoids, llcList);
            _out = _output.createReply();
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes the configuration as a wide string and returns a wide string written into a normal
     * reply.
     */
    private OutputStream _OB_op_setCurrent(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final String methodConfiguration = _input.read_wstring();
        String _result = null;
        try
        {
            _result = setCurrent(methodConfiguration);
            _out = _output.createReply();
            _out.write_wstring(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same shape as setCurrent: one wide string in, one wide string out.
     */
    private OutputStream _OB_op_setEditableConfiguration(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final String xmlData = _input.read_wstring();
        String _result = null;
        try
        {
            _result = setEditableConfiguration(xmlData);
            _out = _output.createReply();
            _out.write_wstring(_result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Six arguments in order: connection, database, VSOID sequence, Option, content string,
     * ContextResolver sequence. The progress reference is written only after createReply.
     */
    private OutputStream _OB_op_sync(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3Conn = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID configIDs[] = VSOIDList_tHelper.read(_input);
        final Option opts = OptionHelper.read(_input);
        final String content = _input.read_wstring();
        final ContextResolver contextRes[] = ContextResolverListHelper.read(_input);
        IProgressResultsFileTransfer _result = null;
        try
        {
            _result = sync(sapR3Conn, db, configIDs, opts, content, contextRes);
            _out = _output.createReply();
            IProgressResultsFileTransferHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same six reads as sync followed by an OptionEx; that extra field is last on the wire, so the
     * earlier reads are unchanged.
     */
    private OutputStream _OB_op_syncEx(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3Conn = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo db = DatabaseInfoHelper.read(_input);
        final VSOID configIDs[] = VSOIDList_tHelper.read(_input);
        final Option optsProcess = OptionHelper.read(_input);
        final String content = _input.read_wstring();
        final ContextResolver contextRes[] = ContextResolverListHelper.read(_input);
        final OptionEx syncOptionEx = OptionExHelper.read(_input);
        IProgressResultsFileTransfer _result = null;
        try
        {
            _result = syncEx(sapR3Conn, db, configIDs, optsProcess, content, contextRes, syncOptionEx);
            _out = _output.createReply();
            IProgressResultsFileTransferHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            _out = _output.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Like createScenarioPool but with a VSOID sequence for the source packages. Only
     * WebSolarException is mapped, unlike sync.
     */
    private OutputStream _OB_op_syncScenario(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final SAPR3Connection sapR3Conn = SAPR3ConnectionHelper.read(_input);
        final DatabaseInfo sourceDB = DatabaseInfoHelper.read(_input);
        final VSOID sourcePackageIDs[] = VSOIDList_tHelper.read(_input);
        final String scenarioName = _input.read_wstring();
        final ContextResolver contextRes[] = ContextResolverListHelper.read(_input);
        final Option opt = OptionHelper.read(_input);
        IProgressResultsFileTransfer _result = null;
        try
        {
            _result = syncScenario(sapR3Conn, sourceDB, sourcePackageIDs, scenarioName, contextRes, opt);
            _out = _output.createReply();
            IProgressResultsFileTransferHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads two DatabaseInfo values; only their position tells source from destination. The int
     * config id is read last, as an IDL long.
     */
    private OutputStream _OB_op_transformTemplate(InputStream _input, ResponseHandler _output)
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        final DatabaseInfo sourceDB = DatabaseInfoHelper.read(_input);
        final VSOID packageRoot = VSOIDHelper.read(_input);
        final DatabaseInfo destDB = DatabaseInfoHelper.read(_input);
        final int configID = _input.read_long();
        IProgressResultsFileTransfer _result = null;
        try
        {
            _result = transformTemplate(sourceDB, packageRoot, destDB, configID);
            _out = _output.createReply();
            IProgressResultsFileTransferHelper.write(_out, _result);
        }
        catch(WebSolarException ex)
        {
            _out = _output.createExceptionReply();
            WebSolarExceptionHelper.write(_out, ex);
        }
        return _out;
    }


}
