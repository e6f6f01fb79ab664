/*
 * Typed wrapper for an attribute definition that holds an ATimeStamp. getTimeStamp reads the
 * delegate, and setTimeStamp writes it and then calls handleTouch, so the change is registered
 * against the parent unless its type is excluded.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTimeStampDef extends AAttrDef
    implements IAttrTimeStampDef
{

    public AAttrTimeStampDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public ATimeStamp getTimeStamp()
    {
        return getMyDelegate().getTimeStamp();
    }

    public void setTimeStamp(ATimeStamp pTimeStamp)
        throws AAOMException
    {
        getMyDelegate().setTimeStamp(pTimeStamp);
        handleTouch();
    }

    private IAttrTimeStampDef getMyDelegate()
    {
        return (IAttrTimeStampDef)getDelegate();
    }
}
