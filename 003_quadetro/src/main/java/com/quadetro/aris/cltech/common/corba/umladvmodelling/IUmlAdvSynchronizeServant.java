/*
 * Adapts the remote synchronize-progress operations onto a business delegate obtained from the
 * framework base class. Each method calls `_entering` with its own name, forwards to
 * `_delegate()`, and converts results with the matching Convertor classes. A `finally` block calls
 * `_exiting` with the token from `_entering`, so the pair is closed on normal and exceptional
 * exits alike. Core-layer exception and holder types are turned into their CORBA counterparts on
 * the way.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IUmlAdvSynchronizeServant extends AServant implements IUmlAdvSynchronizeOperations
{
    public IUmlAdvSynchronizeServant (IDelegate delegate)
    {
        super(delegate);
    }

    public VMovedElementsInfo[] getMovedElements ()
    {
        // The token returned here is given back to `_exiting` in the `finally` block to close this
        // call.
        ILogInfo info = this._entering("getMovedElements");
        try
        {
            // The delegate returns core-layer objects; the convertor maps the whole array to the
            // CORBA `VMovedElementsInfo` type.
            return VMovedElementsInfoConvertor.convert(this._delegate().getMovedElements());
        }
        finally
        {
            this._exiting(info);
        }
    }

    public boolean hasFinished () throws eProcessingError
    {
        ILogInfo info = this._entering("hasFinished");
        try
        {
            return this._delegate().hasFinished();
        }
        catch(com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError ex)
        {
            throw eProcessingErrorConvertor.convert(ex);
        }
        finally
        {
            this._exiting(info);
        }
    }

    public byte getProgress (StringHolder actionDescription)
    {
        ILogInfo info = this._entering("getProgress");
        // Wraps the CORBA holder in a core holder before the call, because the delegate writes
        // into the core type.
        com.quadetro.aris.cltech.common.core.StringHolder _helper0 = StringHolderConvertor.convert(actionDescription);
        try
        {
            return this._delegate().getProgress(_helper0);
        }
        finally
        {
            // Copies the core holder's value back in `finally`, so the caller's holder receives
            // whatever the delegate set even if the delegate threw.
            actionDescription.value = _helper0.value;
            this._exiting(info);
        }
    }

    public void abort ()
    {
        ILogInfo info = this._entering("abort");
        try
        {
            this._delegate().abort();
        }
        finally
        {
            this._exiting(info);
        }
    }

    public String getShortMessage ()
    {
        ILogInfo info = this._entering("getShortMessage");
        try
        {
            return this._delegate().getShortMessage();
        }
        finally
        {
            this._exiting(info);
        }
    }

    public long getDuration ()
    {
        ILogInfo info = this._entering("getDuration");
        try
        {
            return this._delegate().getDuration();
        }
        finally
        {
            this._exiting(info);
        }
    }

    public boolean isActionSuccessful ()
    {
        ILogInfo info = this._entering("isActionSuccessful");
        try
        {
            return this._delegate().isActionSuccessful();
        }
        finally
        {
            this._exiting(info);
        }
    }

    public Message[] getMessages ()
    {
        ILogInfo info = this._entering("getMessages");
        try
        {
            // Messages from the delegate are core-layer objects and are converted to the CORBA
            // `Message` array here.
            return MessageConvertor.convert(this._delegate().getMessages());
        }
        finally
        {
            this._exiting(info);
        }
    }

    /**
     * Returns the fully qualified name of the CORBA interface this servant serves.
     */
    public String _getInterface ()
    {
        return "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronize";
    }

    /**
     * Casts the framework delegate. A delegate passed to the constructor that is not an
     * `IUmlAdvSynchronizeBI` fails here with `ClassCastException` on the first call.
     */
    private IUmlAdvSynchronizeBI _delegate ()
    {
        return (IUmlAdvSynchronizeBI)this._getDelegate();
    }
}
