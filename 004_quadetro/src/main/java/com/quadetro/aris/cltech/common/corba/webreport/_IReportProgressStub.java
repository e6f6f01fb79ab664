/*
 * Acts as the client-side proxy for a remote report-progress object, turning each Java call into
 * either a request sent through the ORB or a direct call on a servant in the same process. Each
 * operation loops until it gets a result. While the reference is not local, it opens a request,
 * writes the arguments in declared order, invokes, and decodes the reply. While it is local, it
 * borrows the servant between _servant_preinvoke and _servant_postinvoke. A RemarshalException, or
 * a null servant object on the local path, sends the loop round again. A user exception in the
 * reply is rethrown as its typed exception only when the operation declares it; any other becomes
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper;

import org.omg.CORBA.portable.InputStream;

/**
 * Client stub for the IReportProgress interface
 */

public class _IReportProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IReportProgress {

    //Type ids
    private static final String[] _ob_ids_ = {"IDL:webreport/IReportProgress:1.0","IDL:progress/IProgress:1.0","IDL:progress/IActionResult:1.0"};

    /**
     * Returns the repository ids this reference answers to: this interface first, then the two
     * base interfaces it extends. The same static array is handed back on each call.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke so that the ORB can match a colocated servant against the
     * operations interface; the cast of _so.servant further down relies on that match.
     */
    public static final java.lang.Class _ob_opsClass = IReportProgressOperations.class;

