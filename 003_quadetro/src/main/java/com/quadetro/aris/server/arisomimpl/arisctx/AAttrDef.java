/*
 * Wraps an attribute definition from the underlying object model so it belongs to an AArisContext.
 * Plain values pass straight through the delegate, while related objects such as the language and
 * the parent are rewrapped through AContextHelper, so callers stay inside the same context.
 * Subclasses add typed getters and setters and call handleTouch after each change, which reports
 * the parent to the context.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AAttrDef extends AArisObject
        implements IAttrDef
{

    AAttrDef(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public ILanguage getLanguage()
    {
        return (ILanguage)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguage());
    }

    public IHasAttr getParent()
    {
        return (IHasAttr)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getParent());
    }

    public IOID getParentID()
    {
        return getMyDelegate().getParentID();
    }

    public IOID getLanguageID()
    {
        return getMyDelegate().getLanguageID();
    }

    public int getTypeNum()
    {
        return getMyDelegate().getTypeNum();
    }

    public IGUID getTypeGUID()
    {
        return getMyDelegate().getTypeGUID();
    }

    private IAttrDef getMyDelegate()
    {
        return (IAttrDef)getDelegate();
    }

    /**
     * The delegate is deleted first, and handleTouch then reports the parent, so the removal is
     * recorded against it.
     */
    public void delete()
        throws AAOMException
    {
        super.delete();
        handleTouch();
    }

    /**
     * Attribute types for which ATouchHelper.isChangeMgtAttr is true register nothing. Otherwise
     * the parent is registered only when its wrapper implements ITouchable, keyed by this
     * attribute's ID.
     */
    void handleTouch()
    {
        if(!ATouchHelper.isChangeMgtAttr(getTypeNum()))
        {
            IHasAttr parent = getParent();
            if(parent instanceof ITouchable)
                getContext().registerTouchable((ITouchable)parent, getID());
        }
    }
}
