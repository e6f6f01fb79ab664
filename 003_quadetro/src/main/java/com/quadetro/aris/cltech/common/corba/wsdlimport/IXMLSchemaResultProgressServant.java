/*
 * Exposes a core XML schema result progress object through the CORBA operations interface. Each
 * method casts the AServant-held delegate to IXMLSchemaResultProgressBI, calls the same operation,
 * and converts results, the usedFilter holder and the processing error between core and CORBA
 * types. Calls are wrapped in _entering and _exiting, with _exiting in finally so it runs both on
 * success and on an exception from the delegate or a converter.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IXMLSchemaResultProgressServant extends AServant implements IXMLSchemaResultProgressOperations
{
    public IXMLSchemaResultProgressServant(IDelegate delegate)
    {
        // No type check happens in this constructor; a delegate that is not an
        // IXMLSchemaResultProgressBI fails with ClassCastException when an operation casts it.
        super(delegate);
    }

    public VXMLSchemaImportResult getImportResult()
    {
        ILogInfo logInfo = _entering("getImportResult");
        try
        {
            // The core import result is converted to the CORBA VXMLSchemaImportResult before it
            // leaves the servant.
            return VXMLSchemaImportResultConvertor.convert(_delegate().getImportResult());
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    // IProgressResultsFileTransfer

    public IFileTransfer GetFileTransfer()
    {
        ILogInfo logInfo = _entering("GetFileTransfer");
        try
        {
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
        // The conversion happens before the try, so if it throws, the finally block and _exiting
        // do not run.
        com.quadetro.aris.cltech.common.core.StringHolder convertedUsedFilter = StringHolderConvertor.convert(usedFilter);
        try
        {
            return _delegate().getProgress(convertedUsedFilter);
        }
        finally
        {
            // Copies the value the delegate placed in the core holder back to the caller's CORBA
            // holder, even when the delegate throws.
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
            // Translates the core exception into the CORBA eProcessingError this method declares;
            // _exiting still runs afterwards in finally.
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
            // The core message list is converted to a CORBA Message array by MessageConvertor.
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

    public String _getInterface()
    {
        // This servant's CORBA interface name as a constant string.
        return "com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress";
    }

    private IXMLSchemaResultProgressBI _delegate()
    {
        // Casts the untyped delegate from AServant on every call.
        return (IXMLSchemaResultProgressBI) _getDelegate();
    }

}
