/*
 * Receives CORBA requests for the report-progress interface and turns each into a call on the
 * abstract IReportProgressOperations methods that a subclass supplies. _invoke looks the operation
 * name up in a sorted name table by binary search, retrying once without a leading underscore, and
 * maps the found index to a private _OB_op_ method through a switch. Each such method reads its
 * in-parameters from the request stream in declared order and calls the operation. It then writes
 * the result and any out-parameter to a reply stream, or writes a declared user exception to an
 * exception reply. _this narrows the servant's object reference to an IReportProgress.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;

public abstract class IReportProgressPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IReportProgressOperations {
    /**
     * Gets the object reference for this servant from the base Servant class and narrows it to the
     * typed IReportProgress interface.
     */
    public IReportProgress _this() {
        IReportProgress this_ = IReportProgressHelper.narrow(super._this_object());
        return this_;
    }

    /**
     * Same narrowing, but the base class is asked for the reference using the given ORB.
     */
    public IReportProgress _this(org.omg.CORBA.ORB orb) {
        IReportProgress this_ = IReportProgressHelper.narrow(super._this_object(orb));
        return this_;
    }

    /**
     * Repository IDs this servant reports, most derived first; the two progress IDs let the object
     * also answer as those base interfaces.
     */
    final static String[] _ob_ids_ = new String[] {
        "IDL:webreport/IReportProgress:1.0",
            "IDL:progress/IProgress:1.0",
            "IDL:progress/IActionResult:1.0"
    };

    /**
     * Ignores both arguments and returns the same static array for every POA and object id.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        // binary search
        String mangledName = opName;
        org.omg.CORBA.portable.OutputStream out = null;
        // Must stay sorted in String.compareTo order, and each position must match its case label
        // in the switch below. Adding an operation means inserting it in order and renumbering
        // every case after it.
        String opsList[] = {
                "abort",
                "callDialogFunc",
                "continueScript",
                "getCurrentMessage",
                "getCurrentResult",
                "getCurrentState",
                "getDuration",
                "getMessages",
                "getProgress",
                "getShortMessage",
                "hasFinished",
                "isActionSuccessful"
        };
        int left = 0;
        int right = opsList.length;
        int mid = -1;
        // Half-open search over [left, right). mid is reset to -1 after every miss, so on exit it
        // holds a match index or -1. Example for getProgress: at mid 6, getDuration is smaller, so
        // left becomes 7. At mid 9, getShortMessage is larger, so right becomes 9. At mid 8 the
        // names match, and 8 selects _OB_op_getProgress.
        while (true) {
            if (right <= left) break;
            mid = (left + right) / 2;

            int res = opsList[mid].compareTo(mangledName);
            if (res > 0) {
                right = mid;
            } else if (res < 0) {
                left = mid + 1;
            } else {
                break;
            }

            mid = -1;
        }
        // 95 is the underscore character. A name such as _abort misses the first search, is
        // retried as abort and finds index 0; a name found on the first pass never reaches this
        // retry.
        if ((mid == -1) && (opName.charAt(0) == 95)) {
            left = 0;
            right = opsList.length;
            mangledName = opName.substring(1);
            while (true) {
                if (right <= left) break;
                mid = (left + right) / 2;

                int res = opsList[mid].compareTo(mangledName);
                if (res > 0) {
                    right = mid;
                } else if (res < 0) {
                    left = mid + 1;
                } else {
                    break;
                }

                mid = -1;
            }
        }
        // mid is the table index from the search; -1 after both passes lands in default.
        switch (mid) {
        case 0 :
            {
                out = _OB_op_abort(in, handler);
                break;
            }
        case 1 :
            {
                out = _OB_op_callDialogFunc(in, handler);
                break;
            }
        case 2 :
            {
                out = _OB_op_continueScript(in, handler);
                break;
            }
        case 3 :
            {
                out = _OB_op_getCurrentMessage(in, handler);
                break;
            }
        case 4 :
            {
                out = _OB_op_getCurrentResult(in, handler);
                break;
            }
        case 5 :
            {
                out = _OB_op_getCurrentState(in, handler);
                break;
            }
        case 6 :
            {
                out = _OB_op_getDuration(in, handler);
                break;
            }
        case 7 :
            {
                out = _OB_op_getMessages(in, handler);
                break;
            }
        case 8 :
            {
                out = _OB_op_getProgress(in, handler);
                break;
            }
        case 9 :
            {
                out = _OB_op_getShortMessage(in, handler);
                break;
            }
        case 10 :
            {
                out = _OB_op_hasFinished(in, handler);
                break;
            }
        case 11 :
            {
                out = _OB_op_isActionSuccessful(in, handler);
                break;
            }

        default:
            // An operation name not in the table, even after stripping one underscore, is rejected
            // with BAD_OPERATION instead of a reply.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    /**
     * abort takes no arguments and returns nothing, so the in stream is not read and the reply has
     * no body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_abort(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        abort();
        out = handler.createReply();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_callDialogFunc(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
            ADialogStateData pDialogState;
            // Arguments are read in the order the caller wrote them: dialog state, a 64-bit
            // function reference, then two 32-bit ints. Reading them in any other order would
            // misparse the stream.
            pDialogState = com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper.read(in);
            long pFuncRef = in.read_longlong();
            int pEvent = in.read_long();
            int pButton = in.read_long();
            CoReportResult _OB_result = callDialogFunc(pDialogState, pFuncRef, pEvent, pButton);
            // The normal reply is created only after the call returns. If ReportException is
            // thrown, out is still null, and the catch creates the exception reply in its place.
            out = handler.createReply();
            CoReportResultHelper.write(out, _OB_result);
        } catch(ReportException ex) {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionHelper.write(out, ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_continueScript(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        try {
            ADialogStateData pDialogState;
            pDialogState = com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper.read(in);
            boolean _OB_result = continueScript(pDialogState);
            out = handler.createReply();
            out.write_boolean(_OB_result);
        } catch(ReportException ex) {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.webreport.ReportExceptionHelper.write(out, ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCurrentMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // The result is written as a wide string.
        String _OB_result = getCurrentMessage();
        out = handler.createReply();
        out.write_wstring(_OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCurrentResult(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        CoReportResult _OB_result = getCurrentResult();
        out = handler.createReply();
        CoReportResultHelper.write(out, _OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCurrentState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        int _OB_result = getCurrentState();
        out = handler.createReply();
        out.write_long(_OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // The 64-bit result is written as an IDL long long.
        long _OB_result = getDuration();
        out = handler.createReply();
        out.write_longlong(_OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        Message[] _OB_result = getMessages();
        out = handler.createReply();
        com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(out, _OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // getProgress has an out parameter: the holder starts with a null value and the operation
        // fills it. The reply carries the octet result first and the string second, the order in
        // which the caller must read them.
        org.omg.CORBA.StringHolder pMessage = new org.omg.CORBA.StringHolder();
        byte _OB_result = getProgress(pMessage);
        out = handler.createReply();
        out.write_octet(_OB_result);
        out.write_wstring(pMessage.value);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        String _OB_result = getShortMessage();
        out = handler.createReply();
        out.write_wstring(_OB_result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // hasFinished declares eProcessingError rather than ReportException, so its exception
        // reply is written with that type's helper.
        try {
            boolean _OB_result = hasFinished();
            out = handler.createReply();
            out.write_boolean(_OB_result);
        } catch(eProcessingError ex) {
            out = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(out, ex);
        }
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream out = null;
        // Operations without declared exceptions have no catch, so any exception they throw is not
        // turned into a reply by this method.
        boolean _OB_result = isActionSuccessful();
        out = handler.createReply();
        out.write_boolean(_OB_result);
        return out;
    }

}
