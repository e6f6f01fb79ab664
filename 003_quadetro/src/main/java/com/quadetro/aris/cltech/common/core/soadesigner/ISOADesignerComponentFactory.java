/*
 * Wraps an ISOADesignerComponentBI in a new ISOADesignerComponentDelegate and returns what the
 * ACLManager singleton makes of it; the short overload uses debugging off.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ISOADesignerComponentFactory
{
    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI createAdapter(String key, com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI adapter, boolean isDebug)
    {
        ISOADesignerComponentDelegate delegate = new ISOADesignerComponentDelegate(key, adapter, isDebug);
        // The result of createAdapter, not the local delegate, is cast and returned; a result of
        // another type fails with ClassCastException.
        return (com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI) ACLManager.theInstance().createAdapter(delegate);
    }

    public static com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI createAdapter(String key, com.quadetro.aris.cltech.common.core.soadesigner.ISOADesignerComponentBI adapter)
    {
        return createAdapter(key, adapter, false);
    }
}
