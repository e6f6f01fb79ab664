/*
 * Server-side CORBA skeleton for the progress object that startWsdlImport returns. _invoke
 * resolves the operation name by binary search in a sorted table and dispatches to one private
 * helper per operation. None of the nine helpers reads arguments from the request stream. Each
 * helper calls the abstract operation a subclass supplies and writes the result. Only hasFinished
 * can produce a user exception reply, carrying eProcessingError.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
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

public abstract class IWSDLImportResultProgressPOA extends Servant implements InvokeHandler,
        IWSDLImportResultProgressOperations {

    /**
     * Most derived id first, followed by the inherited progress and action-result interfaces, so a
     * reference can be narrowed to any of the four.
     */
    static final String[] _ob_ids_ = { "IDL:wsdlimport/IWSDLImportResultProgress:1.0",
            "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
            "IDL:progress/IActionResult:1.0" };

    public IWSDLImportResultProgress _this() {
        return IWSDLImportResultProgressHelper.narrow(super._this_object());
    }

    public IWSDLImportResultProgress _this(org.omg.CORBA.ORB orb) {
        return IWSDLImportResultProgressHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
        // Sorted by String.compareTo, which orders uppercase before lowercase letters, so
        // "GetFileTransfer" comes first at index 0. The indices must match the case labels below.
        final String[] _ob_names = { "GetFileTransfer", "abort", "getDuration", "getImportedElements", "getMessages",
                "getProgress", "getShortMessage", "hasFinished", "isActionSuccessful" };

        int _ob_left = 0;
        int _ob_right = _ob_names.length;
        int _ob_index = -1;
        // For "hasFinished": m=4 gives "getMessages", which is lower since 'g' precedes 'h', so
        // left=5. Then m=7 gives "hasFinished", a match, which selects case 7.
        while (_ob_left < _ob_right) {
            int _ob_m = (_ob_left + _ob_right) / 2;
            int _ob_res = _ob_names[_ob_m].compareTo(method);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            } else if (_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }
        if (_ob_index == -1) {
            // For "_getProgress" the first search cannot match, since no name starts with '_'. The
            // second search, on "getProgress", finds it at index 5.
            if (method.charAt(0) == '_') {
                int _ob_left2 = 0;
                int _ob_right2 = _ob_names.length;
                String _ob_nm = method.substring(1);
                while (_ob_left2 < _ob_right2) {
                    int _ob_m = (_ob_left2 + _ob_right2) / 2;
                    int _ob_res = _ob_names[_ob_m].compareTo(_ob_nm);
                    if (_ob_res == 0) {
                        _ob_index = _ob_m;
                        break;
                    } else if (_ob_res > 0)
                        _ob_right2 = _ob_m;
                    else
                        _ob_left2 = _ob_m + 1;
                }
            }
        }
        OutputStream out;
        switch (_ob_index) {
        case 0: // wsdlimport/IWSDLImportResultProgress/GetFileTransfer
            out = _OB_op_GetFileTransfer(_in, handler);
            break;
        case 1: // wsdlimport/IWSDLImportResultProgress/abort
            out = _OB_op_abort(_in, handler);
            break;
        case 2: // wsdlimport/IWSDLImportResultProgress/getDuration
            out = _OB_op_getDuration(_in, handler);
            break;
        case 3: // wsdlimport/IWSDLImportResultProgress/getImportedElements
            out = _OB_op_getImportedElements(_in, handler);
            break;
        case 4: // wsdlimport/IWSDLImportResultProgress/getMessages
            out = _OB_op_getMessages(_in, handler);
            break;
        case 5: // wsdlimport/IWSDLImportResultProgress/getProgress
            out = _OB_op_getProgress(_in, handler);
            break;
        case 6: // wsdlimport/IWSDLImportResultProgress/getShortMessage
            out = _OB_op_getShortMessage(_in, handler);
            break;
        case 7: // wsdlimport/IWSDLImportResultProgress/hasFinished
            out = _OB_op_hasFinished(_in, handler);
            break;
        case 8: // wsdlimport/IWSDLImportResultProgress/isActionSuccessful
            out = _OB_op_isActionSuccessful(_in, handler);
            break;
        default:
            // Names matched by neither search end in the CORBA system exception BAD_OPERATION.
            throw new BAD_OPERATION();
        }

        return out;
    }

    // helper methods
    private OutputStream _OB_op_GetFileTransfer(InputStream in, ResponseHandler handler) {
        // The request stream is ignored because GetFileTransfer takes no arguments; the returned
        // reference is written with IFileTransferHelper.
        OutputStream out = null;
        IFileTransfer _ob_result;
        _ob_result = GetFileTransfer();
        out = handler.createReply();
        IFileTransferHelper.write(out, _ob_result);
        return out;
    }

    private OutputStream _OB_op_abort(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        // abort returns nothing, so the reply stream is returned empty after creation.
        abort();
        out = handler.createReply();
        return out;
    }

    private OutputStream _OB_op_getDuration(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        long _ob_result;
        _ob_result = getDuration();
        out = handler.createReply();
        // The Java long is sent as a 64-bit IDL long long, unlike the 32-bit write_long used for
        // int results elsewhere.
        out.write_longlong(_ob_result);
        return out;
    }

    private OutputStream _OB_op_getImportedElements(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        VWSDLImportedElements _ob_result;
        _ob_result = getImportedElements();
        out = handler.createReply();
        // The imported-elements value is marshalled whole by its helper, with no exception path.
        VWSDLImportedElementsHelper.write(out, _ob_result);
        return out;
    }

    private OutputStream _OB_op_getMessages(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        Message _ob_result[];
        _ob_result = getMessages();
        out = handler.createReply();
        MessageList_tHelper.write(out, _ob_result);
        return out;
    }

    private OutputStream _OB_op_getProgress(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        byte _ob_result;
        // The holder receives the out parameter. The reply carries the octet return value first
        // and the out string after it as a wide string, the order in which the client reads them.
        StringHolder _ob_a0 = new StringHolder();
        _ob_result = getProgress(_ob_a0);
        out = handler.createReply();
        out.write_octet(_ob_result);
        out.write_wstring(_ob_a0.value);
        return out;
    }

    private OutputStream _OB_op_getShortMessage(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        String _ob_result;
        _ob_result = getShortMessage();
        out = handler.createReply();
        // Sent as a wide string, the same encoding used for the progress text.
        out.write_wstring(_ob_result);
        return out;
    }

    private OutputStream _OB_op_hasFinished(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        boolean _ob_result;
        // hasFinished is the only operation in this class declaring a user exception:
        // eProcessingError becomes an exception reply in place of the boolean.
        try {
            _ob_result = hasFinished();
            out = handler.createReply();
            out.write_boolean(_ob_result);
        } catch (eProcessingError _ob_ex) {
            out = handler.createExceptionReply();
            eProcessingErrorHelper.write(out, _ob_ex);
        }
        return out;
    }

    private OutputStream _OB_op_isActionSuccessful(InputStream in, ResponseHandler handler) {
        OutputStream out = null;
        boolean _ob_result;
        // Reports the action result as a plain boolean with no exception path.
        _ob_result = isActionSuccessful();
        out = handler.createReply();
        out.write_boolean(_ob_result);
        return out;
    }

} // class IWSDLImportResultProgressPOA
