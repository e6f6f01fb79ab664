/*
 * Presents a remote search-result iterator stub through the core IBOSearchResultIteratorBI
 * interface, so callers never handle CORBA types directly. Every method follows the same sequence:
 * open a log scope with _entering, call the stub obtained through _stub(), convert any CORBA
 * result to its core form, and close the log scope with _exiting in a finally block, whether the
 * call returns or throws. CORBA system exceptions are translated into framework exceptions, and
 * the catch order runs from the most specific to the most general. Framework exceptions that are
 * already in the right form pass through unchanged, and any remaining exception is wrapped as
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IBOSearchResultIteratorAdapter extends AAdapter implements IBOSearchResultIteratorBI {

    /**
     * Hands the stub to the base class, and _stub() later reads it back through _getStub.
     */
    public IBOSearchResultIteratorAdapter(IBOSearchResultIterator stub) {
        super(stub);
    }

    /**
     * Fetches the next batch of result nodes from the remote iterator and converts the array to
     * core nodes with SBOSearchResultNodeConvertor.
     */
    @Override
    public com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] GetNextResult() {
        ILogInfo logInfo = _entering("GetNextResult");
        try {
            return SBOSearchResultNodeConvertor.convert(_stub().GetNextResult());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Tells the remote iterator to release its resources, with the same exception translation as
     * the other calls.
     */
    @Override
    public void Release() {
        ILogInfo logInfo = _entering("Release");
        try {
            _stub().Release();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Asks the remote side whether the search is complete; this is the only method here that
     * declares a checked exception.
     */
    @Override
    public boolean hasFinished() throws eProcessingError {
        ILogInfo logInfo = _entering("hasFinished");
        try {
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
            throw eProcessingErrorConvertor.convert(e);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the progress value as a byte and passes a status text back through the caller's
     * holder.
     */
    @Override
    public byte getProgress(StringHolder p_message) {
        ILogInfo logInfo = _entering("getProgress");
        // The core holder is converted to a CORBA StringHolder before the try block, so a failure
        // in this conversion is not translated by the catches below.
        org.omg.CORBA.StringHolder p1HolderResult = StringHolderConvertor.convert(p_message);
        try {
            return _stub().getProgress(p1HolderResult);
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            // Copies the text written by the remote call back into the caller's holder, even when
            // the call threw; in that case the holder receives whatever the CORBA holder contains
            // at that point.
            p_message.value = p1HolderResult.value;
            _exiting(logInfo);
        }
    }

    /**
     * Requests that the remote operation be aborted, with the usual exception translation.
     */
    @Override
    public void abort() {
        ILogInfo logInfo = _entering("abort");
        try {
            _stub().abort();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the remote short message string without converting it.
     */
    @Override
    public String getShortMessage() {
        ILogInfo logInfo = _entering("getShortMessage");
        try {
            return _stub().getShortMessage();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Returns the duration reported by the remote side as it is.
     */
    @Override
    public long getDuration() {
        ILogInfo logInfo = _entering("getDuration");
        try {
            return _stub().getDuration();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Reports whether the remote action succeeded, passing the remote boolean through.
     */
    @Override
    public boolean isActionSuccessful() {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful();
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Fetches the remote message array and converts it to core Message objects with
     * MessageConvertor.
     */
    @Override
    public Message[] getMessages() {
        ILogInfo logInfo = _entering("getMessages");
        try {
            return MessageConvertor.convert(_stub().getMessages());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e);
        } catch (org.omg.CORBA.TRANSIENT e) {
            throw new com.quadetro.aris.common.cl.framework.TransientException(e);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw new com.quadetro.aris.common.cl.framework.CommException(e);
        } catch (org.omg.CORBA.NO_RESPONSE e) {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(e);
        } catch (org.omg.CORBA.BAD_OPERATION e) {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(e);
        } catch (org.omg.CORBA.BAD_PARAM e) {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(e);
        } catch(org.omg.CORBA.SystemException e) {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(e);
        } catch(CLException e) {
            throw e;
        } catch(Exception e) {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Casts the stub stored in the base class back to the remote iterator interface, which every
     * method above uses.
     */
    private IBOSearchResultIterator _stub() {
        return (IBOSearchResultIterator) _getStub();
    }

}
