/*
 * Presents an attribute occurrence to code working in an AMethodContext by wrapping an underlying
 * IAttrOcc delegate. Plain values and all setters are forwarded to the delegate unchanged, while
 * getters returning other ARIS objects (font style sheets, the owning occurrence, the model) pass
 * the delegate's result through AContextHelper.createFilteredWrapper so callers keep receiving
 * context wrappers. The attribute type number is resolved through the method's user-defined types
 * when the occurrence has a type GUID.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrOcc extends AArisObject implements IAttrOcc {

    public AAttrOcc(IArisObject delegate, AMethodContext ctx) {
        super(delegate, ctx);
    }

    /**
     * Overrides the base-class hook so every attribute occurrence counts as allowed, with no
     * method lookup.
     */
    @Override
    boolean isAllowed() {
        return true;
    }

    public short getAlignment() {
        return getMyDelegate().getAlignment();
    }

    public short getRotation() {
        return getMyDelegate().getRotation();
    }

    /**
     * With a type GUID the number comes from getUserDefinedAttributeTypeNum; if there is no GUID,
     * or that lookup throws AMethodException, the delegate's own attribute type number is returned
     * instead.
     */
    public int getAttrTypeNum() {
        IGUID guid = getTypeGUID();
        if (guid != null) {
            try {
                return getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeTypeNum(guid);
            } catch (AMethodException ex) {
                // ignore
            }
        }
        return getMyDelegate().getAttrTypeNum();
    }

    public int getFlags() {
        return getMyDelegate().getFlags();
    }

    public IFontStyleSheet getFontStyleSheet() {
        return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getFontStyleSheet());
    }

    /**
     * Same wrapping as getFontStyleSheet, but over the delegate's getFontStyleSheetWithFallback.
     */
    public IFontStyleSheet getFontStyleSheetWithFallback() {
        return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getFontStyleSheetWithFallback());
    }

    public IOcc getOcc() {
        return (IOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOcc());
    }

    public IOID getOccID() {
        return getMyDelegate().getOccID();
    }

    public short getOrderNum() {
        return getMyDelegate().getOrderNum();
    }

    public short getPort() {
        return getMyDelegate().getPort();
    }

    public int getXOffset() {
        return getMyDelegate().getXOffset();
    }

    public int getYOffset() {
        return getMyDelegate().getYOffset();
    }

    public IGUID getTypeGUID() {
        return getMyDelegate().getTypeGUID();
    }

    public void setAlignment(short alignment) throws AAOMException {
        getMyDelegate().setAlignment(alignment);
    }

    public void setRotation(short rotation) throws AAOMException {
        getMyDelegate().setRotation(rotation);
    }

    public void setFlags(int flags) throws AAOMException {
        getMyDelegate().setFlags(flags);
    }

    public void setFontStyleSheet(IFontStyleSheet fontStyleSheet)
            throws AAOMException {
        // The style sheet is handed to the delegate exactly as received, without unwrapping.
        getMyDelegate().setFontStyleSheet(fontStyleSheet);
    }

    public void setOrderNum(short orderNum) throws AAOMException {
        getMyDelegate().setOrderNum(orderNum);
    }

    public void setPort(short port) throws AAOMException {
        getMyDelegate().setPort(port);
    }

    public void setXOffset(int xOffset) throws AAOMException {
        getMyDelegate().setXOffset(xOffset);
    }

    public void setYOffset(int yOffset) throws AAOMException {
        getMyDelegate().setYOffset(yOffset);
    }

    /**
     * The delegate's APosition is returned directly rather than through the context wrapper.
     */
    public APosition getSize() {
        return getMyDelegate().getSize();
    }

    public void setSize(APosition size) throws AAOMException {
        getMyDelegate().setSize(size);
    }

    public IModel getModel() {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    /**
     * A delegate that does not implement IAttrOcc makes this cast throw ClassCastException.
     */
    private IAttrOcc getMyDelegate() {
        return (IAttrOcc) getDelegate();
    }

}
