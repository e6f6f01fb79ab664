/*
 * Delegation-based implementation of the iterator skeleton. Requests dispatched by the inherited
 * _invoke end in GetNextResult or destroy here, and both forward to the held operations object. A
 * POA passed at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.PortableServer.POA;

public class ILockResultIteratorPOATie extends ILockResultIteratorPOA
{
    private ILockResultIteratorOperations _delegate;

    private POA _poa;

    public ILockResultIteratorPOATie(ILockResultIteratorOperations delegate)
    {
        _delegate = delegate;
    }

    public ILockResultIteratorPOATie(ILockResultIteratorOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public ILockResultIteratorOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Later requests go to the new delegate.
     */
    public void _delegate(ILockResultIteratorOperations delegate)
    {
        _delegate = delegate;
    }

    @Override
    public POA _default_POA()
    {
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public VLockEntryResult[] GetNextResult()
    {
        return _delegate.GetNextResult();
    }

    public void destroy()
    {
        _delegate.destroy();
    }
}
