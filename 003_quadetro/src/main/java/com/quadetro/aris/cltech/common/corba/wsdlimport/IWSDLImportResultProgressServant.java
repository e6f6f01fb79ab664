/*
 * Serves the WSDL import result progress operations by passing each one to the business object
 * held by AServant and converting core-side types into the CORBA types that callers expect. Every
 * method brackets the call with _entering and _exiting, handing back the ILogInfo from _entering
 * in a finally block so the exit is logged even when the delegate throws. The delegate must
 * implement IWSDLImportResultProgressBI, because _delegate casts it on each call.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IWSDLImportResultProgressServant extends AServant implements IWSDLImportResultProgressOperations
{
    /**
     * This constructor itself does no type check; each operation later casts the delegate to
     * IWSDLImportResultProgressBI.
     */
    public IWSDLImportResultProgressServant(IDelegate delegate)
    {
        super(delegate);
    }

    // IProgressResultsFileTransfer
    
    public IFileTransfer GetFileTransfer()
    {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try
        {
            // The core file transfer object is turned into its CORBA counterpart before being
            // returned to the remote caller.
            return IFileTransferConvertor.convert(_delegate().GetFileTransfer());
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    // IProgress

    public void abort()
    {
        ILogInfo logInfo = _entering("abort");
        try
        {
            _delegate().abort();
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public long getDuration()
    {
        ILogInfo logInfo = _entering("getDuration");
        try
        {
            return _delegate().getDuration();
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public byte getProgress(StringHolder usedFilter)
    {
        ILogInfo logInfo = _entering("getProgress");
        // The CORBA holder is converted to a core holder so the delegate can fill it; the value is
        // copied back in the finally block.
        com.quadetro.aris.cltech.common.core.StringHolder convertedUsedFilter = StringHolderConvertor.convert(usedFilter);
        try
        {
            return _delegate().getProgress(convertedUsedFilter);
        }
        finally
        {
            // Runs even if the delegate throws, so the caller's usedFilter.value reflects whatever
            // the core holder held; for example, if the delegate set it to "ab" before failing,
            // the caller still sees "ab".
            usedFilter.value = convertedUsedFilter.value;
            _exiting(logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = _entering("getShortMessage");
        try
        {
            return _delegate().getShortMessage();
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public boolean hasFinished()   throws eProcessingError
    {
        ILogInfo logInfo = _entering("hasFinished");
        try
        {
            return _delegate().hasFinished();
        }
        catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e)
        {
            // The core eProcessingError is not the type this operation declares, so it is
            // translated to the CORBA eProcessingError, which the skeleton can marshal as a user
            // exception.
            throw eProcessingErrorConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    // IActionResult

    public Message[] getMessages()
    {
        ILogInfo logInfo = _entering("getMessages");
        try
        {
            return MessageConvertor.convert(_delegate().getMessages());
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = _entering("isActionSuccessful");
        try
        {
            return _delegate().isActionSuccessful();
        }
        finally
        {
            _exiting(logInfo);
        }
    }
    
    // IWSDLImportResultProgress
    
    public VWSDLImportedElements getImportedElements()
    {
        ILogInfo logInfo = _entering("getImportedElements");
        try
        {
            // The imported elements are converted from the core value type to the CORBA value type
            // VWSDLImportedElements.
            return VWSDLImportedElementsConvertor.convert(_delegate().getImportedElements());
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public String _getInterface()
    {
        // Returns the name of the CORBA interface this servant implements, as a fixed string.
        return "com.quadetro.aris.cltech.common.corba.wsdlimport.IWSDLImportResultProgress";
    }

    private IWSDLImportResultProgressBI _delegate()
    {
        return (IWSDLImportResultProgressBI) _getDelegate();
    }

}
