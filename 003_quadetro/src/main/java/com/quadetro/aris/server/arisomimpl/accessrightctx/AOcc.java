/*
 * Wraps an occurrence so that calls go through an access-right context. Related objects from the
 * delegate, namely its definition and its attribute occurrences, are passed through
 * AContextHelper.createFilteredWrapper with this wrapper's context. Calls that change the
 * occurrence first check hasWriteAccess. Read access also requires that the wrapped definition is
 * non-null.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

class AOcc extends AHasModel implements IOcc {

    AOcc(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
        super(a_RealDelegate, a_Context);
    }

    @Override
    boolean hasReadAccess() {
        IDefinition defn = getDefinition();
        if (defn == null) {
            return false;

        } else {
            return super.hasReadAccess();
        }
    }

    public IDefinition getDefinition() {
        return (IDefinition) AContextHelper.createFilteredWrapper(
            getContext(),
            ((IOcc) getMyDelegate()).getDefinition());
    }

    public IAttrOcc[] getAttrOccs() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            ((IOcc) getMyDelegate()).getAttrOccs());
        // The target array is sized from the list, so toArray fills it exactly and returns it.
        return (IAttrOcc[]) l.toArray(new IAttrOcc[l.size()]);
    }

    /**
     * Without write access this returns null instead of throwing, so callers must check the
     * result; setZOrder below throws instead.
     */
    public IAttrOcc createAttrOcc(int a_attrdefid) throws AAOMException {
        if (hasWriteAccess()) {
            return (IAttrOcc) AContextHelper.createFilteredWrapper(
                getContext(),
                ((IOcc) getMyDelegate()).createAttrOcc(a_attrdefid));
        } else {
            return null;
        }
    }

    public IAttrOcc createAttrOcc(int a_attrdefid, IGUID a_guid) throws AAOMException {
        if (hasWriteAccess()) {
            return (IAttrOcc) AContextHelper.createFilteredWrapper(
                getContext(),
                ((IOcc) getMyDelegate()).createAttrOcc(a_attrdefid, a_guid));
        } else {
            return null;
        }
    }

    public void setZOrder(int zorder) throws AAOMException {
        if (hasWriteAccess()) {
            ((IOcc) getMyDelegate()).setZOrder(zorder);
        } else {
            // A refused write raises AAOMAccessException with code 4 and this object's ID, the
            // same pattern the other wrappers here use.
            throw new AAOMAccessException(4L, getID());
        }
    }

    /**
     * Reading the z-order needs no access check.
     */
    public int getZOrder() {
        return ((IOcc) getMyDelegate()).getZOrder();
    }
}
