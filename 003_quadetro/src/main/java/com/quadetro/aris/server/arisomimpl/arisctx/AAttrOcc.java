/*
 * Wraps an attribute occurrence for one AArisContext. Getters either pass straight to the delegate
 * or, for linked objects such as the occurrence, the model and the font style sheet, rewrap the
 * result through AContextHelper. Every setter first writes the delegate and then registers the
 * owning model with the context, keyed by this occurrence's ID, so changes are tracked per model.
 * If the delegate throws, no registration happens.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrOcc extends AArisObject
    implements IAttrOcc
{

    public AAttrOcc(IArisObject pDelegate, AArisContext pContext)
    {
        super(pDelegate, pContext);
    }

    public short getAlignment()
    {
        return getMyDelegate().getAlignment();
    }

    public short getRotation()
    {
        return getMyDelegate().getRotation();
    }

    public int getAttrTypeNum()
    {
        return getMyDelegate().getAttrTypeNum();
    }

    public int getFlags()
    {
        return getMyDelegate().getFlags();
    }

    public IFontStyleSheet getFontStyleSheet()
    {
        return (IFontStyleSheet)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getFontStyleSheet());
    }

    /**
     * Takes the wrapped style sheet from the delegate's own fallback lookup. When that is null,
     * either because the delegate has none or because the factory does not wrap it, the context's
     * default style sheet is used instead, so null comes back only if the context default is null
     * too.
     */
    public IFontStyleSheet getFontStyleSheetWithFallback()
    {
        IFontStyleSheet fontstylesheet = (IFontStyleSheet)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getFontStyleSheetWithFallback());
        if(fontstylesheet == null)
            fontstylesheet = getContext().getDefaultFontStyleSheet();
        return fontstylesheet;
    }

    public IOcc getOcc()
    {
        return (IOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOcc());
    }

    public IOID getOccID()
    {
        return getMyDelegate().getOccID();
    }

    public short getOrderNum()
    {
        return getMyDelegate().getOrderNum();
    }

    public short getPort()
    {
        return getMyDelegate().getPort();
    }

    public int getXOffset()
    {
        return getMyDelegate().getXOffset();
    }

    public int getYOffset()
    {
        return getMyDelegate().getYOffset();
    }

    public IGUID getTypeGUID()
    {
        return getMyDelegate().getTypeGUID();
    }

    /**
     * getModel builds a fresh filtered wrapper on each call, and the cast to AModel relies on the
     * context's factory producing AModel wrappers for models.
     */
    public void setAlignment(short pAlignment)
        throws AAOMException
    {
        getMyDelegate().setAlignment(pAlignment);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setRotation(short pRotation)
        throws AAOMException
    {
        getMyDelegate().setRotation(pRotation);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setFlags(int pFlags)
        throws AAOMException
    {
        getMyDelegate().setFlags(pFlags);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setFontStyleSheet(IFontStyleSheet pFontStyleSheet)
        throws AAOMException
    {
        getMyDelegate().setFontStyleSheet(pFontStyleSheet);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setOrderNum(short pOrderNum)
        throws AAOMException
    {
        getMyDelegate().setOrderNum(pOrderNum);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setPort(short pPort)
        throws AAOMException
    {
        getMyDelegate().setPort(pPort);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    /**
     * Offsets and size are stored as given with no range check here, so any limits come from the
     * delegate.
     */
    public void setXOffset(int pXOffset)
        throws AAOMException
    {
        getMyDelegate().setXOffset(pXOffset);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public void setYOffset(int pYOffset)
        throws AAOMException
    {
        getMyDelegate().setYOffset(pYOffset);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    public APosition getSize()
    {
        return getMyDelegate().getSize();
    }

    public void setSize(APosition pSize)
        throws AAOMException
    {
        getMyDelegate().setSize(pSize);
        getContext().registerTouchable((AModel)getModel(), getID());
    }

    /**
     * Every setter also uses this method to find the model it registers with the context.
     */
    public IModel getModel()
    {
        return (IModel)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    /**
     * Narrows the generic delegate to IAttrOcc. Each accessor goes through this method, so the
     * delegate must implement that interface or a ClassCastException follows.
     */
    private IAttrOcc getMyDelegate()
    {
        return (IAttrOcc)getDelegate();
    }
}
