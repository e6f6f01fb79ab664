/*
 * Receives remote requests for the synchronize-progress interface and routes each one by operation
 * name to one of eight private handlers. `_invoke` finds the name with a binary search over a
 * sorted name table and uses the match index to pick a handler. Each handler calls the abstract
 * operation that a subclass supplies, such as the tie, then writes the result into a reply stream
 * created by the `ResponseHandler`. No handler reads arguments from the input stream. Only
 * `hasFinished` turns a declared exception (`eProcessingError`) into an exception reply; every
 * other exception leaves the handler unchanged.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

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

public abstract class IUmlAdvSynchronizePOA extends Servant implements
        InvokeHandler, IUmlAdvSynchronizeOperations {

    /**
     * Narrows the generic reference from `_this_object` to the typed interface through the helper;
     * the overload below does the same for an explicitly given ORB.
     */
    public IUmlAdvSynchronize _this() {
        return IUmlAdvSynchronizeHelper.narrow(super._this_object());
    }

    public IUmlAdvSynchronize _this(ORB orb) {
        return IUmlAdvSynchronizeHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs reported by `_all_interfaces`: this interface's own ID first, then the two
     * progress IDs. The same static array is handed out on every call, so callers must not modify
     * it.
     */
    static final String[] _ob_ids_ = { "IDL:umladvmodelling/IUmlAdvSynchronize:1.0",
        "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0" };

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public OutputStream _invoke(String method, InputStream _input,
            ResponseHandler handler) {
        // Stays -1 when neither search finds the name, which leads to `BAD_OPERATION` below.
        int _método = -1;
        // sorted operation names, searched by binary search
        String[] ___method_names = { "abort", "getDuration", "getMessages",
                "getMovedElements", "getProgress", "getShortMessage",
                "hasFinished", "isActionSuccessful" };
        // Half-open binary search over [_lower, _upper). Example: "hasFinished" first probes index
        // 4, "getProgress", which sorts lower, so _lower becomes 5; it then probes (8+5)/2 = 6 and
        // matches. The table must stay sorted by `String.compareTo`, or lookups miss names that
        // are present.
        int _upper = ___method_names.length;
        int _lower = 0;
        while (_upper != _lower) {
            int _index = (_upper + _lower) / 2;
            int _result = ___method_names[_index].compareTo(method);
            if (_result == 0) {
                _método = _index;
                break;
            }
            else if (_result > 0) {
                _upper = _index;
            }
            else {
                _lower = _index + 1;
            }
        }
        if (_método == -1) {
            // Second try with a leading underscore removed, so "_getDuration" is searched as
            // "getDuration" and resolves to index 1.
            if (method.charAt(0) == '_') {
                _lower = 0;
                _upper = ___method_names.length;
                method = method.substring(1);
                while (_upper != _lower) {
                    int _index = (_upper + _lower) / 2;
                    int _result = ___method_names[_index].compareTo(method);
                    if (_result == 0) {
                        _método = _index;
                        break;
                    }
                    else if (_result > 0) {
                        _upper = _index;
                    }
                    else {
                        _lower = _index + 1;
                    }
                }
            }
        }

        // Case numbers are indexes into ___method_names, so adding or reordering names requires
        // renumbering these cases.
        switch (_método) {
            case 0:
                return this._OB_op_abort(_input, handler);
            case 1:
                return this._OB_op_getDuration(_input, handler);
            case 2:
                return this._OB_op_getMessages(_input, handler);
            case 3:
                return this._OB_op_getMovedElements(_input, handler);
            case 4:
                return this._OB_op_getProgress(_input, handler);
            case 5:
                return this._OB_op_getShortMessage(_input, handler);
            case 6:
                return this._OB_op_hasFinished(_input, handler);
            case 7:
                return this._OB_op_isActionSuccessful(_input, handler);
        }
        // Reached only when no name matched; the request fails with a CORBA system exception.
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_abort(InputStream _input, ResponseHandler handler) {
        OutputStream _output = null;
        {

            // Runs the operation before creating the reply, so the reply is empty and carries no
            // out values.
            this.abort();
            _output = handler.createReply();

        }
        return _output;
    }

    private OutputStream _OB_op_getDuration(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            long __result = this.getDuration();
            _output = handler.createReply();
            // The Java long result is sent as a 64-bit IDL long long.
            _output.write_longlong(__result);

        }
        return _output;
    }

    private OutputStream _OB_op_getMessages(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            Message[] __result = this.getMessages();
            _output = handler.createReply();
            // The whole `Message` array is written through the list helper, which also handles the
            // sequence length.
            MessageList_tHelper.write(_output, __result);

        }
        return _output;
    }

    private OutputStream _OB_op_getMovedElements(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            VMovedElementsInfo[] __result = this.getMovedElements();
            _output = handler.createReply();
            // The result array is marshalled by the list helper for `VMovedElementsInfo`
            // sequences.
            VMovedElementsInfoListHelper.write(_output, __result);

        }
        return _output;
    }

    private OutputStream _OB_op_getProgress(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            // A fresh holder receives the out parameter. The reply carries the byte result as an
            // octet first and the holder's wide string after it, and the client must read them in
            // that order.
            StringHolder actionDescriptionHolder = new StringHolder();
            byte __result = this.getProgress(actionDescriptionHolder);
            _output = handler.createReply();
            _output.write_octet(__result);
            _output.write_wstring(actionDescriptionHolder.value);

        }
        return _output;
    }

    private OutputStream _OB_op_getShortMessage(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            String __result = this.getShortMessage();
            _output = handler.createReply();
            // Written as a wide string, matching the wstring encoding used for the progress
            // description.
            _output.write_wstring(__result);

        }
        return _output;
    }

    private OutputStream _OB_op_hasFinished(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        // The only handler that catches an exception. `hasFinished` runs before `createReply`, so
        // a thrown `eProcessingError` leaves no normal reply started.
        try {

            boolean __result = this.hasFinished();
            _output = handler.createReply();
            _output.write_boolean(__result);

        }
        catch (eProcessingError e) {
            // Starts an exception reply and marshals the exception body through its helper.
            _output = handler.createExceptionReply();
            eProcessingErrorHelper.write(_output, e);
        }
        return _output;
    }

    private OutputStream _OB_op_isActionSuccessful(InputStream _input,
            ResponseHandler handler) {
        OutputStream _output = null;
        {

            boolean __result = this.isActionSuccessful();
            _output = handler.createReply();
            // Only the boolean is written; this operation declares no exception.
            _output.write_boolean(__result);

        }
        return _output;
    }

}
