/*
 * Maps incoming CORBA requests on this servant to the abstract destroy operation that a subclass
 * supplies. _invoke looks the operation name up in a sorted table. If that fails, it looks up the
 * name again without its leading underscore. A matching index selects the private handler, which
 * calls destroy and returns an empty normal reply.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IDestroyablePOA extends Servant implements InvokeHandler, IDestroyableOperations {
    /**
     * Repository ids that _all_interfaces returns, the same array whatever POA or object id is
     * passed.
     */
    static final String[] _ob_ids_ = new String[] { "IDL:destroyable/IDestroyable:1.0"};

    public IDestroyable _this() {
        return IDestroyableHelper.narrow(super._this_object());
    }

    public IDestroyable _this(ORB orb) {
        return IDestroyableHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
    {
        // Must stay sorted in String.compareTo order, because both searches below rely on it, and
        // each name's position must equal its case number in the switch.
        String[] operations = { "destroy" };
        int low = 0;
        int high = operations.length;
        int index = -1;

        // binary search over the sorted operation names
        while (low < high) {
            int mid = (low + high) / 2; int cmp = operations[mid].compareTo(operation);
            if (cmp == 0) {
                index = mid;
                break;
            }if (cmp > 0)
                high = mid;
            else {
                low = mid + 1;
            }
        }
        // retry without a leading underscore
        if ((index == -1) && (operation.charAt(0) == '_')) {
            int subLow = 0;
            int subHigh = operations.length;
            String stripped = operation.substring(1);
            while (subLow < subHigh) {
                int mid = (subLow + subHigh) / 2; int cmp = operations[mid].compareTo(stripped);
                if (cmp == 0) {
                    index = mid;
                    break;
                }if (cmp > 0)
                    subHigh = mid;
                else {
                    subLow = mid + 1;
                }
            }
        }
        switch (index)
        {
        case 0:
            return _OB_op_destroy(in, handler);
        }

        // Reached when neither search matched, so an unknown operation name gets a BAD_OPERATION
        // system exception.
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_destroy(InputStream in, ResponseHandler handler) {
        Object unused = null;

        destroy();
        // destroy takes no arguments and returns nothing, so nothing is read from in and the reply
        // has no body.
        return handler.createReply();
    }
}
