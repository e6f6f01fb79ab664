/*
 * Server skeleton for the IBOLogin CORBA interface. _invoke maps an incoming operation name to an
 * index by binary search over a sorted name table. It then hands the request to a private
 * per-operation method, which reads the arguments from the request stream, calls the abstract
 * operation, and writes either a normal reply or a ServerException reply. Names not found in the
 * table end in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.corba.aris.ILoginContext;
import com.quadetro.aris.cltech.common.corba.aris.ILoginContextHelper;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

public abstract class IBOLoginPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IBOLoginOperations
{
    /**
     * Both ids are reported by _all_interfaces, so the object answers to the bo and the aris login
     * interfaces alike.
     */
    static final String[] _ob_ids_ =
    {
        "IDL:bo/IBOLogin:1.0",
        "IDL:aris/ILogin:1.0",
    };

    public IBOLogin _this() 
    {
        return IBOLoginHelper.narrow(_this_object());
    }

    public IBOLogin _this(org.omg.CORBA.ORB orb) 
    {
        return IBOLoginHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // The names must stay in ascending String.compareTo order for the binary search, and each
        // position must match its case in the switch below.
        final String[] _ob_names =
        {
            "getArisDBList",
            "login",
        };

        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;

        // Half-open search over [left, right); for "login" the first midpoint is (0+2)/2 = 1,
        // which matches at once and gives index 1.
        while(_ob_left < _ob_right)
        {
            int _ob_m = (_ob_left+_ob_right)/2;
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0)
            {
                _ob_index = _ob_m;
                break;
            }
            else if (_ob_res > 0)
              _ob_right = _ob_m;
            else
              _ob_left = _ob_m+1;
        }

        // A second search is tried only after a miss and only for names with a leading underscore,
        // retrying with that underscore removed, so "_login" also reaches index 1.
        if (_ob_index == -1 && method.charAt(0) == '_')
        {
            _ob_left = 0;
            _ob_right = _ob_names.length;
            String _ob_concName = method.substring(1);

            while(_ob_left < _ob_right)
            {
                int _ob_m = (_ob_left+_ob_right)/2;
                int _ob_res = _ob_names[_ob_m].compareTo(_ob_concName);
                if (_ob_res == 0)
                {
                    _ob_index = _ob_m;
                    break;
                }
                else if (_ob_res > 0)
                  _ob_right = _ob_m;
                else
                  _ob_left = _ob_m+1;
            }
        }

        switch (_ob_index)
        {
            case 0:  // com/quadetro/aris/cltech/common/corba/bo/IBOLogin/getArisDBList
            {
                return _OB_op_getArisDBList(_input, handler);
            }

            case 1:  // com/quadetro/aris/cltech/common/corba/bo/IBOLogin/login
            {
                return _OB_op_login(_input, handler);
            }

            // An index of -1 means neither search found the name.
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getArisDBList(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Stays null only if an unchecked exception escapes, in which case no reply stream is
        // returned.
        org.omg.CORBA.portable.OutputStream _output = null;

        try
        {
            // The operation takes no arguments, so nothing is read from the input stream.
            VDatabaseInfo[] _ob_result = getArisDBList();
            // The reply stream is created only after the call succeeds, so a ServerException
            // thrown by the call still gets an exception reply instead.
            _output = handler.createReply();
            VDatabaseInfoList_tHelper.write(_output, _ob_result);
        }
        catch (ServerException _ob_exception)
        {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ob_exception);
        }

        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_login(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;

        try
        {
            // Arguments must be read in the same order they were written on the wire: session id
            // first, then the login info.
            long sessionId = SessionIdHelper.read(_input);
            VBOLoginInfo info = VBOLoginInfoHelper.read(_input);
            ILoginContext _ob_result = login(sessionId, info);
            _output = handler.createReply();
            ILoginContextHelper.write(_output, _ob_result);
        }
        catch (ServerException _ob_exception)
        {
            // Only ServerException becomes an exception reply; other exceptions propagate out of
            // _invoke.
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ob_exception);
        }

        return _output;
    }
}
