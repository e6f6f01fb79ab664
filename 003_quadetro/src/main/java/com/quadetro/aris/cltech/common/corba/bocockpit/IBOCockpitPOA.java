/*
 * Takes incoming CORBA requests for the cockpit interface and dispatches them by operation name to
 * the abstract IBOCockpitOperations methods that a subclass supplies. _invoke finds the name with
 * a binary search over a sorted name table, and a switch then maps the found index to a private
 * handler. Each handler reads the arguments from the request stream and calls the operation. It
 * then writes either a normal reply with the result or an exception reply carrying a
 * ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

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

/**
 * Servant
 */
public abstract class IBOCockpitPOA extends Servant
    implements InvokeHandler, IBOCockpitOperations
{
    // Constructors
    public IBOCockpitPOA ()
    {
    }

    /**
     * These are the repository ids that _all_interfaces reports for any object of this servant:
     * the cockpit id comes first, followed by the IArisComponent id.
     */
    static final String[] _ob_ids_ = {
        "IDL:bocockpit/IBOCockpit:1.0",
        "IDL:aris/IArisComponent:1.0"};

    /**
     * Narrows the object reference made for this servant to the typed IBOCockpit. The overload
     * below takes the ORB to use explicitly.
     */
    public IBOCockpit _this()
    {
        return IBOCockpitHelper.narrow(super._this_object());
    }

    public IBOCockpit _this(ORB orb)
    {
        return IBOCockpitHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
    {
        // quick lookup of operation
        String[] _ob_names = {
            "getData",
            "getSheets",
            "getVersion",
            "getVersionNr"};

        // _ob_names must stay in ascending String.compareTo order, and the switch cases must match
        // its positions. For getSheets: left 0 and right 4 give pivot 2; getVersion compared to
        // getSheets is positive, so right becomes 2. Pivot 1 then matches, and the index is 1.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        while(_ob_left < _ob_right)
        {
            int _ob_pivot = (_ob_left + _ob_right) / 2;
            int _ob_result = _ob_names[_ob_pivot].compareTo(method);
            if (_ob_result == 0)
            {
                _ob_index = _ob_pivot;
                break;
            }
            else if (_ob_result > 0)
            {
                _ob_right = _ob_pivot;
            }
            else
            {
                _ob_left = _ob_pivot + 1;
            }
        }
        // end of quick lookup
        if (_ob_index == -1 && method.charAt(0) == '_')
        {
            // try again without leading '_'
            _ob_left = 0;
            _ob_right = _ob_names.length;
            // For example, _getVersion becomes getVersion and dispatches to index 2, the same
            // handler as the plain name.
            String _ob_str = method.substring(1);
            while(_ob_left < _ob_right)
            {
                int _ob_pivot = (_ob_left + _ob_right) / 2;
                int _ob_result = _ob_names[_ob_pivot].compareTo(_ob_str);
                if (_ob_result == 0)
                {
                    _ob_index = _ob_pivot;
                    break;
                }
                else if (_ob_result > 0)
                {
                    _ob_right = _ob_pivot;
                }
                else
                {
                    _ob_left = _ob_pivot + 1;
                }
            }
            // end of quick lookup
        }
        switch (_ob_index)
        {
        case 0: // idl/operation getData
        {
            return _OB_op_getData(_input, handler);
        }
        
        case 1: // idl/operation getSheets
        {
            return _OB_op_getSheets(_input, handler);
        }
        
        case 2: // idl/operation getVersion
        {
            return _OB_op_getVersion(_input, handler);
        }
        
        case 3: // idl/operation getVersionNr
        {
            return _OB_op_getVersionNr(_input, handler);
        }
        
        // A name found by neither pass is rejected with a CORBA BAD_OPERATION system exception.
        // This includes an underscored name whose remainder is unknown.
        default:
            throw new BAD_OPERATION();
        }
    }

    private OutputStream _OB_op_getData(org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    {
        long sessionId;
        com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitRequest request;
        // Arguments are read in the order the operation declares them, session id first and then
        // the request. Swapping these reads would misparse the stream.
        sessionId = DbSessionIdHelper.read(_in);
        request = com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitRequestHelper.read(_in);
        VBOCockpitResultRow[] result;

        org.omg.CORBA.portable.OutputStream _out;
        try
        {
            result = getData(sessionId, request);
            // The reply stream is created only after getData returns. If getData throws a
            // ServerException, no normal reply has been started, and the catch builds an exception
            // reply instead.
            _out = handler.createReply();
            com.quadetro.aris.cltech.common.corba.bocockpit.VBOCockpitResultHelper.write(_out,result);
        }
        
        catch (ServerException e)
        {
            // Only the declared ServerException becomes an exception reply. Runtime exceptions are
            // not caught in this method.
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out,e);
        }
        
        
        return _out;
    }

    private OutputStream _OB_op_getSheets(org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    {
        long sessionId;
        sessionId = DbSessionIdHelper.read(_in);
        VBOSheetInfo[] result;

        org.omg.CORBA.portable.OutputStream _out;
        try
        {
            result = getSheets(sessionId);
            _out = handler.createReply();
            com.quadetro.aris.cltech.common.corba.bocockpit.VBOSheetInfoListHelper.write(_out,result);
        }
        
        catch (ServerException e)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out,e);
        }
        
        
        return _out;
    }

    private OutputStream _OB_op_getVersion(org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    {
        // getVersion takes no arguments, so nothing is read from the input stream, and the result
        // is written as a wide string.
        String result;

        org.omg.CORBA.portable.OutputStream _out;
        try
        {
            result = getVersion();
            _out = handler.createReply();
            _out.write_wstring(result);
        }
        
        catch (ServerException e)
        {
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out,e);
        }
        
        
        return _out;
    }

    private OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
    {
        // getVersionNr declares no user exception, so there is no exception reply path. The int is
        // written with write_long, which is the 32-bit CORBA long.
        int result = 0;

        result = getVersionNr();
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();
        _out.write_long(result);
        return _out;
    }

}
