/*
 * Client stub for a lock operation's progress result, which also answers as a general progress and
 * action-result object. It reports completion, success, error code and message, a progress byte
 * with a name, duration and messages, and it hands out the iterator over lock results. Every
 * operation uses one loop: a remote call sends an empty request, decodes the typed reply and
 * retries on RemarshalException. An in-process call goes straight to the servant between
 * _servant_preinvoke and _servant_postinvoke. Only hasFinished maps a declared user exception;
 * every other operation turns any user exception into UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

/**
 * Stub for ILockProgressResult.
 */
public class _ILockProgressResultStub extends org.omg.CORBA.portable.ObjectImpl
        implements ILockProgressResult {


    /**
     * Three ids, the lock-specific interface followed by the two progress interfaces it also
     * supports, most derived first; _ids() returns this array.
     */
    private static final String[] _ob_ids_ = { "IDL:locking/ILockProgressResult:1.0",
            "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0", };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Returns a reference to the iterator over lock results; this call itself transfers no result
     * entries.
     */
    public ILockResultIterator getResult() {
        final String opName = "getResult";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Nothing is marshalled into the request body, and true makes _invoke wait for
                    // a reply.
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The reply holds an object reference, which ILockResultIteratorHelper turns
                    // into an iterator proxy.
                    ILockResultIterator _result = ILockResultIteratorHelper.read(_in);

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Sent again on request of the ORB, for example after a location forward; the
                    // loop starts over with a new request.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // getResult declares no user exceptions, so any received one becomes UNKNOWN
                    // carrying its repository id.
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    // Hands the reply or exception stream back to the ORB on every exit path; _in
                    // is still null if _invoke threw before any reply.
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                // Null means no usable local servant at this moment; the next pass checks
                // _is_local again and may go remote.
                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    // Locally, the servant's iterator reference is returned as is, with no stream
                    // round trip.
                    ILockResultIterator _result = _localServant.getResult();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same call pattern as getResult; only the decoding of the reply differs.
     */
    public boolean Successful() {
        final String opName = "Successful";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The reply body is a single encoded boolean.
                    boolean _result = _in.read_boolean();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                // A null servant sends control back to the top of the loop, where _is_local is
                // checked again.
                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    boolean _result = _localServant.Successful();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the numeric error code; any user exception the server raises arrives here as
     * UNKNOWN.
     */
    public int getErrorCode() {
        final String opName = "getErrorCode";

        // The loop repeats only on remarshal or on a missing local servant; every other path
        // returns or throws.
        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // An IDL long is 32 bits on the wire, so it maps to a Java int.
                    int _result = _in.read_long();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    int _result = _localServant.getErrorCode();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the error text; both paths return the same String without any conversion.
     */
    public String getErrorMessage() {
        final String opName = "getErrorMessage";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The text travels as an IDL wide string, so read_wstring is used to match
                    // what the server writes.
                    String _result = _in.read_wstring();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    String _result = _localServant.getErrorMessage();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The only operation here with a declared user exception; both the remote and the local path
     * surface eProcessingError to the caller.
     */
    public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
        final String opName = "hasFinished";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // Remarshal is retried here too; the typed handling below is reached only for
                    // an ApplicationException.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();

                    // A reply carrying the eProcessingError id is decoded and rethrown as that
                    // typed exception; any other id becomes UNKNOWN.
                    if (_exception_id
                            .equals(eProcessingErrorHelper.id())) {
                        // Reads the exception body from the stream obtained just above, before the
                        // finally block releases it.
                        throw eProcessingErrorHelper.read(_in);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN(
                                "Unexpected User Exception: " + _exception_id);
                    }
                } finally {
                    // Also runs after the typed exception is thrown, since that throw leaves
                    // through this finally.
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    // Locally, an eProcessingError thrown by the servant propagates unchanged,
                    // after _servant_postinvoke has run.
                    boolean _result = _localServant.hasFinished();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a progress byte and sets a name through the holder; name is an out parameter, so
     * whatever the holder held before is never sent.
     */
    public byte getProgress(org.omg.CORBA.StringHolder name) {
        final String opName = "getProgress";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The return value comes before out parameters in the reply, so the octet must
                    // be read before the name. It arrives as a signed Java byte: 200 reads as -56,
                    // and masking with 0xFF gives back 200.
                    byte _result = _in.read_octet();

                    // Overwrites the caller's holder with the decoded wide string.
                    name.value = _in.read_wstring();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    // Locally, the caller's holder goes straight to the servant, which sets
                    // name.value itself.
                    byte _result = _localServant.getProgress(name);

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * abort returns nothing and declares no user exceptions.
     */
    public void abort() {
        final String opName = "abort";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    // Returning right after _invoke discards nothing, because the reply has no
                    // body.
                    _in = _invoke(_out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    // Retried when the in-process servant is unavailable, as in the other
                    // operations.
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    // Runs the servant's abort in the calling thread; _servant_postinvoke still
                    // runs if it throws.
                    _localServant.abort();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Decoded like getErrorMessage: the reply holds one wide string.
     */
    public String getShortMessage() {
        final String opName = "getShortMessage";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    String _result = _in.read_wstring();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    String _result = _localServant.getShortMessage();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches a 64-bit value; nothing in this stub gives its unit.
     */
    public long getDuration() {
        final String opName = "getDuration";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // read_longlong decodes an IDL long long, which fits the Java long exactly.
                    long _result = _in.read_longlong();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    long _result = _localServant.getDuration();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sent under its own operation name; the stub neither derives it from Successful nor caches
     * either answer.
     */
    public boolean isActionSuccessful() {
        final String opName = "isActionSuccessful";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    boolean _result = _localServant.isActionSuccessful();

                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches all messages as one sequence in a single call, with no paging or destroy step.
     */
    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
        final String opName = "getMessages";

        while (true) {
            if (! this._is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request(opName, true);

                    _in = _invoke(_out);
                    // The reply is a counted sequence, decoded by MessageList_tHelper.
                    com.quadetro.aris.cltech.common.corba.progress.Message _result[] = MessageList_tHelper
                            .read(_in);

                    return _result;

                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _in = _exception.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        opName, _ILockProgressResultStub._ob_opsClass);

                if (_so == null) {
                    continue;
                }

                ILockProgressResultOperations _localServant = (ILockProgressResultOperations) _so.servant;
                try {
                    // Unlike the iterator stubs, this local path returns the servant's message
                    // array directly, without copying it through a stream.
                    com.quadetro.aris.cltech.common.corba.progress.Message _result[] = _localServant
                            .getMessages();

                    return _result;
                } finally {
                    // Always pairs with the earlier _servant_preinvoke, including when getMessages
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The class of all the operation signatures of _ILockProgressResultStub.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.locking.ILockProgressResultOperations.class;

}
