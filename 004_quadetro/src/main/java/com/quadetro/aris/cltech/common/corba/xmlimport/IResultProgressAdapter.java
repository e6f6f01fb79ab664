/*
 * Presents a remote IResultProgress object reference as the core IResultProgressBI interface, so
 * callers in the core layer never touch CORBA types. Each public method follows the same frame. It
 * records entry with _entering under its own name, fetches the typed reference through _stub and
 * calls the same-named remote operation. It then converts any CORBA-typed result or holder into
 * its core counterpart and translates exceptions into the framework's exception types. The
 * matching _exiting call sits in a finally block, so each entry record is closed whether the call
 * returns or throws. The class declares no fields of its own; the remote reference lives in the
 * superclass.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/** 
 * Adapter implementation for interface <code>IResultProgress</code>. This adapter
 * implements an IResultProgressBI delegating to a corba implementation of that interface.
 *
 */

public class IResultProgressAdapter extends AAdapter
    implements IResultProgressBI {

    /**
     * Constructor IResultProgressAdapter. 
     *
     * @param aRemote a compatible object reference
     */
    public IResultProgressAdapter(IResultProgress aRemote) {
        // Hands the reference to AAdapter; _stub later reads it back through _getStub and casts it
        // to IResultProgress, so every method below depends on the argument being of that type.
        super(aRemote);
    }

    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#GetStatisticValues()
     */
    public com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult GetStatisticValues() {
        // The log token is declared before try so that the finally block can hand it to _exiting.
        final ILogInfo LOG_INFO = _entering("GetStatisticValues");
        try {
            // The remote call yields a CORBA VXMLImportResult, which VXMLImportResultConvertor
            // turns into the core value type before it leaves this layer.
            return com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResultConvertor.convert(_stub().GetStatisticValues());
        } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
                  // The catch order runs from specific CORBA system exceptions down to their
                  // common superclass SystemException; Java rejects a subclass catch placed after
                  // its superclass, so any new specific mapping must go above the SystemException
                  // branch. Each branch passes the original exception to the new exception's
                  // constructor.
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
        } catch (org.omg.CORBA.SystemException e) {
                  // Any CORBA system exception without a dedicated branch above becomes a generic
                  // RemoteException.
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  // Framework exceptions raised by the stub or a convertor are rethrown unchanged;
                  // without this branch the Exception branch below would wrap them a second time
                  // in UnknownException.
                  throw e;
        } catch (Exception e) {
                  // Whatever Exception is left, including runtime errors from the convertors,
                  // becomes UnknownException, so callers see a framework exception type for it.
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   // Runs on success and on every thrown Exception path, pairing with the _entering
        	   // call at the top of the method.
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#GetFileTransfer()
     */
    public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer() {
        final ILogInfo LOG_INFO = _entering("GetFileTransfer");
        try {
            // The returned remote file transfer reference is wrapped by IFileTransferConvertor
            // into its core business interface before it is handed out.
            return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(_stub().GetFileTransfer());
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#hasFinished()
     */
    public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError {
        // Unlike the other methods, this one declares a checked exception, so it has one extra
        // catch branch in front of the shared chain.
        final ILogInfo LOG_INFO = _entering("hasFinished");
        try {
            // The boolean comes back from the remote side unchanged; primitive results need no
            // conversion.
            return _stub().hasFinished();
        } catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e) {
                  // The CORBA form of eProcessingError is caught before all other branches and
                  // converted into the core eProcessingError that this method declares, so the
                  // caller gets the declared exception instead of it reaching the generic branches
                  // below.
                  throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor.convert(e); 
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#getProgress(com.quadetro.aris.cltech.common.core.StringHolder)
     */
    public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder aProcessStepStatus) {
        final ILogInfo LOG_INFO = _entering("getProgress");
        // The stub fills an org.omg.CORBA.StringHolder as its out parameter, so the caller's core
        // holder is converted into one first; this step sits before try and so is outside the
        // exception mapping.
        org.omg.CORBA.StringHolder coaProcessStepStatus = com.quadetro.aris.cltech.common.corba.StringHolderConvertor.convert(aProcessStepStatus);

        try {
            // The byte result is returned as is; the step status text arrives through the CORBA
            // holder, not through the return value.
            return _stub().getProgress(coaProcessStepStatus);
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   // The status text is copied back into the caller's holder inside finally, so this
        	   // happens on success and failure alike, and on failure the caller gets whatever the
        	   // CORBA holder held at that point; without this line the caller's holder would
        	   // never see the remote value.
        	   aProcessStepStatus.value = coaProcessStepStatus.value;
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#abort()
     */
    public void abort() {
        final ILogInfo LOG_INFO = _entering("abort");
        try {
             // A void remote call; the adapter adds nothing beyond the shared logging and
             // exception mapping.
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#getShortMessage()
     */
    public String getShortMessage() {
        final ILogInfo LOG_INFO = _entering("getShortMessage");
        try {
            // The String is passed through without conversion.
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#getDuration()
     */
    public long getDuration() {
        final ILogInfo LOG_INFO = _entering("getDuration");
        try {
            // The long value is returned exactly as the remote side reports it; its unit is set by
            // the remote implementation, not here.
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#isActionSuccessful()
     */
    public boolean isActionSuccessful() {
        final ILogInfo LOG_INFO = _entering("isActionSuccessful");
        try {
            // Same pass-through as hasFinished, but this operation declares no user exception, so
            // only the system and generic mappings apply.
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.xmlimport.IResultProgressBI#getMessages()
     */
    public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages() {
        final ILogInfo LOG_INFO = _entering("getMessages");
        try {
            // MessageConvertor turns the CORBA Message array into the core Message array before it
            // is returned.
            return com.quadetro.aris.cltech.common.corba.progress.MessageConvertor.convert(_stub().getMessages());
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
        } catch (org.omg.CORBA.SystemException e) {
                  throw new com.quadetro.aris.common.cl.framework.RemoteException(e); 
        } catch (CLException e) {
                  throw e;
        } catch (Exception e) {
                  throw new com.quadetro.aris.common.cl.framework.UnknownException(e);
        } finally {
        	   _exiting(LOG_INFO);
        }
    }

    /**
     * Every public method reaches the remote object through this cast; a stored reference of
     * another type would throw ClassCastException inside the caller's try block, where the
     * Exception branch turns it into UnknownException.
     */
    private IResultProgress _stub() {
        return (IResultProgress) _getStub();
    }
}
