/*
 * Forwards every call of the delete-result interface to the object held by the ADelegate base and
 * adds no logic of its own. The constructor hands the key, the wrapped adapter and the debug flag
 * to the base. Each public method then calls _delegate(), which casts what _getDelegate() returns
 * back to IDeleteServiceResultBI, and passes arguments and result through unchanged. The three
 * _get methods report the interface, the provider class and a lookup name as plain strings.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IDeleteServiceResultDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI
{
    public IDeleteServiceResultDelegate(String key, com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI adapter, boolean isDebug) {
        super(key, adapter, isDebug);
    }

    public VSOIDWithType[] getDeletedObjects() {
        return _delegate().getDeletedObjects();
    }

    /**
     * No call here catches anything, so an eProcessingError raised by the wrapped object reaches
     * the caller unchanged.
     */
    public boolean hasFinished()
            throws eProcessingError {
        return _delegate().hasFinished();
    }

    /**
     * The caller's own StringHolder instance is handed on, not a copy, so whatever text the callee
     * stores in it is what the caller reads afterwards.
     */
    public byte getProgress(StringHolder message) {
        return _delegate().getProgress(message);
    }

    public void abort() {
        _delegate().abort();
    }

    public String getShortMessage() {
        return _delegate().getShortMessage();
    }

    public long getDuration() {
        return _delegate().getDuration();
    }

    public boolean isActionSuccessful() {
        return _delegate().isActionSuccessful();
    }

    public Message[] getMessages() {
        return _delegate().getMessages();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI";
    }

    public String _getProvider()
    {
        // Must equal the fully qualified name of IDeleteServiceResultProvider in this package;
        // being a literal, it does not follow a rename or move of that class.
        return "com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/soadesigner.IDeleteServiceResultBean";
    }

    private com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI _delegate()
    {
        // Throws ClassCastException if the base holds an object that does not implement
        // IDeleteServiceResultBI.
        return (com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultBI) _getDelegate();
    }
}
