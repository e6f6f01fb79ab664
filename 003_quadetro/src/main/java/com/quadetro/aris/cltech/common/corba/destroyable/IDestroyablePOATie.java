/*
 * Tie servant that forwards destroy to a replaceable IDestroyableOperations delegate, so the
 * implementing object need not extend IDestroyablePOA. An optional POA given at construction
 * replaces the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.PortableServer.POA;

public class IDestroyablePOATie extends IDestroyablePOA
{
    private IDestroyableOperations _ob_delegate_;
    private POA _ob_poa_;

    public IDestroyablePOATie(IDestroyableOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public IDestroyablePOATie(IDestroyableOperations delegate, POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IDestroyableOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IDestroyableOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        // The stored POA exists only when the two-argument constructor was used; otherwise the
        // inherited default applies.
        if (_ob_poa_ != null) {
            return _ob_poa_;
        }
        return super._default_POA();
    }

    public void destroy()
    {
        // Goes to whichever delegate was set last, by a constructor or by _delegate(delegate).
        _ob_delegate_.destroy();
    }
}
