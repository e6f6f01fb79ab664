/*
 * Client-side CORBA stub for a remote progress object that reports an XML schema import, its
 * result, its messages and a file transfer handle. Every operation runs the same retry loop. If
 * the target is remote, it sends a named request, decodes the reply with a helper or primitive
 * read, and releases the reply stream. If the target is collocated, it borrows the servant through
 * _servant_preinvoke, calls it directly and always pairs that with _servant_postinvoke. A
 * RemarshalException or a null servant object restarts the loop. Unexpected user exceptions become
 * CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Progress object for reporting the result of an import
 */
public class _IXMLSchemaResultProgressStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress {

    /**
     * Repository ids the stub reports as supported, with the interface's own id first and then the
     * ids it inherits from the progress interfaces; narrowing and type checks match against this
     * list.
     */
    private static final String _ob_ids_[] = {"IDL:wsdlimport/IXMLSchemaResultProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call; the cast of _so.servant in
     * each local branch relies on the servant implementing this operations interface.
     */
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations.class;

    /**
     * Fetches the import result. In the remote branch it is decoded by
     * VXMLSchemaImportResultHelper; in the local branch it is passed through a stream copy.
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.wsdlimport.VXMLSchemaImportResult getImportResult() {
        // The loop exits only by return or throw; a remarshal request or a refused local preinvoke
        // sends control back here to try again.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    // The true flag asks for a response, so _invoke blocks until the reply stream
                    // arrives.
                    out = _request("getImportResult", true);
                    in = _invoke(out);
                    com.quadetro.aris.cltech.common.corba.wsdlimport.VXMLSchemaImportResult _result = com.quadetro.aris.cltech.common.corba.wsdlimport.VXMLSchemaImportResultHelper.read(in);

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    // This operation declares no user exceptions, so any id reaching here is
                    // turned into a system exception carrying that id.
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success, retry and throw alike; in is still null if _invoke failed,
                    // and it holds the exception's stream after an ApplicationException.
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getImportResult", _ob_opsClass);
                if (_so == null) {
                    // A null servant object means the call cannot be served locally right now;
                    // looping re-checks _is_local and may fall back to the remote path.
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    VXMLSchemaImportResult result = _servant.getImportResult();

                    //Emulate marshalling in collocation
                    OutputStream out = _orb().create_output_stream();
                    // Writing the servant's result and reading it back gives the caller a value
                    // rebuilt from the stream rather than the servant's own object, matching what
                    // a remote caller would receive.
                    VXMLSchemaImportResultHelper.write(out, result);
                    InputStream in = out.create_input_stream();
                    return VXMLSchemaImportResultHelper.read(in);
                } finally {
                    // Must follow every successful preinvoke, even if the servant throws, or the
                    // ORB's collocated-call bookkeeping stays open.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the file transfer object reference. Remotely it is unmarshalled by
     * IFileTransferHelper; locally the servant's reference is returned with no stream copy, unlike
     * getImportResult.
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("GetFileTransfer", true);
                    in = _invoke(out);
                    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(in);

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    return _servant.GetFileTransfer();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reports whether processing is done and can raise the declared eProcessingError.
     */
    @Override
    public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("hasFinished", true);
                    in = _invoke(out);
                    boolean _result = in.read_boolean();

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    // This is the only operation here with a declared user exception. A matching
                    // id is decoded from the reply stream and rethrown as the typed exception; any
                    // other id still becomes UNKNOWN.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(in);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    return _servant.hasFinished();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the progress value as an octet and fills the caller-supplied holder with a wide
     * string; the holder must be non-null because its value field is assigned in both branches.
     */
    @Override
    public byte getProgress(final org.omg.CORBA.StringHolder businessAreaOfCurrentTask) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("getProgress", true);
                    in = _invoke(out);
                    // Reply fields are read in the order they were marshalled, return value first
                    // and then the out parameter; swapping these reads would misparse the stream.
                    byte _result = in.read_octet();
                    businessAreaOfCurrentTask.value = in.read_wstring();

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    // Locally the same holder object is handed to the servant, which sets the out
                    // value itself.
                    return _servant.getProgress(businessAreaOfCurrentTask);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Aborts the current operation.
     */
    @Override
    public void abort() {
        // Requests cancellation; the reply carries no data, so success is returned as soon as
        // _invoke completes.
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    // The request still expects a response, so abort waits for the server to
                    // acknowledge rather than firing one-way.
                    out = _request("abort", true);
                    in = _invoke(out);
                    return;

                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    _servant.abort();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the short status message, sent as a wide string on the wire.
     */
    @Override
    public String getShortMessage() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("getShortMessage", true);
                    in = _invoke(out);
                    String _result = in.read_wstring();

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    return _servant.getShortMessage();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the duration as a 64-bit longlong read from the reply.
     */
    @Override
    public long getDuration() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("getDuration", true);
                    in = _invoke(out);
                    long _result = in.read_longlong();

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    return _servant.getDuration();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the action's success flag as a single boolean from the reply.
     */
    @Override
    public boolean isActionSuccessful() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("isActionSuccessful", true);
                    in = _invoke(out);
                    boolean _result = in.read_boolean();

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    return _servant.isActionSuccessful();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns the progress messages, decoded as a sequence by MessageList_tHelper.
     */
    @Override
    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream in = null;

                org.omg.CORBA.portable.OutputStream out = null;
                try {
                    out = _request("getMessages", true);
                    in = _invoke(out);
                    com.quadetro.aris.cltech.common.corba.progress.Message _result [] = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(in);

                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException e) {
                    //Retry it
                } catch (final org.omg.CORBA.portable.ApplicationException e) {
                    String _id = e.getId();
                    in = e.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
                if (_so == null) {
                    continue; //Do next try
                }
                com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations _servant = (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations) _so.servant;
                try {
                    // The servant's array is returned as is, so local callers share it rather than
                    // receiving a copy.
                    return _servant.getMessages();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

}
