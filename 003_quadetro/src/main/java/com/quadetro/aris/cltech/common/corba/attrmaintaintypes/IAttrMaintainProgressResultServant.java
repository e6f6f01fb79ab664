/*
 * Serves the progress-result operations by calling the core IAttrMaintainProgressResultBI taken
 * from the framework delegate and converting values where the CORBA and core types differ. The
 * file transfer, the message list, the string holder and eProcessingError go through convertors,
 * while primitive and string results pass unchanged. Each call is bracketed by _entering and
 * _exiting, with _exiting in a finally block. Because it implements the operations interface, it
 * can be given to IAttrMaintainProgressResultPOATie.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

/**
 * server template for IAttrMaintainProgressResult
 *
 */
public class IAttrMaintainProgressResultServant extends AServant implements IAttrMaintainProgressResultOperations {
    /**
     * constructor
     * @param delegate
     */
    public IAttrMaintainProgressResultServant(IDelegate delegate) {
        // The delegate must implement IAttrMaintainProgressResultBI, since _delegate() casts it to
        // that type for every operation.
        super(delegate);
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#successful()
     */
    public boolean successful() {
        ILogInfo info = _entering("successful");
        try {
            // Boolean results pass through without conversion; the finally block still closes the
            // log entry.
            return _delegate().successful();
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#GetFileTransfer()
     */
    public IFileTransfer GetFileTransfer() {
        ILogInfo info = _entering("GetFileTransfer");
        try {
            // The core file-transfer object is converted to the CORBA IFileTransfer before it is
            // returned.
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#hasFinished()
     */
    public boolean hasFinished() throws eProcessingError {
        ILogInfo info = _entering("hasFinished");
        try {
            return _delegate().hasFinished();
        } catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError err) {
            // The core processing error becomes the CORBA eProcessingError, the only exception
            // this interface declares, which the skeleton's hasFinished helper sends as an
            // exception reply.
            throw eProcessingErrorConvertor.convert(err);
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#getProgress(org.omg.CORBA.StringHolder)
     */
    public byte getProgress(StringHolder message) {
        ILogInfo info = _entering("getProgress");
        //parameter message in/out
        com.quadetro.aris.cltech.common.core.StringHolder _p0 =  StringHolderConvertor.convert(message);
        
        try {
        // The delegate fills a core holder converted from the CORBA one; the returned byte passes
        // through unconverted.
        return _delegate().getProgress(_p0);
        } finally {
            // Copies the message back into the caller's holder inside finally, so it is set after
            // a normal return and also when the delegate throws.
            message.value = _p0.value;
            _exiting(info);            
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#abort()
     */
    public void abort() {
        ILogInfo info = _entering("abort");
        try {
            // call method
            _delegate().abort();
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#getShortMessage()
     */
    public String getShortMessage() {
        ILogInfo info = _entering("getShortMessage");
        //return result
        try {
            return _delegate().getShortMessage();
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#getDuration()
     */
    public long getDuration() {
        ILogInfo info = _entering("getDuration");
        try {
            return _delegate().getDuration();
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#isActionSuccessful()
     */
    public boolean isActionSuccessful() {
        ILogInfo info = _entering("isActionSuccessful");
        //return result
        try {
            return _delegate().isActionSuccessful();
        } finally {
            _exiting(info);
        }
    }

    /**
     * 
     * @see com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResultOperations#getMessages()
     */
    public Message[] getMessages() {
        ILogInfo info = _entering("getMessages");
        
        //return
        try {
            // The core message array is converted as a whole before it is returned.
            return MessageConvertor.convert(_delegate().getMessages());
        } finally {
            _exiting(info);
        }
    }

    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult";
    }
    
    /**
     * delegator
     * @return delegator object
     */
    private IAttrMaintainProgressResultBI _delegate(){
        // A delegate of another type fails this cast with a ClassCastException on the first call.
        return (IAttrMaintainProgressResultBI) _getDelegate();
    }

}
