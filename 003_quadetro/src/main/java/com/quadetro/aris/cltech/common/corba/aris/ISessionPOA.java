/*
 * Server-side skeleton for the session interface. _invoke binary-searches a sorted table of the
 * five operation names and hands the request to one private handler per operation. Each handler
 * reads its in parameters from the request stream and calls the abstract operation that a subclass
 * such as the tie implements. It then writes either a normal reply with the result or, when
 * ServerException is thrown, an exception reply carrying that exception. _ob_ids_ lists the
 * session id and the IDestroyable id, so the object advertises both interfaces.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.corba.aris.ISessionPackage.ALoginTypeHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISessionPOA extends Servant
        implements InvokeHandler, ISessionOperations
{
    public ISessionPOA()
    {
    }

    /**
     * Returned as-is by _all_interfaces for any POA and object id.
     */
    static final String[] _ob_ids_ =
    {
            "IDL:aris/ISession:1.0", "IDL:destroyable/IDestroyable:1.0",
    };

    public ISession _this()
    {
        return ISessionHelper.narrow(super._this_object());
    }

    public ISession _this(ORB orb)
    {
        return ISessionHelper.narrow(super._this_object(orb));
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _input,
            ResponseHandler handler)
    {
        // Operation names are sorted for the binary search below
        String[] _ob_names =
        {
                "KeepAlive", "destroy", "getArisComponent", "getLoginComponent",
                "getSessionId",
        };
        // Uppercase "KeepAlive" sorts before the lowercase names because compareTo compares char
        // codes. A new operation must go at its compareTo position, with every case index below
        // shifted to match.
        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        // Trace for "getLoginComponent": mid (0+5)/2=2 gives "getArisComponent", which is smaller,
        // so left=3. Mid (3+5)/2=4 gives "getSessionId", which is larger, so right=4. Mid 3 then
        // matches and _ob_index=3.
        while (_ob_left < _ob_right)
        {
            int _ob_v = (_ob_left + _ob_right) / 2;
            int _ob_res = _ob_names[_ob_v].compareTo(method);
            if (_ob_res == 0)
            {
                _ob_index = _ob_v;
                break;
            }
            else if (_ob_res > 0)
            {
                _ob_right = _ob_v;
            }
            else
            {
                _ob_left = _ob_v + 1;
            }
        }
        // A leading underscore is stripped and the search repeated, so "_destroy" dispatches like
        // "destroy".
        if (_ob_index == -1 && method.charAt(0) == '_')
        {
            _ob_left = 0;
            _ob_right = _ob_names.length;
            String str = method.substring(1);
            while (_ob_left < _ob_right)
            {
                int _ob_v = (_ob_left + _ob_right) / 2;
                int _ob_res = _ob_names[_ob_v].compareTo(str);
                if (_ob_res == 0)
                {
                    _ob_index = _ob_v;
                    break;
                }
                else if (_ob_res > 0)
                {
                    _ob_right = _ob_v;
                }
                else
                {
                    _ob_left = _ob_v + 1;
                }
            }
        }
        // Case numbers are positions in _ob_names; an unmatched name leaves -1 and ends in
        // BAD_OPERATION.
        switch (_ob_index)
        {
        case 0: /* KeepAlive */
        {
            return _OB_op_KeepAlive(_input, handler);
        }
        case 1: /* destroy */
        {
            return _OB_op_destroy(_input, handler);
        }
        case 2: /* getArisComponent */
        {
            return _OB_op_getArisComponent(_input, handler);
        }
        case 3: /* getLoginComponent */
        {
            return _OB_op_getLoginComponent(_input, handler);
        }
        case 4: /* getSessionId */
        {
            return _OB_op_getSessionId(_input, handler);
        }
        default:
        {
            throw new BAD_OPERATION();
        }
        }
    }

    // _invoke

    private OutputStream _OB_op_KeepAlive(InputStream _input,
            ResponseHandler _when)
    {
        // The normal reply is created only after KeepAlive returns, so when ServerException is
        // thrown no normal reply exists and an exception reply is built instead.
        ServerException ex = null;
        OutputStream _out = null;
        OutputStream _out0 = null;
        try
        {
            KeepAlive();
            _out0 = _when.createReply();
            _out = _out0;
        }
        catch (ServerException ex0)
        {
            ex = ex0;
            // The exception is marshalled into the exception reply through its helper so the
            // client can rebuild it.
            _out0 = _when.createExceptionReply();
            _out = _out0;
            ServerExceptionHelper.write(_out0, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_destroy(InputStream _input,
            ResponseHandler _when)
    {
        OutputStream _out = null;
        OutputStream _out0;
        // destroy declares no user exception, so there is no catch and any runtime exception
        // propagates out of _invoke.
        destroy();
        _out0 = _when.createReply();
        _out = _out0;
        return _out;
    }

    private OutputStream _OB_op_getArisComponent(InputStream _input,
            ResponseHandler _when)
    {
        ServerException ex = null;
        OutputStream _out = null;
        OutputStream _out0 = null;
        try
        {
            // The string in parameter is read before the call; the returned component reference is
            // written into the reply through its helper.
            String p0 = _input.read_string();
            IArisComponent r0 = getArisComponent(p0);
            _out0 = _when.createReply();
            IArisComponentHelper.write(_out0, r0);
            _out = _out0;
        }
        catch (ServerException ex0)
        {
            ex = ex0;
            _out0 = _when.createExceptionReply();
            _out = _out0;
            ServerExceptionHelper.write(_out0, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_getLoginComponent(InputStream _input,
            ResponseHandler _when)
    {
        ServerException ex = null;
        OutputStream _out = null;
        OutputStream _out0 = null;
        try
        {
            // The login type is unmarshalled with its helper, and the resulting ILogin reference
            // is marshalled into the reply.
            ALoginType p0 = ALoginTypeHelper.read(_input);
            ILogin r0 = getLoginComponent(p0);
            _out0 = _when.createReply();
            ILoginHelper.write(_out0, r0);
            _out = _out0;
        }
        catch (ServerException ex0)
        {
            ex = ex0;
            _out0 = _when.createExceptionReply();
            _out = _out0;
            ServerExceptionHelper.write(_out0, ex);
        }
        return _out;
    }

    private OutputStream _OB_op_getSessionId(InputStream _input,
            ResponseHandler _when)
    {
        ServerException ex = null;
        OutputStream _out = null;
        OutputStream _out0 = null;
        try
        {
            // Operation hat keine IN/INOUT Parameter
            long r0 = getSessionId();
            // The long result is marshalled through SessionIdHelper.
            _out0 = _when.createReply();
            SessionIdHelper.write(_out0, r0);
            _out = _out0;
        }
        catch (ServerException ex0)
        {
            ex = ex0;
            _out0 = _when.createExceptionReply();
            _out = _out0;
            ServerExceptionHelper.write(_out0, ex);
        }
        return _out;
    }
}
