/*
 * Server-side CORBA skeleton that turns an incoming request into a call on the abstract
 * IMethodComponentOperations methods, which a subclass must implement. _invoke finds the operation
 * name in a sorted table by binary search, retries once without a leading underscore, and switches
 * on the found index to one private handler per operation. Each handler reads the arguments from
 * the request stream in a fixed order, calls the operation, and writes either the result into a
 * normal reply or a caught ServerException into an exception reply. A name that matches nothing
 * ends in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.method;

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

public abstract class IMethodComponentPOA extends Servant
        implements InvokeHandler, IMethodComponentOperations
{

    // Repository ids of the supported interfaces.
    static final String[] _ob_ids_ = new String[] {
            "IDL:method/IMethodComponent:1.0", 
            "IDL:aris/IArisComponent:1.0" 
    };

    /**
     * The untyped reference from Servant._this_object is narrowed through the helper so callers
     * get an IMethodComponent directly.
     */
    public IMethodComponent _this()
    {
        return IMethodComponentHelper.narrow(super._this_object());
    }

    public IMethodComponent _this(ORB orb)
    {
        return IMethodComponentHelper.narrow(super._this_object(orb));
    }

    /**
     * Both arguments are ignored, so every POA and object id sees the same two ids.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream the handler filled, or throws BAD_OPERATION when no operation
     * matches; exceptions other than ServerException thrown by an operation are not caught here or
     * in the handlers and leave this method.
     */
    public OutputStream _invoke(String method_name, InputStream in, ResponseHandler Res_Handler)
    {
        // Sorted for the binary search below.
        String a_method_names[] = {
                "getTransferMethodTables", 
                "getTransferMethodTablesChecksum", 
                "getVersionNr", 
                "isSupportingUniqueOneToNCxns" 
        };
        // index1 and index2 bound a half-open range [index1, index2) that shrinks until a match is
        // found or it is empty; for "isSupportingUniqueOneToNCxns" the first probe is (0+4)/2=2,
        // "getVersionNr" sorts lower so index1 becomes 3, and the probe (3+4)/2=3 matches.
        int index1 = 0;
        int index2 = a_method_names.length;
        int current_index = -1;
        do
        {
            if(index1 >= index2)
                break;
            int index3 = (index1 + index2) / 2;
            int compare = a_method_names[index3].compareTo(method_name);
            if(compare == 0)
            {
                current_index = index3;
                break;
            }
            if(compare > 0)
                index2 = index3;
            else
                index1 = index3 + 1;
        } while(true);
        // An empty name misses the first search and then makes charAt(0) throw
        // StringIndexOutOfBoundsException; "_getVersionNr" misses, is stripped to "getVersionNr"
        // and matches index 2.
        if(current_index == -1 && method_name.charAt(0) == '_')
        {
            int lo1 = 0;
            int hi1 = a_method_names.length;
            method_name = method_name.substring(1);
            do
            {
                if(lo1 >= hi1)
                    break;
                int mid1 = (lo1 + hi1) / 2;
                int compare1 = a_method_names[mid1].compareTo(method_name);
                if(compare1 == 0)
                {
                    current_index = mid1;
                    break;
                }
                if(compare1 > 0)
                    hi1 = mid1;
                else
                    lo1 = mid1 + 1;
            } while(true);
        }
        // Case numbers are positions in a_method_names, so the table and this switch must change
        // together; -1 reaches default and drops to the BAD_OPERATION below.
        switch(current_index)
        {
        default:
            break;

        case 0:
            return _OB_op_getTransferMethodTables(in, Res_Handler);

        case 1:
            return _OB_op_getTransferMethodTablesChecksum(in, Res_Handler);

        case 2:
            return _OB_op_getVersionNr(in, Res_Handler);

        case 3:
            return _OB_op_isSupportingUniqueOneToNCxns(in, Res_Handler);
        }
        // The ORB returns this CORBA system exception to the client.
        throw new BAD_OPERATION();
    }

    /**
     * Arguments are read as session id, then lcid, then methodGuid, and the client must write them
     * in the same order.
     */
    private OutputStream _OB_op_getTransferMethodTables(InputStream in, ResponseHandler Res_Handler)
    {
        WebMethod result = null;
        OutputStream _ob_out = null;
        try
        {
            long sessionId = SessionIdHelper.read(in);
            // read_long returns a Java int, because an IDL long is 32 bits wide.
            int lcid = in.read_long();
            String methodGuid = in.read_wstring();
            result = getTransferMethodTables(sessionId, lcid, methodGuid);
            // The reply is created only after the operation has returned, so a ServerException
            // leaves no half-written normal reply and gets an exception reply instead.
            _ob_out = Res_Handler.createReply();
            WebMethodHelper.write(_ob_out, result);
        }
        catch(ServerException ex)
        {
            _ob_out = Res_Handler.createExceptionReply();
            ServerExceptionHelper.write(_ob_out, ex);
        }
        return _ob_out;
    }

    /**
     * Reads the same three arguments in the same order as the tables operation.
     */
    private OutputStream _OB_op_getTransferMethodTablesChecksum(InputStream in, ResponseHandler Res_Handler)
    {
        byte[] result = null;
        OutputStream _ob_out = null;
        try
        {
            long sessionId = SessionIdHelper.read(in);
            int lcid = in.read_long();
            String methodGuid = in.read_wstring();
            result = getTransferMethodTablesChecksum(sessionId, lcid, methodGuid);
            _ob_out = Res_Handler.createReply();
            MethodCheckSum_tHelper.write(_ob_out, result);
        }
        catch(ServerException ex)
        {
            _ob_out = Res_Handler.createExceptionReply();
            ServerExceptionHelper.write(_ob_out, ex);
        }
        return _ob_out;
    }

    /**
     * Reads nothing from the request and has no catch, because getVersionNr declares no
     * ServerException; the initial 0 is always overwritten before it is written.
     */
    private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler Res_Handler)
    {
        int result = (int)0L;
        OutputStream _ob_out = null;
        result = getVersionNr();
        _ob_out = Res_Handler.createReply();
        _ob_out.write_long(result);
        return _ob_out;
    }

    /**
     * The operation takes no arguments, so nothing is read before the call.
     */
    private OutputStream _OB_op_isSupportingUniqueOneToNCxns(InputStream in, ResponseHandler Res_Handler)
    {
        boolean result = false;
        OutputStream _ob_out = null;
        try
        {
            result = isSupportingUniqueOneToNCxns();
            _ob_out = Res_Handler.createReply();
            _ob_out.write_boolean(result);
        }
        catch(ServerException ex)
        {
            _ob_out = Res_Handler.createExceptionReply();
            ServerExceptionHelper.write(_ob_out, ex);
        }
        return _ob_out;
    }
}
