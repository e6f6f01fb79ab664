/*
 * Exposes a remote IWSDLImportResultProgress stub through the core IWSDLImportResultProgressBI
 * interface. Every method calls _entering with its own name, forwards to the stub and converts
 * CORBA results to core types with the matching convertor. _exiting runs in finally, so each entry
 * log is closed even when the call throws. CORBA system exceptions are mapped to the framework's
 * exception classes, and hasFinished also converts a processing-error user exception. getProgress
 * additionally copies a string out-parameter back into the caller's core holder.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Instances are created by IWSDLImportResultProgressConvertor for each non-null stub it converts.
 * The stub itself is stored by AAdapter.
 */
public class IWSDLImportResultProgressAdapter extends AAdapter implements IWSDLImportResultProgressBI {

    public IWSDLImportResultProgressAdapter( IWSDLImportResultProgress stub ) {
		super(stub);
	}
	
	/**
	 * The constructor only accepts an IWSDLImportResultProgress, which is the type this cast
	 * expects back from _getStub.
	 */
	private IWSDLImportResultProgress _stub() {
	    return (IWSDLImportResultProgress)_getStub();
	}
	
	//
	// Methods
	//
	
	public com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements getImportedElements() {
		// _entering runs before the try block, so if it throws, the finally block and _exiting are
		// not reached. Its ILogInfo is the token that _exiting closes.
		ILogInfo entryLog = _entering("getImportedElements");
        try {
            // The CORBA result struct is converted inside the try block, so a failure in
            // VWSDLImportedElementsConvertor goes through the same exception mapping as a failure
            // in the remote call.
            return VWSDLImportedElementsConvertor.convert(_stub().getImportedElements()); 
        } catch ( OBJECT_NOT_EXIST e ) {
            // The specific CORBA system exceptions are caught first because each is a subclass of
            // SystemException, and Java rejects a subclass catch placed after its superclass. For
            // example, a TRANSIENT raised by the stub leaves as a TransientException that wraps
            // it.
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            // Any other CORBA system exception, meaning one not matched by the five catches above,
            // is wrapped as RemoteException.
            throw new RemoteException(e);
        } catch (CLException e) {
            // Framework exceptions, for example one thrown by a convertor, are rethrown unchanged
            // so that the Exception catch below does not rewrap them as UnknownException.
            throw e;
        } catch (Exception e) {
            // The last resort: any remaining exception, such as a runtime error in conversion
            // code, leaves as UnknownException with the original as its cause.
            throw new UnknownException(e);
        } finally {
            // This runs on the normal return and on every throw path above.
            _exiting(entryLog);
        } 
	}
	
	public IFileTransferBI GetFileTransfer() {
		ILogInfo entryLog = _entering("GetFileTransfer");
        try {
            // The returned CORBA IFileTransfer is wrapped for core callers by
            // IFileTransferConvertor.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer()); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	}  
	
    /**
     * This is the only method here that declares a checked exception, the core eProcessingError.
     */
    public boolean hasFinished() throws eProcessingError {
		ILogInfo entryLog = _entering("hasFinished");
        try {
            return _stub().hasFinished(); 
        } catch ( com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e ) {
            // eProcessingError from the progress IDL is a CORBA user exception, not a
            // SystemException. Without this first catch it would fall through to the Exception
            // catch and surface as UnknownException instead of being converted to its core
            // counterpart.
            throw eProcessingErrorConvertor.convert(e);
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	} 
	
    public byte getProgress( StringHolder longMessage ) {
		ILogInfo entryLog = _entering("getProgress");
        // The stub fills an org.omg.CORBA.StringHolder, so a CORBA holder is built from the core
        // one before the call.
        org.omg.CORBA.StringHolder longMessageCORBA = StringHolderConvertor.convert(longMessage);
        try {
            // The byte is returned as the stub delivers it, without any conversion.
            return _stub().getProgress(longMessageCORBA); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
        	// Copying in finally means longMessage receives the CORBA holder's current value even
        	// when the call throws; if the stub never wrote to it, that is whatever value the
        	// conversion placed there. This copy runs before _exiting.
        	longMessage.value = longMessageCORBA.value;
            _exiting(entryLog);
        } 
	} 
	
	public void abort() {
		ILogInfo entryLog = _entering("abort");
        try {
            // abort returns nothing, so only the exception mapping and logging apply here.
            _stub().abort(); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	} 

	public String getShortMessage() {
		ILogInfo entryLog = _entering("getShortMessage");
        try {
            // String, long and boolean results, here and in getDuration and isActionSuccessful,
            // pass straight through without a convertor.
            return _stub().getShortMessage(); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
    } 
	
	public long getDuration() {
		ILogInfo entryLog = _entering("getDuration");
        try {
            return _stub().getDuration(); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	} 
	
	public boolean isActionSuccessful() {
		ILogInfo entryLog = _entering("isActionSuccessful");
        try {
            return _stub().isActionSuccessful(); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	} 
	
	public Message[] getMessages() {
		ILogInfo entryLog = _entering("getMessages");
        try {
            // MessageConvertor turns the CORBA Message array into the core Message array; how it
            // handles a null array is decided there.
            return MessageConvertor.convert(_stub().getMessages()); 
        } catch ( OBJECT_NOT_EXIST e ) {
            throw new ObjectNotExistException(e);
        } catch ( TRANSIENT e ) {
            throw new TransientException(e);
        } catch ( COMM_FAILURE e ) {
            throw new CommException(e);
        } catch ( NO_RESPONSE e ) {
            throw new NoResponseException(e);
        } catch ( BAD_OPERATION e ) {
            throw new BadOperationException(e);           
        } catch ( BAD_PARAM e ) {
            throw new BadParamException(e);
        } catch ( SystemException e ) {
            throw new RemoteException(e);
        } catch (CLException e) {
            throw e;
        } catch (Exception e) {
            throw new UnknownException(e);
        } finally {
            _exiting(entryLog);
        } 
	} 
		
}
