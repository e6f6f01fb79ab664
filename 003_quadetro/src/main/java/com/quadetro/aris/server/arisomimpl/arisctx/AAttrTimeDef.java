/*
 * Typed wrapper for an attribute definition that holds an ATime: getTime reads the delegate, and
 * setTime writes the new value and then calls handleTouch so the parent is registered with the
 * context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTimeDef extends AAttrDef
    implements IAttrTimeDef
{

    public AAttrTimeDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public ATime getTime()
    {
        return getMyDelegate().getTime();
    }

    public void setTime(ATime pTime)
        throws AAOMException
    {
        getMyDelegate().setTime(pTime);
        handleTouch();
    }

    private IAttrTimeDef getMyDelegate()
    {
        return (IAttrTimeDef)getDelegate();
    }
}
