/*
 * Lets any IResultProgressOperations object act as the IResultProgress CORBA servant without
 * extending the skeleton. Every operation forwards unchanged to the delegate, and the POA given at
 * construction, if any, is used as the default POA.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IResultProgressPOATie extends IResultProgressPOA {

    /**
     * Target of every forwarded call; replacing it through _delegate(IResultProgressOperations)
     * redirects later calls without creating a new servant.
     */
    private IResultProgressOperations _delegate;

    /**
     * Null when the one-argument constructor is used, in which case _default_POA falls back to the
     * Servant default.
     */
    private POA _poa;

    public IResultProgressPOATie(IResultProgressOperations delegate) {
        _delegate = delegate;
    }

    public IResultProgressPOATie(IResultProgressOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    public IResultProgressOperations _delegate() {
        return _delegate;
    }

    public void _delegate(IResultProgressOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Returns the POA passed to the constructor, or else the inherited default, which for a plain
     * Servant is the ORB's root POA.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public VMTExecutionReturn[] getResults() {
        return _delegate.getResults();
    }

    public VMTSemCheckResult[] getSemCheckResults() {
        return _delegate.getSemCheckResults();
    }

    public IFileTransfer getXMLResultFileTransfer() throws ServerException {
        return _delegate.getXMLResultFileTransfer();
    }

    public IFileTransfer GetFileTransfer() {
        return _delegate.GetFileTransfer();
    }

    /**
     * Exceptions from the delegate, declared or not, pass through unchanged to the skeleton
     * handler.
     */
    public boolean hasFinished() throws eProcessingError {
        return _delegate.hasFinished();
    }

    public byte getProgress(StringHolder info) {
        return _delegate.getProgress(info);
    }

    public void abort() {
        _delegate.abort();
    }

    public String getShortMessage() {
        return _delegate.getShortMessage();
    }

    public long getDuration() {
        return _delegate.getDuration();
    }

    public boolean isActionSuccessful() {
        return _delegate.isActionSuccessful();
    }

    public Message[] getMessages() {
        return _delegate.getMessages();
    }

}
