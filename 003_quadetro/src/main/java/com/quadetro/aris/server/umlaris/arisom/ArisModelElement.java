/*
 * Base class for wrappers around model items that have a z-order. It casts the held object to
 * IZOrderable, then exposes that object's owning model, union membership and z-order through final
 * methods.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.aris.IZOrderable;
import com.quadetro.aris.server.arisom.base.AAOMException;

public abstract class ArisModelElement extends ArisItem implements IArisModelElement {

    ArisModelElement(IZOrderable zOrderable, ArisOmEnvironment env) {
        super(zOrderable, env);
    }

    private final IZOrderable getZOrderable() {
        return (IZOrderable) getArisObject();
    }

    public final IArisModel getIArisModel() {
        return (IArisModel) ArisItemFactory.create(getZOrderable().getModel(), getEnvironment());
    }

    /**
     * Only items that also implement IUnionMember can belong to a union. Any other item returns
     * null instead of throwing.
     */
    public final IArisUnion getIArisUnion() {
        IZOrderable zo = getZOrderable();
        if (zo instanceof IUnionMember) {
            return (IArisUnion) ArisItemFactory.create(((IUnionMember) zo).getUnion(), getEnvironment());
        }
        return null;
    }

    public final int getZOrder() {
        return getZOrderable().getZOrder();
    }

    /**
     * A refused z-order change goes to handleAAOMException and is not thrown to the caller.
     */
    public final void setZOrder(final int zOrder) {
        try {
            getZOrderable().setZOrder(zOrder);
        } catch (AAOMException e) {
            handleAAOMException(e);
        }
    }
}
