/*
 * Wraps a union of occurrences, following the same pattern as the occurrence wrappers. Members and
 * the parent union come back wrapped through AContextHelper with this context. setUnion, setFlags
 * and setZOrder check the hasWriteAccess inherited through AHasModel and throw AAOMAccessException
 * when it fails. The getters for flags and z-order read the delegate without any check.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AUnion extends AHasModel implements IUnion {

    public AUnion(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
        super(a_RealDelegate, a_Context);
    }

    public IUnionMember[] getMembers() {
        List l = AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getMembers());
        
        // The array is sized from the wrapped list, so its length matches what the helper
        // returned, not the delegate's member count.
        return (IUnionMember[]) l.toArray(new IUnionMember[l.size()]);
    }

    public IUnion getUnion() {
        return (IUnion) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getUnion());        
    }

    public void setUnion(IUnion union) throws AAOMException {
        // Unions are nested by handing the delegate the other union's own delegate. Null detaches
        // this union, and an argument that is not an AUnion fails with ClassCastException.
        if (hasWriteAccess()) {
            IUnion delegUnion = null;
            if (union != null) {
                delegUnion = ((AUnion)union).getMyDelegate();
            }
            getMyDelegate().setUnion(delegUnion);
        } else {
            throw new AAOMAccessException(4L,
                getID());
        }
    }

    public int getFlags() {
        return getMyDelegate().getFlags();
    }

    public void setFlags(int flags) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setFlags(flags);
        } else {
            throw new AAOMAccessException(4L,
                getID());
        }        
    }

    public int getZOrder() {
        return getMyDelegate().getZOrder();
    }

    public void setZOrder(int zorder) throws AAOMException {
        if (hasWriteAccess()) {
            getMyDelegate().setZOrder(zorder);
        } else {
            throw new AAOMAccessException(4L,
                getID());
        }
    }

    /**
     * Narrows the delegate to IUnion; setUnion in this class and in ATextOcc calls it on the
     * argument to unwrap it.
     */
    protected IUnion getMyDelegate() {
        return (IUnion) getDelegate();
    }
}
