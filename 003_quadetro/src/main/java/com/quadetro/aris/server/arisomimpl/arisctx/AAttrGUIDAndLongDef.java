/*
 * Typed wrapper for an attribute definition that carries a GUID and an int. The getters read the
 * delegate directly, and both setters write first and then call handleTouch so the change reaches
 * the context's touch registry.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrGUIDAndLongDef extends AAttrDef
    implements IAttrGUIDAndLongDef
{

    public AAttrGUIDAndLongDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    public int getValue()
    {
        return getMyDelegate().getValue();
    }

    /**
     * The two values are set independently, so changing both of them calls handleTouch twice.
     */
    public void setGUID(IGUID pGuid)
        throws AAOMException
    {
        getMyDelegate().setGUID(pGuid);
        handleTouch();
    }

    public void setValue(int pValue)
        throws AAOMException
    {
        getMyDelegate().setValue(pValue);
        handleTouch();
    }

    private IAttrGUIDAndLongDef getMyDelegate()
    {
        return (IAttrGUIDAndLongDef)getDelegate();
    }
}
