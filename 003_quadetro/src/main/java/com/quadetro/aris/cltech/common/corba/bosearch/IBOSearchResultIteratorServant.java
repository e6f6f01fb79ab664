/*
 * Implements the iterator operations on top of a core IBOSearchResultIteratorBI taken from the
 * IDelegate given to the constructor. Each method brackets its call with _entering and _exiting,
 * the latter in finally so it runs whether the call returns or throws. Core result nodes, messages
 * and eProcessingError are converted into their CORBA counterparts. Because it implements the
 * operations interface, it can be wrapped by IBOSearchResultIteratorPOATie.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IBOSearchResultIteratorServant extends AServant
    implements IBOSearchResultIteratorOperations
{
    public IBOSearchResultIteratorServant(final IDelegate delegate)
    {
        super(delegate);
    }
    
    public SBOSearchResultNode[] GetNextResult()
    {
        // The ILogInfo from _entering must be handed back to _exiting, so each method keeps it in
        // l before entering try.
        final ILogInfo l = this._entering("GetNextResult");
        
        try
        {
            final com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode[] r = this._delegate().GetNextResult();
            // Core nodes are mapped to the CORBA SBOSearchResultNode type; the two classes share a
            // simple name but live in different packages.
            return SBOSearchResultNodeConvertor.convert(r);
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    public void Release()
    {
        final ILogInfo l = this._entering("Release");
        
        try
        {
            this._delegate().Release();
        }
        finally
        {
            this._exiting(l);
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        final ILogInfo l = this._entering("hasFinished");
        
        try
        {
            return this._delegate().hasFinished();
        }
        catch(final com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
        {
            // The core eProcessingError is converted and rethrown so the CORBA dispatcher can send
            // it as the declared exception; any other exception passes through unconverted.
            throw eProcessingErrorConvertor.convert(ex);
        }
        finally
        {
            this._exiting(l);
        }
    }

    public byte getProgress(final StringHolder shortMessage)
    {
        final ILogInfo l = this._entering("getProgress");
        
        // The CORBA holder is converted before the try, since the delegate takes only the core
        // holder type.
        final com.quadetro.aris.cltech.common.core.StringHolder sm = StringHolderConvertor.convert(shortMessage);
        try
        {
            return this._delegate().getProgress(sm);
        }
        finally
        {
            // Copies what the delegate left in sm back into the caller's holder; doing it in
            // finally means this happens even when the delegate throws.
            shortMessage.value = sm.value;
            this._exiting(l);
        }
    }
    
    public void abort()
    {
        final ILogInfo l = this._entering("abort");
        
        try
        {
            this._delegate().abort();
        }
        finally
        {
            this._exiting(l);
        }
    }

    public String getShortMessage()
    {
        final ILogInfo l = this._entering("getShortMessage");
        
        try
        {
            return this._delegate().getShortMessage();
        }
        finally
        {
            this._exiting(l);
        }
    }

    public long getDuration()
    {
        final ILogInfo l = this._entering("getDuration");
        
        try
        {
            return this._delegate().getDuration();
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    public boolean isActionSuccessful()
    {
        final ILogInfo l = this._entering("isActionSuccessful");
        
        try
        {
            return this._delegate().isActionSuccessful();
        }
        finally
        {
            this._exiting(l);
        }
    }

    public Message[] getMessages()
    {
        final ILogInfo l = this._entering("getMessages");
        
        try
        {
            return MessageConvertor.convert(this._delegate().getMessages());
        }
        finally
        {
            this._exiting(l);
        }
    }
    
    public String _getInterface()
    {
        // The fully qualified Java name of the CORBA interface this servant serves.
        return "com.quadetro.aris.cltech.common.corba.bosearch.IBOSearchResultIterator";
    }
    
    private IBOSearchResultIteratorBI _delegate()
    {
        // The IDelegate passed to the constructor must be an IBOSearchResultIteratorBI, or this
        // cast throws ClassCastException on the first operation.
        return (IBOSearchResultIteratorBI) this._getDelegate();
    }
}
