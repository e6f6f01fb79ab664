/*
 * Server-side CORBA skeleton for IMiniSim that dispatches requests by operation name to the
 * abstract IMiniSimOperations methods. _invoke binary-searches a sorted table of three names,
 * retries once with a leading underscore stripped, and switches on the found index to a private
 * handler. Each handler reads its arguments from the request stream, calls the operation, and
 * writes the result into a reply or a caught ServerException into an exception reply. Names that
 * match nothing end in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IMiniSimPOA extends Servant
        implements InvokeHandler, IMiniSimOperations
{

    // Repository ids of the supported interfaces.
    static final String[] _ob_ids_ = new String[] {
            "IDL:minisim/IMiniSim:1.0", 
            "IDL:web/IArisWebComponent:1.0",
            "IDL:aris/IArisComponent:1.0" 
    };

    /**
     * Narrows the untyped reference from _this_object to IMiniSim.
     */
    public IMiniSim _this()
    {
        return IMiniSimHelper.narrow(super._this_object());
    }

    public IMiniSim _this(ORB orb)
    {
        return IMiniSimHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * The name table must stay in ascending String.compareTo order and line up with the case
     * numbers in the switch below.
     */
    public OutputStream _invoke(String method_name, InputStream in, ResponseHandler Res_Handler)
    {
        // Sorted for the binary search below.
        String a_method_names[] = {
                "getArisComponent", 
                "getVersionNr", 
                "simulate" 
        };
        // Half-open search over [index1, index2); for "simulate" the first probe is (0+3)/2=1,
        // "getVersionNr" sorts lower so index1 becomes 2, and the probe (2+3)/2=2 matches.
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
        // An empty name makes charAt(0) throw StringIndexOutOfBoundsException; "_simulate" is
        // stripped and matches index 2.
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
        // The index -1 falls to default and then to BAD_OPERATION.
        switch(current_index)
        {
        default:
            break;

        case 0:
            return _OB_op_getArisComponent(in, Res_Handler);

        case 1:
            return _OB_op_getVersionNr(in, Res_Handler);

        case 2:
            return _OB_op_simulate(in, Res_Handler);
        }
        throw new BAD_OPERATION();
    }

    /**
     * The component id is read as a narrow string, and the result is written as an object
     * reference through its helper.
     */
    private OutputStream _OB_op_getArisComponent(InputStream in, ResponseHandler Res_Handler)
    {
        IArisComponent result = null;
        OutputStream _ob_out = null;
        try
        {
            String componentId = in.read_string();
            result = getArisComponent(componentId);
            _ob_out = Res_Handler.createReply();
            IArisComponentHelper.write(_ob_out, result);
        }
        catch(ServerException ex)
        {
            _ob_out = Res_Handler.createExceptionReply();
            ServerExceptionHelper.write(_ob_out, ex);
        }
        return _ob_out;
    }

    /**
     * Takes no arguments and catches nothing, because getVersionNr declares no ServerException.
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
     * Reads the database session id first and the node id sequence second; the count returned by
     * simulate is written as an IDL long.
     */
    private OutputStream _OB_op_simulate(InputStream in, ResponseHandler Res_Handler)
    {
        int result = 0;
        OutputStream _ob_out = null;
        try
        {
            long dbSessionId = DbSessionIdHelper.read(in);
            VNodeId[] vNodeIds = NodeIdListHelper.read(in);
            result = simulate(dbSessionId, vNodeIds);
            // The reply is created only after simulate returns, so a ServerException produces only
            // the exception reply.
            _ob_out = Res_Handler.createReply();
            _ob_out.write_long(result);
        }
        catch(ServerException ex)
        {
            _ob_out = Res_Handler.createExceptionReply();
            ServerExceptionHelper.write(_ob_out, ex);
        }
        return _ob_out;
    }
}
