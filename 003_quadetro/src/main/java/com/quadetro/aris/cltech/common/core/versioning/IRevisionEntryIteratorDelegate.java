/*
 * Wraps an IRevisionEntryIteratorBI for the ADelegate base. GetNextResult and destroy forward
 * unchanged to the wrapped iterator, and the _get methods return fixed names for the interface,
 * the provider class and the JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IRevisionEntryIteratorDelegate extends ADelegate implements IRevisionEntryIteratorBI
{
    public IRevisionEntryIteratorDelegate(String key, IRevisionEntryIteratorBI delegate, boolean isClient)
    {
        super(key, delegate, isClient);
    }

    @Override public VRevisionEntry[] GetNextResult()
    {
        return _delegate().GetNextResult();
    }

    @Override public void destroy()
    {
        _delegate().destroy();
    }

    @Override
    public String _getInterface() 
    {
        return "com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI";
    }

    @Override
    public String _getProvider() 
    {
        // Names the registry class whose add method takes delegates of this type.
        return "com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorProvider";
    }

    @Override
    public String _getJndiName()
    {
        return "quadetro.com/aris/versioning.IRevisionEntryIteratorBean";
    }

    /**
     * Casts whatever the base class's _getDelegate returns; a ClassCastException here means that
     * object is not an IRevisionEntryIteratorBI.
     */
    private IRevisionEntryIteratorBI _delegate() 
    {
        return (IRevisionEntryIteratorBI)_getDelegate();
    }
}
