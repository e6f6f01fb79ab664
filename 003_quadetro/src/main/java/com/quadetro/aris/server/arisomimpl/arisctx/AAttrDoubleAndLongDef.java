/*
 * Typed wrapper for an attribute definition that holds both a double and an int value. Reads go
 * straight to the delegate, and each setter writes the delegate and then calls handleTouch so the
 * parent is reported to the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleAndLongDef extends AAttrDef
    implements IAttrDoubleAndLongDef
{

    public AAttrDoubleAndLongDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public double getDouble()
    {
        return getMyDelegate().getDouble();
    }

    public int getValue()
    {
        return getMyDelegate().getValue();
    }

    /**
     * handleTouch runs only after the delegate accepts the value, so if the delegate's setDouble
     * throws, nothing is registered.
     */
    public void setDouble(double pDouble)
        throws AAOMException
    {
        getMyDelegate().setDouble(pDouble);
        handleTouch();
    }

    public void setValue(int pValue)
        throws AAOMException
    {
        getMyDelegate().setValue(pValue);
        handleTouch();
    }

    private IAttrDoubleAndLongDef getMyDelegate()
    {
        return (IAttrDoubleAndLongDef)getDelegate();
    }
}
