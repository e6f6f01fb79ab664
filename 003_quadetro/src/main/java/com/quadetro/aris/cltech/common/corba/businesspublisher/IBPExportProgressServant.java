/*
 * Adapts the CORBA IBPExportProgress operations onto the core IBPExportProgressBI held by
 * AServant. Each method calls _entering before its try and passes the returned ILogInfo to
 * _exiting in finally, so the exit is recorded whether the delegate returns or throws. Results
 * with CORBA-specific types (VBPExportResult, Message[]) and the core eProcessingError go through
 * their convertors. Primitives and strings pass through unchanged.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

/**
 * CORBA servant that forwards IBPExportProgress calls to the core delegate.
 */
public class IBPExportProgressServant
    extends AServant
    implements IBPExportProgressOperations
{
    /**
     * The delegate is handed to AServant, and _delegate() casts it to IBPExportProgressBI on every
     * call.
     */
    public IBPExportProgressServant( IDelegate delegate )
    {
        super( delegate);
    }

    public VBPExportResult GetStatisticValues()
    {
        ILogInfo logInfo = 
            _entering( "GetStatisticValues");
        try
        {
            return VBPExportResultConvertor.convert( 
                _delegate().GetStatisticValues());
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public boolean hasFinished()
        throws eProcessingError
    {
        ILogInfo logInfo = 
            _entering( "hasFinished");
        try
        {
            return _delegate().hasFinished();
        }
        catch ( com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError caught )
        {
            throw eProcessingErrorConvertor.convert( caught);
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public byte getProgress( StringHolder shortStatusTranslated)
    {
        ILogInfo logInfo = 
            _entering( "getProgress");
        // The delegate writes into a core StringHolder converted from the caller's CORBA holder,
        // not into the caller's holder directly.
        com.quadetro.aris.cltech.common.core.StringHolder coreShortStatus = 
            StringHolderConvertor.convert( shortStatusTranslated);
        try
        {
            return _delegate().getProgress( coreShortStatus);
        }
        finally
        {
            // Copies the core value back even when the delegate throws, so the caller's holder
            // carries whatever the delegate had set before failing.
            shortStatusTranslated.value = coreShortStatus.value;
            _exiting( logInfo);
        }
    }

    public void abort()
    {
        ILogInfo logInfo = 
            _entering( "abort");
        try
        {
            _delegate().abort();
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public String getShortMessage()
    {
        ILogInfo logInfo = 
            _entering( "getShortMessage");
        try
        {
            return _delegate().getShortMessage();
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public long getDuration()
    {
        ILogInfo logInfo = 
            _entering( "getDuration");
        try
        {
            return _delegate().getDuration();
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo logInfo = 
            _entering( "isActionSuccessful");
        try
        {
            return _delegate().isActionSuccessful();
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo logInfo = 
            _entering( "getMessages");
        try
        {
            return MessageConvertor.convert( 
                _delegate().getMessages());
        }
        finally
        {
            _exiting( logInfo);
        }
    }

    /**
     * Fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress";
    }

    /**
     * Casts the framework delegate on each call; every method calls this inside its try, so a
     * ClassCastException from a delegate of the wrong type still reaches _exiting.
     */
    private IBPExportProgressBI _delegate()
    {
        return (IBPExportProgressBI) _getDelegate();
    }
}
