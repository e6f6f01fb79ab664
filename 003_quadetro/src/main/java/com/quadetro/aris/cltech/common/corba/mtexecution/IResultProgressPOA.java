/*
 * Serves remote calls on the IResultProgress CORBA interface. The ORB passes each request to
 * _invoke, which finds the operation name in a sorted table with a binary search and runs the
 * matching operation that a subclass implements. It then marshals the return value, out parameter
 * or declared exception into a reply stream from the ResponseHandler. _this narrows the servant's
 * object reference to the typed interface, and _all_interfaces reports the repository IDs the
 * servant supports.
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * A subclass supplies the IResultProgressOperations methods; the tie class in this package does so
 * by forwarding them to a delegate.
 */
public abstract class IResultProgressPOA extends Servant implements InvokeHandler, IResultProgressOperations {

    /**
     * Narrows the reference from _this_object, which relies on the servant's POA association, to
     * the typed IResultProgress interface.
     */
    public IResultProgress _this() {
        return IResultProgressHelper.narrow(super._this_object());
    }

    public IResultProgress _this(ORB orb) {
        return IResultProgressHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores poa and oid and always returns the same four IDs, the most derived one first.
     */
    public String[] _all_interfaces(POA poa, byte[] oid) {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream for a known operation; a name that matches no table entry, with or
     * without one leading underscore, raises BAD_OPERATION back to the caller.
     */
    public OutputStream _invoke(String methodName, InputStream in, ResponseHandler rh) {
        OutputStream out = null;

        // Stays -1 until a search finds the name, then holds its position in methodNames.
        int methodIndex = -1;
        {
            // Must stay in String.compareTo order for the binary search, which is why
            // GetFileTransfer, with an uppercase G, comes before every lowercase name; the switch
            // cases below rely on these positions.
            String methodNames[] = { "GetFileTransfer", "abort", "getDuration", "getMessages", "getProgress",
                    "getResults", "getSemCheckResults", "getShortMessage", "getXMLResultFileTransfer", "hasFinished",
                    "isActionSuccessful" };

            // Searches the half-open range [i, j): for getProgress, k=5 gives getResults, which
            // compares greater, so j=5; k=2 gives getDuration, which is smaller, so i=3; k=4
            // matches and methodIndex becomes 4.
            int i = 0, j = methodNames.length, k;
            do {
                k = (i + j) / 2;
                int compVal = methodNames[k].compareTo(methodName);
                if (compVal == 0) {
                    methodIndex = k;
                    break;
                } else if (compVal > 0) {
                    j = k;
                } else {
                    i = k + 1;
                }
            } while (i < j);

            if (methodIndex == -1) {
                // Names that do not start with an underscore get no second try.
                if (methodName.charAt(0) != '_') {
                    throw new BAD_OPERATION();
                }

                // Retries with the leading underscore removed, so _abort is dispatched like abort.
                String shortName = methodName.substring(1);
                i = 0;
                j = methodNames.length;
                do {
                    k = (i + j) / 2;
                    int compVal = methodNames[k].compareTo(shortName);
                    if (compVal == 0) {
                        methodIndex = k;
                        break;
                    } else if (compVal > 0) {
                        j = k;
                    } else {
                        i = k + 1;
                    }
                } while (i < j);
            }
        }

        // Case numbers are positions in methodNames, so adding or reordering a name there means
        // renumbering these cases.
        switch (methodIndex) {
        case 0: // GetFileTransfer
            out = handleGetFileTransfer(in, rh);
            break;

        case 1: // abort
            out = handleAbort(in, rh);
            break;

        case 2: // getDuration
            out = handleGetDuration(in, rh);
            break;

        case 3: // getMessages
            out = handleGetMessages(in, rh);
            break;

        case 4: // getProgress
            out = handleGetProgress(in, rh);
            break;

        case 5: // getResults
            out = handleGetResults(in, rh);
            break;

        case 6: // getSemCheckResults
            out = handleGetSemCheckResults(in, rh);
            break;

        case 7: // getShortMessage
            out = handleGetShortMessage(in, rh);
            break;

        case 8: // getXMLResultFileTransfer
            out = handleGetXMLResultFileTransfer(in, rh);
            break;

        case 9: // hasFinished
            out = handleHasFinished(in, rh);
            break;

        case 10: // isActionSuccessful
            out = handleIsActionSuccessful(in, rh);
            break;

        // Reached when an underscore-prefixed name still matches nothing after the second search.
        default:
            throw new BAD_OPERATION();
        }

        return out;
    }

    /**
     * Each handler calls the operation before createReply, so an exception thrown by the operation
     * leaves no normal reply begun; exceptions that are not declared propagate out of _invoke.
     */
    private OutputStream handleGetFileTransfer(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        IFileTransfer retval = null;

        retval = this.GetFileTransfer();
        out = rh.createReply();
        IFileTransferHelper.write(out, retval);
        return out;
    }

    private OutputStream handleAbort(InputStream in, ResponseHandler rh) {
        OutputStream out = null;

        this.abort();
        out = rh.createReply();
        return out;
    }

    private OutputStream handleGetDuration(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        long retval = (long) 0;

        retval = this.getDuration();
        out = rh.createReply();
        out.write_longlong(retval);
        return out;
    }

    private OutputStream handleGetMessages(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        Message[] retval = null;

        retval = this.getMessages();
        out = rh.createReply();
        MessageList_tHelper.write(out, retval);
        return out;
    }

    private OutputStream handleGetProgress(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        StringHolder info = new StringHolder();
        byte retval = (byte) 0;

        // The holder starts with a null value and the operation fills info.value; the return byte
        // is marshalled before this out parameter, as CORBA reply order requires.
        retval = this.getProgress(info);
        out = rh.createReply();
        out.write_octet(retval);
        out.write_wstring(info.value);
        return out;
    }

    private OutputStream handleGetResults(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        VMTExecutionReturn[] retval = null;

        retval = this.getResults();
        out = rh.createReply();
        VMTExecutionReturnList_tHelper.write(out, retval);
        return out;
    }

    private OutputStream handleGetSemCheckResults(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        VMTSemCheckResult[] retval = null;

        retval = this.getSemCheckResults();
        out = rh.createReply();
        VMTSemCheckResultList_tHelper.write(out, retval);
        return out;
    }

    private OutputStream handleGetShortMessage(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        String retval = null;

        retval = this.getShortMessage();
        out = rh.createReply();
        out.write_wstring(retval);
        return out;
    }

    /**
     * A ServerException from the operation becomes an exception reply carrying that exception
     * instead of a normal reply.
     */
    private OutputStream handleGetXMLResultFileTransfer(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        IFileTransfer retval = null;

        try {
            retval = this.getXMLResultFileTransfer();
            out = rh.createReply();
            IFileTransferHelper.write(out, retval);
        } catch (ServerException _ex) {
            out = rh.createExceptionReply();
            ServerExceptionHelper.write(out, _ex);
        }
        return out;
    }

    /**
     * Works like handleGetXMLResultFileTransfer, but the declared exception that becomes an
     * exception reply is eProcessingError.
     */
    private OutputStream handleHasFinished(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        boolean retval = false;

        try {
            retval = this.hasFinished();
            out = rh.createReply();
            out.write_boolean(retval);
        } catch (eProcessingError _ex) {
            out = rh.createExceptionReply();
            eProcessingErrorHelper.write(out, _ex);
        }
        return out;
    }

    private OutputStream handleIsActionSuccessful(InputStream in, ResponseHandler rh) {
        OutputStream out = null;
        boolean retval = false;

        retval = this.isActionSuccessful();
        out = rh.createReply();
        out.write_boolean(retval);
        return out;
    }

    /**
     * Repository IDs returned by _all_interfaces: this interface first, then the three progress
     * interfaces also reported for this servant.
     */
    static final String _ob_ids_[] = { "IDL:mtexecution/IResultProgress:1.0",
            "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0",
            "IDL:progress/IActionResult:1.0" };

}
