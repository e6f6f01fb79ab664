/*
 * Wraps an IRevisionInfoIteratorBI for the ADelegate base. GetNextResult and destroy forward
 * unchanged to the wrapped iterator, and the _get methods return fixed names for the interface,
 * the provider class and the JNDI lookup.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IRevisionInfoIteratorDelegate extends ADelegate implements IRevisionInfoIteratorBI
{
    public IRevisionInfoIteratorDelegate(String key, IRevisionInfoIteratorBI delegate, boolean isClient)
    {
        super(key, delegate, isClient);
    }

    @Override public VRevisionInfo[] GetNextResult()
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
        return "com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI";
    }

    @Override
    public String _getProvider() 
    {
        // Names the registry class whose add method takes delegates of this type.
        return "com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorProvider";
    }

    @Override
    public String _getJndiName()
    {
        return "quadetro.com/aris/versioning.IRevisionInfoIteratorBean";
    }

    /**
     * Casts whatever the base class's _getDelegate returns; a ClassCastException here means that
     * object is not an IRevisionInfoIteratorBI.
     */
    private IRevisionInfoIteratorBI _delegate() 
    {
        return (IRevisionInfoIteratorBI)_getDelegate();
    }
}
