/*
 * Typed wrapper for an int-valued attribute definition: getValue reads the delegate, and setValue
 * writes it and then calls handleTouch so the parent is registered with the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrLongDef extends AAttrDef
    implements IAttrLongDef
{

    public AAttrLongDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public int getValue()
    {
        return getMyDelegate().getValue();
    }

    public void setValue(int pNum)
        throws AAOMException
    {
        getMyDelegate().setValue(pNum);
        handleTouch();
    }

    private IAttrLongDef getMyDelegate()
    {
        return (IAttrLongDef)getDelegate();
    }
}
