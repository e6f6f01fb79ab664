/*
 * Serves as the server-side skeleton for the ratio node tree iterator, turning each incoming
 * request into a call on one of four abstract operations that a subclass must implement. `_invoke`
 * looks up the operation name by binary search and switches on the found index. Each matching
 * private handler calls the operation and writes its result into the reply stream taken from the
 * response handler. `_this` narrows this servant's object reference to the typed interface, and
 * `_all_interfaces` reports the single repository id.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBORatioNodeTreeIteratorPOA extends Servant implements InvokeHandler, IBORatioNodeTreeIteratorOperations
{
    /**
     * Repository id returned by `_all_interfaces` for any object id, since this skeleton supports
     * one interface.
     */
    static final String[] _ob_ids_ = new String[] { "IDL:bocube/IBORatioNodeTreeIterator:1.0" };
    
    public IBORatioNodeTreeIterator _this()
    {
        return IBORatioNodeTreeIteratorHelper.narrow(super._this_object());
    }
    

    public IBORatioNodeTreeIterator _this(ORB orb)
    {
        return IBORatioNodeTreeIteratorHelper.narrow(super._this_object(orb));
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
            "getBufferSize", "getFullBuffer", "getNext", "release"
        };

        // The names in `ops` must stay in ascending `compareTo` order for this search, and their
        // positions must match the switch cases below. For example, with "release" the search
        // starts lo=0, hi=4, so mid=2 and "getNext" compares lower, which sets lo=3; then mid=3
        // matches and targ=3.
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

        // When the exact name is not found and it starts with an underscore, one leading
        // underscore is stripped and the same search runs again, so "_release" also dispatches to
        // case 3.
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

        // A targ still at -1 means neither search matched, which is answered with a BAD_OPERATION
        // system exception.
        switch (___targ)
        {
            case 0:
                return _OB_op_getBufferSize(_input, handler);

            case 1:
                return _OB_op_getFullBuffer(_input, handler);

            case 2:
                return _OB_op_getNext(_input, handler);

            case 3:
                return _OB_op_release(_input, handler);

            default:
                throw new BAD_OPERATION();
        }
    }
    

    /**
     * The handlers ignore the input stream because none of these operations take arguments. The
     * reply is created only after the operation returns, so an exception from the implementation
     * leaves no reply started.
     */
    private OutputStream _OB_op_getBufferSize(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        int _result = getBufferSize();
        // write reply
        _output = handler.createReply();
        // Marshals the count as an IDL long, which is 32 bits.
        _output.write_long(_result);
        return _output;
    }
    

    private OutputStream _OB_op_getFullBuffer(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        VBORatioNodeTree[] _result = getFullBuffer();
        _output = handler.createReply();
        // The sequence helper writes the array length and then each element into the reply.
        VBORatioNodeTreeListHelper.write(_output, _result);
        return _output;
    }
    

    private OutputStream _OB_op_getNext(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        VBORatioNodeTree[] _result = getNext();
        _output = handler.createReply();
        VBORatioNodeTreeListHelper.write(_output, _result);
        return _output;
    }
    

    private OutputStream _OB_op_release(InputStream input, ResponseHandler handler)
    {
        OutputStream  _output = null;
        // The reply carries no body; returning it tells the caller that release finished.
        release();
        _output = handler.createReply();
        return _output;
    }
}
