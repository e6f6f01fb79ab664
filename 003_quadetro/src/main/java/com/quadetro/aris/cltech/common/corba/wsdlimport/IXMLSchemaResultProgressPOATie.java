/*
 * Passes each XML schema result progress operation, as dispatched by the inherited skeleton,
 * straight to a held implementation object, so that object does not have to extend the skeleton.
 * The delegate can be swapped after construction, and a POA supplied to the second constructor
 * overrides the inherited default.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IXMLSchemaResultProgressPOATie extends com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressPOA
{
    private IXMLSchemaResultProgressOperations _ob_delegate_;
    /**
     * Stays null with the first constructor, which makes _default_POA return the superclass's
     * choice.
     */
    private POA _ob_poa_;

    public IXMLSchemaResultProgressPOATie(IXMLSchemaResultProgressOperations delegate) {
        _ob_delegate_ = delegate;
    }
    public IXMLSchemaResultProgressPOATie(IXMLSchemaResultProgressOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }
    public IXMLSchemaResultProgressOperations _delegate() {
        return _ob_delegate_;
    }
    /**
     * Replaces the target of all later forwarded calls.
     */
    public void _delegate(IXMLSchemaResultProgressOperations delegate) {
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
    /**
     * Returns the delegate's result as is; the skeleton marshals it with
     * VXMLSchemaImportResultHelper.
     */
    public VXMLSchemaImportResult getImportResult() {
        return _ob_delegate_.getImportResult();
    }

    public IFileTransfer GetFileTransfer() {
        return _ob_delegate_.GetFileTransfer();
    }

    public boolean hasFinished() throws eProcessingError {
        return _ob_delegate_.hasFinished();
    }

    /**
     * The delegate writes usedFilter.value, which the skeleton then sends after the progress byte.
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
