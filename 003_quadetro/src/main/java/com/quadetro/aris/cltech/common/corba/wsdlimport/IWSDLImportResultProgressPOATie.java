/*
 * Lets an object that implements the WSDL import result progress operations serve remote calls
 * without extending the skeleton. The skeleton's request dispatch calls these methods, and each
 * one passes the call unchanged to the held delegate and returns its result. The delegate can be
 * replaced between calls, and a POA given at construction takes the place of the inherited
 * default.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IWSDLImportResultProgressPOATie extends com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportResultProgressPOA
{
    private IWSDLImportResultProgressOperations _ob_delegate_;
    /**
     * Null when the one-argument constructor is used; _default_POA then defers to the superclass.
     */
    private POA _ob_poa_;

    public IWSDLImportResultProgressPOATie(IWSDLImportResultProgressOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public IWSDLImportResultProgressPOATie(IWSDLImportResultProgressOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public IWSDLImportResultProgressOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Later forwarded calls go to the new delegate; a null delegate makes each forward throw
     * NullPointerException.
     */
    public void _delegate(IWSDLImportResultProgressOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        else {
            return super._default_POA();
        }
    }
    public VWSDLImportedElements getImportedElements() {
        return _ob_delegate_.getImportedElements();
    }

    public IFileTransfer GetFileTransfer() {
        return _ob_delegate_.GetFileTransfer();
    }

    public boolean hasFinished() throws eProcessingError {
        return _ob_delegate_.hasFinished();
    }

    /**
     * The delegate fills usedFilter.value in place; the tie adds nothing to it.
     */
    public byte getProgress(StringHolder usedFilter) {
        return _ob_delegate_.getProgress(usedFilter);
    }

    public void abort() {
        _ob_delegate_.abort();
    }

    public String getShortMessage() {
        return _ob_delegate_.getShortMessage();
    }

    public long getDuration() {
        return _ob_delegate_.getDuration();
    }

    public boolean isActionSuccessful() {
        return _ob_delegate_.isActionSuccessful();
    }

    public Message[] getMessages() {
        return _ob_delegate_.getMessages();
    }

}
