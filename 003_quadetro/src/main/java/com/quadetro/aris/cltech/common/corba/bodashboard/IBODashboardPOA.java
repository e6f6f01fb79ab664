/*
 * Serves as the server-side skeleton for the dashboard component, dispatching incoming requests by
 * name to four abstract operations that a subclass implements. `_invoke` binary-searches a sorted
 * name table, retries once with a leading underscore removed, and switches on the found index to a
 * private handler. Handlers read arguments from the input stream in declared order, call the
 * operation and marshal the result. For the three operations that declare ServerException, the
 * handler catches it and sends it as a user exception reply, while other exceptions propagate out
 * of the handler. `_all_interfaces` reports both the dashboard id and its base component id.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBODashboardPOA extends Servant implements InvokeHandler, IBODashboardOperations
{
    /**
     * Lists the most derived interface first and the inherited component interface second, so
     * either can be recognised for this object.
     */
    static final String[] _ob_ids_ = new String[] { "IDL:bodashboard/IBODashboard:1.0", "IDL:aris/IArisComponent:1.0" };
    
    public IBODashboard _this()
    {
        return IBODashboardHelper.narrow(super._this_object());
    }
    

    public IBODashboard _this(ORB orb)
    {
        return IBODashboardHelper.narrow(super._this_object(orb));
    }
    

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }
    

    public OutputStream _invoke(String  method, InputStream _input, ResponseHandler handler)
    {
        // quick lookup of operation
        String [] ops =
        {
            "getData", "getSheets", "getVersion", "getVersionNr"
        };

        // The `ops` entries must stay in ascending `compareTo` order and line up with the switch
        // cases. For example, "getVersionNr" starts with lo=0, hi=4 and mid=2; "getVersion" is a
        // prefix, so it compares lower and lo becomes 3; then mid=3 matches and targ=3.
        int ___lo = 0;
        int ___hi = ops.length;
        int ___mid = 0;
        int ___targ = -1;
        while (___lo < ___hi)
        {
            ___mid = (___lo + ___hi) / 2;
            int comp = ops[___mid].compareTo(method);
            if (comp == 0)
            {
                ___targ = ___mid;
                break;
            }
            else if (comp > 0)
            {
                ___hi = ___mid;
            }
            else
            {
                ___lo = ___mid + 1;
            }
        }

        // A name that fails the exact search but starts with an underscore is searched again
        // without its first character, so "_getSheets" still dispatches to case 1.
        if (___targ == -1 && method.charAt(0) == '_')
        {
            ___lo = 0;
            ___hi = ops.length;
            String ___op = method.substring(1);
            while (___lo < ___hi)
            {
                ___mid = (___lo + ___hi) / 2;
                int comp = ops[___mid].compareTo(___op);
                if (comp == 0)
                {
                    ___targ = ___mid;
                    break;
                }
                else if (comp > 0)
                {
                    ___hi = ___mid;
                }
                else
                {
                    ___lo = ___mid + 1;
                }
            }
        }

        // Only an index from 0 to 3 reaches an operation; the -1 left by two failed searches
        // becomes BAD_OPERATION.
        switch (___targ)
        {
            case 0:
                return _OB_op_getData(_input, handler);

            case 1:
                return _OB_op_getSheets(_input, handler);

            case 2:
                return _OB_op_getVersion(_input, handler);

            case 3:
                return _OB_op_getVersionNr(_input, handler);

            default:
                throw new BAD_OPERATION();
        }
    }
    

    private OutputStream _OB_op_getData(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        // read args
        try
        {
            // The arguments must be read in the same order the client wrote them, the session id
            // first and then the request; reading them in another order would misinterpret the
            // stream.
            VBODashboardResultRow[] _result;
            {
                // in dbSessionId
                long dbSessionId = DbSessionIdHelper.read(input);
                // in com.quadetro.aris.cltech.common.corba.bodashboard.VBODashboardRequest request
                VBODashboardRequest request = VBODashboardRequestHelper.read(input);
                _result = getData(dbSessionId, request);
            }
            _output = handler.createReply();
            VBODashboardResultHelper.write(_output, _result);
        }
        catch (ServerException _ex)
        {
            // A ServerException replaces the normal reply with an exception reply, so the client
            // receives the typed exception instead of a result.
            _output = handler.createExceptionReply();
            // write exception
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }
    

    private OutputStream _OB_op_getSheets(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        // read args
        try
        {
            VBOSheetInfo[] _result;
            {
                // in dbSessionId
                long dbSessionId = DbSessionIdHelper.read(input);
                // Only the session id is read here, because getSheets takes no other argument.
                _result = getSheets(dbSessionId);
            }
            _output = handler.createReply();
            VBOSheetInfoListHelper.write(_output, _result);
        }
        catch (ServerException _ex)
        {
            _output = handler.createExceptionReply();
            // write exception
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }
    

    private OutputStream _OB_op_getVersion(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        try
        {
            String _result = getVersion();
            _output = handler.createReply();
            // The version is sent as an IDL wstring, which uses a wide-character encoding.
            _output.write_wstring(_result);
        }
        catch (ServerException _ex)
        {
            _output = handler.createExceptionReply();
            // write exception
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }
    

    private OutputStream _OB_op_getVersionNr(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        // No catch block is needed here because getVersionNr declares no user exception; anything
        // it throws propagates out of the handler.
        int _result = getVersionNr();
        // write reply
        _output = handler.createReply();
        _output.write_long(_result);
        return _output;
    }
}
