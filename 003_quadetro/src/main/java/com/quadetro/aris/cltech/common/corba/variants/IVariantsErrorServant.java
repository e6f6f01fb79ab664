/*
 * Servant for the variants error interface: it binds the framework delegate and reports its
 * interface name, with no remote operations to forward.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import com.quadetro.aris.cltech.common.core.variants.IVariantsErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IVariantsErrorServant extends AServant implements IVariantsErrorOperations
{
    public IVariantsErrorServant (IDelegate delegate)
    {
        super(delegate);
    }

    public String _getInterface ()
    {
        return "com.quadetro.aris.cltech.common.corba.variants.IVariantsError";
    }

    /**
     * The cast fails with `ClassCastException` if the framework delegate is not an
     * `IVariantsErrorBI`.
     */
    private IVariantsErrorBI _delegate ()
    {
        return (IVariantsErrorBI)this._getDelegate();
    }
}
