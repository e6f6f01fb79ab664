/*
 * Lets core-layer code drive a remote export progress stub without seeing remote exceptions. Each
 * public method opens a log entry with _entering and calls the stub with the key given at
 * construction. It then converts the result to its core type and replaces a RemoteException with
 * the exception built by _createCLException. The log entry is closed in finally, so it ends on
 * both success and failure. The key and stub held by the AAdapter base class are the only shared
 * state.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBRDesignerVocabularyExportResultProgressAdapter extends AAdapter implements IBRDesignerVocabularyExportResultProgressBI {

    /**
     * The key is later sent as the first argument of every remote call, and the stub is the object
     * those calls go to.
     */
    public IBRDesignerVocabularyExportResultProgressAdapter(String _key, IBRDesignerVocabularyExportResultProgress _stub) {
        super(_key, _stub);
    }

    public boolean isSuccessful() {
        ILogInfo _l = _entering("isSuccessful");
        try {
                return _stub().isSuccessful(this._getKey());
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportResult getResult() {
        ILogInfo _l = _entering("getResult");
        try {
                return VBRDesignerVocabularyExportResultConvertor.convert(_stub().getResult(this._getKey()));
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public IFileTransferBI GetFileTransfer() {
        ILogInfo _l = _entering("GetFileTransfer");
        try {
                return IFileTransferConvertor.convert(_stub().GetFileTransfer(this._getKey()));
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public boolean hasFinished() throws eProcessingError {
        ILogInfo _l = _entering("hasFinished");
        try {
                return _stub().hasFinished(this._getKey());
        }
        catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError mre) { 
                throw eProcessingErrorConvertor.convert(mre);
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    /**
     * pMessage works as an in-out argument. Its value is sent with the call and then overwritten
     * with the string that comes back, so it must not be null, since the assignment below
     * dereferences it.
     */
    public byte getProgress(StringHolder pMessage) {
        ILogInfo _l = _entering("getProgress");
        try {
            RetvalHolder _retval = _stub().getProgress(this._getKey(), StringHolderConvertor.convert(pMessage));
            // Slot 0 of the returned holder list is the message out argument. It is converted back
            // to the core StringHolder, and only its value is copied, so the caller keeps its own
            // holder object.
            pMessage.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)_retval.getHolder(0)).value;
            // The return value arrives boxed in a ByteHolder and is unwrapped from its value
            // field.
            return ((ByteHolder)_retval.getRetval()).value;
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public void abort() {
        ILogInfo _l = _entering("abort");
        try {
                _stub().abort(this._getKey());
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public String getShortMessage() {
        ILogInfo _l = _entering("getShortMessage");
        try {
                return _stub().getShortMessage(this._getKey());
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public long getDuration() {
        ILogInfo _l = _entering("getDuration");
        try {
                return _stub().getDuration(this._getKey());
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public boolean isActionSuccessful() {
        ILogInfo _l = _entering("isActionSuccessful");
        try {
                return _stub().isActionSuccessful(this._getKey());
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    public Message[] getMessages() {
        ILogInfo _l = _entering("getMessages");
        try {
                return MessageConvertor.convert(_stub().getMessages(this._getKey()));
        }
        catch (RemoteException re) {
            throw _createCLException(re);
        }
        finally {
            _exiting(_l);
        }
    }

    /**
     * Casts the stub stored by the base class back to the remote interface so each method can call
     * it; the constructor only accepts that type.
     */
    private IBRDesignerVocabularyExportResultProgress _stub() {
        return (IBRDesignerVocabularyExportResultProgress)this._getStub();
    }

}
