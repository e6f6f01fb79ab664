/*
 * Client-side proxy for the IFileProgress CORBA interface, which reports the progress, messages,
 * duration, outcome and statistics of a running action and returns an IFileTransfer reference.
 * Every method runs the same retry loop. When the reference is not local, it sends a request by
 * operation name and unmarshals the reply. When it is local, it gets the servant through
 * _servant_preinvoke and calls the IFileProgressOperations method directly. A RemarshalException
 * or a null ServantObject restarts the loop, and _is_local is checked again on each pass, so a
 * retry may take the other path.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class _IFileProgressStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress {
    /**
     * Repository IDs returned by _ids: the interface itself first, followed by the interfaces it
     * inherits. The ORB compares against these when it checks the type of this reference.
     */
    private static final java.lang.String[] _ob_ids_ = { "IDL:xmlexport/IFileProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0",  };

    @Override
    public java.lang.String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke as the type the co-located servant must have before it can be
     * called directly.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations.class;

    public com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult GetStatisticValues() {
        // retry until the call succeeds remotely or a local servant is available
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The true flag asks for a reply. This operation has no in-arguments, so the
                    // request stream is invoked as soon as it is created.
                    _is = _invoke( _request(  "GetStatisticValues", true ) );
                    // The result struct is unmarshalled from the reply by its helper before the
                    // finally block releases the stream.
                    return com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultHelper.read( _is );
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    // This operation declares no user exceptions, so any user exception in the
                    // reply is reported as a CORBA UNKNOWN system exception that carries the
                    // exception's repository ID.
                    java.lang.String _ob__id = _ob__ax.getId();
                    // The exception's stream is stored in _is so that the finally block releases
                    // it as well.
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    // Runs on every exit path of the remote attempt: return, retry or throw. _is
                    // is still null here if _invoke itself failed.
                    _releaseReply( _is );
                }
            } else {
                // Returns null when the servant cannot be used locally for this call. The loop
                // then checks _is_local again and retries.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetStatisticValues", _ob_opsClass );
                if ( _so == null )
                    continue;
                // The cast relies on _servant_preinvoke having checked the servant against
                // _ob_opsClass.
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.GetStatisticValues();
                } finally {
                    // Must follow every successful _servant_preinvoke, including when the servant
                    // throws, so it sits in finally.
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "GetFileTransfer", true ) );
                    // The reply carries an object reference, which the helper turns into an
                    // IFileTransfer proxy.
                    return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read( _is );
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "GetFileTransfer", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.GetFileTransfer();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    /**
     * This is the only method here with a declared user exception, eProcessingError, which both
     * paths can throw to the caller.
     */
    public boolean hasFinished()
            throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "hasFinished", true ) );
                    return _is.read_boolean();
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    // If the reply's ID matches eProcessingError, the typed exception is
                    // unmarshalled from the same stream and rethrown. Any other ID still becomes
                    // UNKNOWN.
                    if ( _ob__id.equals( com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id() ) )
                        throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read( _is );
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "hasFinished", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    // Locally, an eProcessingError thrown by the servant passes straight through
                    // to the caller after _servant_postinvoke runs.
                    return _self.hasFinished();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public byte getProgress( org.omg.CORBA.StringHolder paramMsg ) {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "getProgress", true ) );
                    // The reply holds the octet return value before the out string, so the two
                    // reads must stay in this order.
                    byte _ob__result = _is.read_octet();
                    // The out parameter is set directly on the caller's holder, so paramMsg must
                    // not be null.
                    paramMsg.value = _is.read_wstring();
                    return _ob__result;
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getProgress", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    // Locally, the servant receives the caller's holder and sets its value itself.
                    return _self.getProgress( paramMsg );
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public void abort() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // abort returns nothing, so a reply without an exception counts as success.
                    // The stream is still released in finally.
                    _is = _invoke( _request(  "abort", true ) );
                    return;
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "abort", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    _self.abort();
                    return;
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public java.lang.String getShortMessage() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "getShortMessage", true ) );
                    // The message is sent as a wide string, so it is read with read_wstring rather
                    // than read_string.
                    return _is.read_wstring();
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getShortMessage", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.getShortMessage();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public long getDuration() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "getDuration", true ) );
                    // read_longlong reads a 64-bit value, which matches the Java long return type.
                    return _is.read_longlong();
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getDuration", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.getDuration();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public boolean isActionSuccessful() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "isActionSuccessful", true ) );
                    return _is.read_boolean();
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isActionSuccessful", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.isActionSuccessful();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
        while(true) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    _is = _invoke( _request(  "getMessages", true ) );
                    // The reply holds a message sequence, which MessageList_tHelper decodes into a
                    // Message array.
                    return com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read( _is );
                } catch ( org.omg.CORBA.portable.RemarshalException _ob__rem ) {
                    continue;
                } catch ( org.omg.CORBA.portable.ApplicationException _ob__ax ) {
                    java.lang.String _ob__id = _ob__ax.getId();
                    _is = _ob__ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _ob__id );
                } finally {
                    _releaseReply( _is );
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getMessages", _ob_opsClass );
                if ( _so == null )
                    continue;
                com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations _self = (com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressOperations) _so.servant;
                try {
                    return _self.getMessages();
                } finally {
                    _servant_postinvoke( _so );
                }
            }
        }
    }
}
