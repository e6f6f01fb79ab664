/*
 * Server-side skeleton for the delete-service-result CORBA interface. The ORB hands each incoming
 * request to _invoke, which maps the operation name to an index and calls one private _OB_op_
 * method per operation. Each of those methods calls the abstract operation that a subclass
 * implements, asks the response handler for a reply stream and writes the result into it. Only
 * hasFinished can turn an exception into an exception reply; any other exception propagates out of
 * the skeleton. The repository IDs in _ob_ids_ name this interface together with the two progress
 * interfaces it extends.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IDeleteServiceResultPOA extends Servant
        implements InvokeHandler, IDeleteServiceResultOperations {

    /**
     * Obtains this servant's object reference and narrows it to the typed interface through the
     * generated helper.
     */
    public IDeleteServiceResult _this() {
        return IDeleteServiceResultHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but obtains the reference through the given ORB.
     */
    public IDeleteServiceResult _this(ORB orb) {
        return IDeleteServiceResultHelper.narrow(super._this_object(orb));
    }

    /**
     * Dispatches a request by operation name. The name array must stay sorted in String.compareTo
     * order, and its indices must match the switch cases below. Adding an operation therefore
     * means inserting its name in order and renumbering the cases.
     */
    public OutputStream _invoke(String method, InputStream is, ResponseHandler rh) {
        OutputStream out = null;

        int opIdx = -1;
        int lo = 0;
        // One past the last index, which equals the array length, so the search range is
        // half-open.
        int hi = 7 + 1;
        int mid, val;

        String methodArr[] = new String[7 + 1];
        methodArr[0] = "abort";
        methodArr[1] = "getDeletedObjects";
        methodArr[2] = "getDuration";
        methodArr[3] = "getMessages";
        methodArr[4] = "getProgress";
        methodArr[5] = "getShortMessage";
        methodArr[6] = "hasFinished";
        methodArr[7] = "isActionSuccessful";

        // binary search of method name
        while (lo < hi) {
            // Example: for "hasFinished", the first probe is mid 4 ("getProgress"), which sorts
            // lower, so lo becomes 5. The next probe, mid 6, matches and sets opIdx to 6.
            mid = (lo + hi) / 2;
            val = methodArr[mid].compareTo(method);
            if (val == 0) {
                opIdx = mid;
                break;
            } else if (val > 0) {
                hi = mid;
            } else {
                lo = mid + 1;
            }
        }
        // A name such as "_abort" fails the first search. The retry strips the leading underscore
        // and searches the same array for "abort", matching at index 0 after probing indices 4, 2
        // and 1.
        if (opIdx == -1) {
            // method name not found yet, trying with leading '_'
            if (method.charAt(0) == '_') {
                lo = 0;
                hi = methodArr.length;
                String name2 = method.substring(1);
                while (lo < hi) {
                    mid = (lo + hi) / 2;
                    val = methodArr[mid].compareTo(name2);
                    if (val == 0) {
                        opIdx = mid;
                        break;
                    } else if (val > 0) {
                        hi = mid;
                    } else {
                        lo = mid + 1;
                    }
                }
            }
        }

        // An index still at -1 falls through to default and reaches the caller as BAD_OPERATION.
        switch (opIdx) {
            case 0: // abort
                out = _OB_op_abort(is, rh);
                break;

            case 1: // getDeletedObjects
                out = _OB_op_getDeletedObjects(is, rh);
                break;

            case 2: // getDuration
                out = _OB_op_getDuration(is, rh);
                break;

            case 3: // getMessages
                out = _OB_op_getMessages(is, rh);
                break;

            case 4: // getProgress
                out = _OB_op_getProgress(is, rh);
                break;

            case 5: // getShortMessage
                out = _OB_op_getShortMessage(is, rh);
                break;

            case 6: // hasFinished
                out = _OB_op_hasFinished(is, rh);
                break;

            case 7: // isActionSuccessful
                out = _OB_op_isActionSuccessful(is, rh);
                break;

            default:
                throw new BAD_OPERATION();
        }
        return out;
    }

    /**
     * Returns the same ID list whatever POA or object id is passed.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    // operation abort
    private OutputStream _OB_op_abort(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        // The operation runs before the reply is created, so if abort throws, no normal reply
        // stream is produced.
        abort();
        _out = _rh.createReply();
        return _out;
    }

    // operation getDeletedObjects
    private OutputStream _OB_op_getDeletedObjects(InputStream _is, ResponseHandler _rh)
    {
        OutputStream _out = null;
        VSOIDWithType __result[] = null;
        __result = getDeletedObjects();
        _out = _rh.createReply();
        // The array is marshalled with the generated sequence helper.
        VSOIDsWithTypeHelper.write(_out, __result);
        return _out;
    }

    // operation getDuration
    private OutputStream _OB_op_getDuration(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        long __result = (long) 0;
        __result = getDuration();
        _out = _rh.createReply();
        // A Java long goes onto the wire as a 64-bit IDL long long.
        _out.write_longlong(__result);
        return _out;
    }

    // operation getMessages
    private OutputStream _OB_op_getMessages(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        Message[] __result = null;
        __result = getMessages();
        _out = _rh.createReply();
        MessageList_tHelper.write(_out, __result);
        return _out;
    }

    // operation getProgress
    private OutputStream _OB_op_getProgress(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        byte __result = (byte) 0;
        // The holder collects the out-parameter text that the implementation fills in.
        StringHolder progressMessageHolder = new StringHolder();
        __result = getProgress(progressMessageHolder);
        _out = _rh.createReply();
        // The reply holds the octet return value first, then the progress message as a wide
        // string. The client side must read them in this same order.
        _out.write_octet(__result);
        _out.write_wstring(progressMessageHolder.value);
        return _out;
    }

    // operation getShortMessage
    private OutputStream _OB_op_getShortMessage(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        String __result = null;
        __result = getShortMessage();
        _out = _rh.createReply();
        _out.write_wstring(__result);
        return _out;
    }

    // operation hasFinished
    private OutputStream _OB_op_hasFinished(InputStream _is, ResponseHandler _rh)
    {
        OutputStream _out = null;
        boolean __result = false;

        // eProcessingError is the only exception handled here; it is marshalled into an exception
        // reply instead of a normal reply. Any other exception leaves this method.
        try {
            __result = hasFinished();
            _out = _rh.createReply();
            _out.write_boolean(__result);
        } catch (eProcessingError ex) {
            _out = _rh.createExceptionReply();
            eProcessingErrorHelper.write(_out, ex);
        }

        return _out;
    }

    // operation isActionSuccessful
    private OutputStream _OB_op_isActionSuccessful(InputStream _is, ResponseHandler _rh) {
        OutputStream _out = null;
        boolean __result = false;
        __result = isActionSuccessful();
        _out = _rh.createReply();
        _out.write_boolean(__result);
        return _out;
    }

    /**
     * The most-derived interface's ID comes first, followed by the inherited progress and
     * action-result interfaces; _all_interfaces returns this array.
     */
    static final String[] _ob_ids_ = {
            "IDL:soadesigner/IDeleteServiceResult:1.0",
            "IDL:progress/IProgress:1.0",
            "IDL:progress/IActionResult:1.0",
    };
}
