/*
 * Typed wrapper for an attribute definition that holds text plus an int. The getters read each
 * part from the delegate, while the single setter writes both together and calls handleTouch once
 * afterwards, so one registration covers the pair.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTextAndLongDef extends AAttrDef
    implements IAttrTextAndLongDef
{

    public AAttrTextAndLongDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public String getText()
    {
        return getMyDelegate().getText();
    }

    public int getValue()
    {
        return getMyDelegate().getValue();
    }

    public void setTexAndLong(String pText, int pLong)
        throws AAOMException
    {
        getMyDelegate().setTexAndLong(pText, pLong);
        handleTouch();
    }

    private IAttrTextAndLongDef getMyDelegate()
    {
        return (IAttrTextAndLongDef)getDelegate();
    }
}
