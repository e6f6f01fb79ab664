/*
 * Typed wrapper for an attribute definition that holds a time period: getTimePeriod reads the
 * APeriod from the delegate, and setTimePeriod stores it and then calls handleTouch so the parent
 * is registered with the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrPeriodDef extends AAttrDef
    implements IAttrTimePeriodDef
{

    public AAttrPeriodDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public APeriod getTimePeriod()
    {
        return getMyDelegate().getTimePeriod();
    }

    public void setTimePeriod(APeriod pPeriod)
        throws AAOMException
    {
        getMyDelegate().setTimePeriod(pPeriod);
        handleTouch();
    }

    private IAttrTimePeriodDef getMyDelegate()
    {
        return (IAttrTimePeriodDef)getDelegate();
    }
}
