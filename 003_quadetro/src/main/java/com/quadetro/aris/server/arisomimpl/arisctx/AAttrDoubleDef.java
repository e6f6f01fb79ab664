/*
 * Typed wrapper for an attribute definition whose value is a double: getValue reads the delegate,
 * and setValue writes it and then calls handleTouch to report the parent to the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleDef extends AAttrDef
    implements IAttrDoubleDef
{

    public AAttrDoubleDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public double getValue()
    {
        return getMyDelegate().getValue();
    }

    public void setValue(double pValue)
        throws AAOMException
    {
        getMyDelegate().setValue(pValue);
        handleTouch();
    }

    private IAttrDoubleDef getMyDelegate()
    {
        return (IAttrDoubleDef)getDelegate();
    }
}