    /**
     * Operation getCurrentMessage
     */
    public String getCurrentMessage() {
        // Declared outside the loop so the finally block can release whichever reply stream was
        // obtained, whether a normal reply or the body of a user exception.
        InputStream  _is = null;
        // Exits only by return or throw; a RemarshalException or a null servant object leads to
        // another pass, which tests locality afresh.
        while (true) {
            // Locality is checked on every pass, so a retried call can switch between the remote
            // path and the colocated path.
            if(!_is_local()) {
                try {
                    // Cleared on each pass so that the finally block never releases a stream left
                    // over from an earlier, retried attempt.
                    _is = null;
                    try {
                        // The true flag asks for a reply, so _invoke blocks until the server
                        // answers or an exception is raised.
                        org.omg.CORBA.portable.OutputStream _output = _request("getCurrentMessage", true);
                        // Sends the request and returns the reply stream; ORB redirection surfaces
                        // as RemarshalException, and a server user exception surfaces as
                        // ApplicationException.
                        _is = _invoke(_output);
                        // The reply body is a single wide string, so it is read with read_wstring
                        // rather than read_string.
                        return  _is.read_wstring();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        // getCurrentMessage declares no user exceptions, so any exception id the
                        // server sends ends in the UNKNOWN below.
                        String _id = _exc.getId();
                        // Kept in _is only so that the finally block releases the exception reply
                        // stream before UNKNOWN leaves the method.
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Runs on every way out of the remote path (return, retry or throw), handing
                    // the reply stream back to the ORB.
                    _releaseReply(_is);
                }
            } else {
                // Null means the colocated servant cannot serve this call right now; the continue
                // below retries, and the next pass may take the remote path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentMessage", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                // The cast holds because preinvoke was given the operations interface class.
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.getCurrentMessage();
                } finally {
                    // Pairs with the successful preinvoke above and runs even if the servant
                    // throws, so each borrowed servant is released.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getCurrentState
     */
    public int getCurrentState() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getCurrentState", true);
                        _is = _invoke(_output);
                        // An IDL long is 32 bits on the wire and maps to a Java int.
                        return  _is.read_long();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentState", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.getCurrentState();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getCurrentResult
     */
    public CoReportResult getCurrentResult() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getCurrentResult", true);
                        _is = _invoke(_output);
                        // CoReportResultHelper.read decodes the struct in the reply stream into a
                        // new CoReportResult.
                        return  CoReportResultHelper.read(_is);
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentResult", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.getCurrentResult();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation continueScript
     */
    public boolean continueScript(ADialogStateData pDialogState) throws ReportException {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("continueScript", true);
                        // Arguments must be written after _request and before _invoke, in the
                        // order the server reads them; here the dialog state is the only one.
                        ADialogStateDataHelper.write(_output, pDialogState);
                        _is = _invoke(_output);
                        // A single boolean reply is read directly from the stream.
                        return  _is.read_boolean();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        // Only ReportException is declared by continueScript; its id is compared
                        // to the id the ORB reports for the exception reply.
                        if (_id.equals(ReportExceptionHelper.id())) {
                            // ReportExceptionHelper.read reads the id again from the stream and
                            // throws MARSHAL if it differs, then reads nError and message in that
                            // order.
                            throw ReportExceptionHelper.read(_is);
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("continueScript", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    // On the colocated path pDialogState is handed to the servant as is, with no
                    // marshalling by the stub.
                    return  _self.continueScript(pDialogState);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation callDialogFunc
     */
    public CoReportResult callDialogFunc(ADialogStateData pDialogState, long hFunc, int nEvent, int params) throws ReportException {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("callDialogFunc", true);
                        ADialogStateDataHelper.write(_output, pDialogState);
                        // Written in the same order as the parameter list: dialog state, then
                        // hFunc as a 64-bit longlong, then nEvent and params as 32-bit longs.
                        // Changing this order would make the server misread every value after it.
                        _output.write_longlong(hFunc);
                        _output.write_long(nEvent);
                        _output.write_long(params);
                        _is = _invoke(_output);
                        return  CoReportResultHelper.read(_is);
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        if (_id.equals(ReportExceptionHelper.id())) {
                            // Same mapping as continueScript: a matching id yields a
                            // ReportException; any other id falls through to UNKNOWN.
                            throw ReportExceptionHelper.read(_is);
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("callDialogFunc", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    // The servant receives the four arguments unchanged; nothing on this path is
                    // encoded, so the wire order above does not apply.
                    return  _self.callDialogFunc(pDialogState, hFunc, nEvent, params);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation hasFinished
     */
    public boolean hasFinished() throws eProcessingError {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("hasFinished", true);
                        _is = _invoke(_output);
                        return  _is.read_boolean();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        // hasFinished declares eProcessingError instead of ReportException, so its
                        // own helper decides the match and decodes the exception body.
                        if (_id.equals(eProcessingErrorHelper.id())) {
                            throw eProcessingErrorHelper.read(_is);
                        }
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    // A colocated eProcessingError propagates straight from the servant, and
                    // postinvoke still runs.
                    return  _self.hasFinished();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getProgress
     */
    public byte getProgress(org.omg.CORBA.StringHolder result) {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getProgress", true);
                        _is = _invoke(_output);
                        // The return value comes before out parameters in the reply, so it must be
                        // read first. An octet is unsigned on the wire but Java byte is signed: a
                        // sent 200 reads as -56.
                        byte  _return = _is.read_octet();
                        // Fills the caller's holder as the out parameter, so result must be
                        // non-null on the remote path or this line fails after the call has
                        // already been made.
                        result.value = _is.read_wstring();
                        return _return;
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    // Locally the stub passes the caller's holder to the servant, which must set
                    // result.value itself.
                    return  _self.getProgress(result);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation abort
     */
    public void abort() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        // abort sends no arguments and still asks for a reply, so the call waits
                        // for the server to finish handling it.
                        org.omg.CORBA.portable.OutputStream _output = _request("abort", true);
                        _is = _invoke(_output);
                        // A void operation has no reply body, so returning right after _invoke is
                        // enough; the finally block still releases the stream.
                        return;
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    _self.abort();
                    // An explicit return is needed here because the void call would otherwise fall
                    // back into the loop and call abort again.
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getShortMessage
     */
    public String getShortMessage() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getShortMessage", true);
                        _is = _invoke(_output);
                        // Decoded the same way as getCurrentMessage: one wide string in the reply
                        // body.
                        return  _is.read_wstring();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.getShortMessage();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getDuration
     */
    public long getDuration() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getDuration", true);
                        _is = _invoke(_output);
                        // An IDL long long is 64 bits and maps to a Java long, read with
                        // read_longlong.
                        return  _is.read_longlong();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.getDuration();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation isActionSuccessful
     */
    public boolean isActionSuccessful() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("isActionSuccessful", true);
                        _is = _invoke(_output);
                        // A single boolean reply body; no user exception is declared, so any
                        // exception reply becomes UNKNOWN.
                        return  _is.read_boolean();
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    return  _self.isActionSuccessful();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Operation getMessages
     */
    public Message[] getMessages() {
        InputStream  _is = null;
        while (true) {
            if(!_is_local()) {
                try {
                    _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = _request("getMessages", true);
                        _is = _invoke(_output);
                        // MessageList_tHelper.read decodes the sequence in the reply into a
                        // Message array.
                        return  MessageList_tHelper.read(_is);
                    } catch(org.omg.CORBA.portable.RemarshalException _exc) {
                        // retry the request
                    } catch(org.omg.CORBA.portable.ApplicationException _exc) {
                        String _id = _exc.getId();
                        _is = _exc.getInputStream();
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
                if(_so == null) {
                    continue;
                }
                IReportProgressOperations _self = (IReportProgressOperations) _so.servant;
                try {
                    // The colocated servant's array is returned as it comes, without the copy that
                    // decoding produces on the remote path.
                    return  _self.getMessages();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
