/*
 * Client-side proxy for a remote IResultProgress object: each method either marshals a request to
 * the server through the ORB or, when the target lives in the same process, calls the servant
 * directly. Every remote call follows the same path: build a request with _request, send it with
 * _invoke, unmarshal the reply, and release the reply stream in a finally block. A
 * RemarshalException restarts the whole call, and declared user exceptions are matched by
 * repository id and rethrown as their Java types. The static repository ids and the operations
 * class are shared by all methods and by the ORB's type checks.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub exposing the progress, result and file-transfer operations of IResultProgress; ObjectImpl
 * supplies the delegate used by _is_local, _request, _invoke and the servant pre/post-invoke
 * calls.
 */
public class _IResultProgressStub extends ObjectImpl implements IResultProgress {
    /**
     * Repository ids of this interface and the interfaces it inherits, filled in the static
     * initializer and returned by _ids.
     */
    private static final String[] _ob_ids_;
    /**
     * Operations interface handed to _servant_preinvoke so the ORB only returns a local servant
     * that implements it.
     */
    public static final Class _ob_opsClass;

    /**
     * The ORB's default type check (_is_a) compares against this list, so a reference narrows to
     * any of the four interfaces.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Returns the execution results; the remote branch reads a sequence from the reply, while the
     * local branch calls the servant and then rebuilds the array from a marshalled copy.
     */
    public VMTExecutionReturn[] getResults() {
        InputStream in;

        // _is_local decides between a network round trip and a direct call on a servant in this
        // process.
        if (!_is_local()) {
            in = null;
            try {
                // The true flag asks for a reply, so _invoke blocks until the server answers or
                // fails.
                OutputStream outputStream = _request("getResults", true);
                in = _invoke(outputStream);
                // The list helper reads the sequence length followed by that many result records.
                VMTExecutionReturn[] results = VMTExecutionReturnList_tHelper.read(in);
                return results;
            } catch (RemarshalException ex) {
                return getResults();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                // Runs on success, retry and error alike; in stays null if the failure came before
                // a reply existed, and on a user exception it holds the exception's stream.
                _releaseReply(in);
            }
        } else {
            // Returns null when the servant cannot be used directly for this operation.
            ServantObject servant = _servant_preinvoke("getResults", _ob_opsClass);
            // With no usable servant the method is called again, which repeats the local check
            // before either path is taken.
            if (servant == null) {
                return getResults();
            }
            try {
                // The cast holds because preinvoke was given _ob_opsClass.
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                VMTExecutionReturn[] results = sub.getResults();
                // Copy the servant's results by marshalling them through a stream
                OutputStream outputStream = _orb().create_output_stream();
                // Writes the same layout the list helper reads: an unsigned length, then each
                // element. For three results the stream holds 3 followed by three records, and
                // reading rebuilds a new three-element array; an empty array gives length 0 and an
                // empty result. A null array from the servant would throw NullPointerException
                // here.
                int resultsLength = results.length;
                outputStream.write_ulong(resultsLength);
                for (int i = 0; i < resultsLength; i++)
                    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.write(outputStream, results[i]);

                in = outputStream.create_input_stream();
                // The length read back equals resultsLength, since the stream was just filled by
                // this method.
                int vLength = in.read_ulong();
                results = new VMTExecutionReturn[vLength];
                for (int i = 0; i < vLength; i++)
                    results[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper
                            .read(in);

                VMTExecutionReturn[] copiedResults = results;
                return copiedResults;
            } finally {
                // Always paired with the preinvoke above, even when the servant throws.
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Same remote and local paths as getResults, applied to the semantic-check results and their
     * helpers.
     */
    public VMTSemCheckResult[] getSemCheckResults() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getSemCheckResults", true);
                in = _invoke(outputStream);
                VMTSemCheckResult[] result = VMTSemCheckResultList_tHelper.read(in);
                return result;
            } catch (RemarshalException ex) {
                // Resend after RemarshalException, repeating the whole call.
                return getSemCheckResults();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            // A null servant again leads to a fresh call of this method.
            ServantObject servant = _servant_preinvoke("getSemCheckResults", _ob_opsClass);
            if (servant == null) {
                return getSemCheckResults();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                VMTSemCheckResult[] results = sub.getSemCheckResults();
                // Copy the servant's results by marshalling them through a stream
                OutputStream out = _orb().create_output_stream();
                // Length first, then each element, matching what VMTSemCheckResultList_tHelper
                // would read from a reply.
                int resultsLength = results.length;
                out.write_ulong(resultsLength);
                for (int i = 0; i < resultsLength; i++)
                    com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResultHelper.write(out,
                            results[i]);

                in = out.create_input_stream();
                int vLength = in.read_ulong();
                results = new VMTSemCheckResult[vLength];
                for (int i = 0; i < vLength; i++)
                    results[i] = com.quadetro.aris.cltech.common.corba.mtexecution.VMTSemCheckResultHelper
                            .read(in);

                VMTSemCheckResult[] copiedResults = results;
                return copiedResults;
            } finally {
                // Released in every case so the ORB can end the local invocation.
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Obtains a file-transfer object for the XML results; unlike most operations here it declares
     * ServerException.
     */
    public IFileTransfer getXMLResultFileTransfer() throws ServerException {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getXMLResultFileTransfer", true);
                in = _invoke(outputStream);
                // The reply carries an object reference, which the helper turns into an
                // IFileTransfer proxy.
                IFileTransfer iFileTransfer = IFileTransferHelper.read(in);
                return iFileTransfer;
            } catch (RemarshalException ex) {
                return getXMLResultFileTransfer();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                // Only a ServerException id is unmarshalled and rethrown as the declared Java
                // exception; any other id becomes UNKNOWN.
                if (id.equals(ServerExceptionHelper.id()))
                    throw ServerExceptionHelper.read(in);
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("getXMLResultFileTransfer", _ob_opsClass);
            if (servant == null) {
                return getXMLResultFileTransfer();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                // The servant's reference is returned as is, with no marshalled copy as in the
                // array methods.
                return sub.getXMLResultFileTransfer();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Same pattern as getXMLResultFileTransfer but with no declared user exception, so every user
     * exception becomes UNKNOWN.
     */
    public IFileTransfer GetFileTransfer() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("GetFileTransfer", true);
                in = _invoke(outputStream);
                IFileTransfer iFileTransfer = IFileTransferHelper.read(in);
                return iFileTransfer;
            } catch (RemarshalException ex) {
                // Retries after RemarshalException by calling the operation again.
                return GetFileTransfer();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
            if (servant == null) {
                return GetFileTransfer();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.GetFileTransfer();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Asks whether processing is done; may throw eProcessingError.
     */
    public boolean hasFinished() throws eProcessingError {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("hasFinished", true);
                in = _invoke(outputStream);
                // A single boolean is the whole reply.
                boolean result = in.read_boolean();
                return result;
            } catch (RemarshalException ex) {
                return hasFinished();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                // eProcessingError is the one user exception mapped to its Java type; others
                // become UNKNOWN.
                if (id.equals(eProcessingErrorHelper.id()))
                    throw eProcessingErrorHelper.read(in);
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("hasFinished", _ob_opsClass);
            if (servant == null) {
                return hasFinished();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.hasFinished();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Returns the progress as an octet and passes a text message back through the holder, an IDL
     * out parameter.
     */
    public byte getProgress(StringHolder message) {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getProgress", true);
                in = _invoke(outputStream);
                // Reply order matters: the octet return value comes before the wide string out
                // value, as the server writes them.
                byte result = in.read_octet();
                // The holder is only updated after a reply arrives, so on failure it keeps its
                // previous value.
                message.value = in.read_wstring();
                return result;
            } catch (RemarshalException ex) {
                // The retry reuses the same holder, so it ends with the message from the
                // successful attempt.
                return getProgress(message);
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("getProgress", _ob_opsClass);
            if (servant == null) {
                return getProgress(message);
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                // Locally the servant fills the caller's holder directly.
                return sub.getProgress(message);
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Requests cancellation; the reply has no body, but a reply is still awaited and released.
     */
    public void abort() {
        if (!_is_local()) {
            InputStream inputStream = null;
            try {
                OutputStream outputStream = _request("abort", true);
                // The returned stream is read for nothing and exists only to be released.
                inputStream = _invoke(outputStream);
            } catch (RemarshalException ex) {
                // After the retry the catch ends and the finally block still releases the null
                // stream of the failed attempt.
                abort();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                inputStream = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(inputStream);
            }
        } else {
            ServantObject servant = _servant_preinvoke("abort", _ob_opsClass);
            if (servant == null) {
                // The return stops the local path from running after the retry has already
                // performed the call.
                abort();
                return;
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                sub.abort();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Fetches a short status text sent as a wide string.
     */
    public String getShortMessage() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getShortMessage", true);
                in = _invoke(outputStream);
                // read_wstring matches the IDL wstring type, so characters beyond one byte
                // survive.
                String result = in.read_wstring();
                return result;
            } catch (RemarshalException ex) {
                return getShortMessage();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("getShortMessage", _ob_opsClass);
            if (servant == null) {
                return getShortMessage();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.getShortMessage();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Fetches the duration as an IDL long long, a signed 64-bit value that maps directly to Java
     * long.
     */
    public long getDuration() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getDuration", true);
                in = _invoke(outputStream);
                // Any unit of the value is set by the server; the stub only transports it.
                long result = in.read_longlong();
                return result;
            } catch (RemarshalException ex) {
                return getDuration();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("getDuration", _ob_opsClass);
            if (servant == null) {
                return getDuration();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.getDuration();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Reports whether the action succeeded, as one boolean in the reply.
     */
    public boolean isActionSuccessful() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("isActionSuccessful", true);
                in = _invoke(outputStream);
                boolean result = in.read_boolean();
                return result;
            } catch (RemarshalException ex) {
                // Resend and return the retried answer.
                return isActionSuccessful();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
            if (servant == null) {
                return isActionSuccessful();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.isActionSuccessful();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    /**
     * Fetches the message list; the remote path unmarshals fresh Message objects, while the local
     * path returns the servant's array unchanged.
     */
    public Message[] getMessages() {
        InputStream in;

        if (!_is_local()) {
            in = null;
            try {
                OutputStream outputStream = _request("getMessages", true);
                in = _invoke(outputStream);
                // The helper reads a length followed by that many Message records.
                Message[] result = MessageList_tHelper.read(in);
                return result;
            } catch (RemarshalException ex) {
                return getMessages();
            } catch (ApplicationException ex) {
                String id = ex.getId();
                in = ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + id);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject servant = _servant_preinvoke("getMessages", _ob_opsClass);
            if (servant == null) {
                // Falls back to a new call when no servant is available.
                return getMessages();
            }
            try {
                IResultProgressOperations sub = (IResultProgressOperations) servant.servant;
                return sub.getMessages();
            } finally {
                _servant_postinvoke(servant);
            }
        }
    }

    static {
        // Index 0 is this interface; the remaining three are the inherited progress interfaces
        // that _is_a also accepts.
        String[] ids = new String[4];
        ids[0] = "IDL:mtexecution/IResultProgress:1.0";
        ids[1] = "IDL:progress/IProgressResultsFileTransfer:1.0";
        ids[2] = "IDL:progress/IProgress:1.0";
        ids[3] = "IDL:progress/IActionResult:1.0";
        _ob_ids_ = ids;
        // Must name the operations interface so the servant casts in every local branch succeed.
        _ob_opsClass = IResultProgressOperations.class;
    }
}
