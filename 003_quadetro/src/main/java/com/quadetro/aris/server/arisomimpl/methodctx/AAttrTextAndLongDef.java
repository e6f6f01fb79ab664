/*
 * Wraps an attribute definition that stores a text together with a value-type number, forwarding
 * reads to the IAttrTextAndLongDef delegate and validating writes first.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMMethodException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrTextAndLongDef extends AAttrDef
        implements IAttrTextAndLongDef {

    public AAttrTextAndLongDef(IArisObject delegate, AMethodContext ctx) {
        super(delegate, ctx);
    }

    public String getText() {
        return getMyDelegate().getText();
    }


    public int getValue() {
        return getMyDelegate().getValue();
    }

    /**
     * The text is checked by isLongTextOk against this definition's type number before the
     * delegate sees it, so a rejected value, such as a distribution string of the wrong shape,
     * leaves the stored value unchanged and raises AAOMMethodException with code 5.
     */
    public void setTexAndLong(String lcombined, int usedValueType) throws AAOMException {
        if (!getAttrMethodHelper().isLongTextOk(getTypeNum(), usedValueType, lcombined)) {
            throw new AAOMMethodException(5L);
        }
        getMyDelegate().setTexAndLong(lcombined, usedValueType);
    }

    /**
     * @return IAttrTextAndLongDef
     */
    private IAttrTextAndLongDef getMyDelegate() {
        return (IAttrTextAndLongDef) getDelegate();
    }

}
