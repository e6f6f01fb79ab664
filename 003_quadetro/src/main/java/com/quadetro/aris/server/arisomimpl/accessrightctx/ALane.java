/*
 * Wraps a lane so that its drawing properties and GUID can be read freely but changed only with
 * write access. Write and delete access both come from the write right of the lane's model, and
 * read access comes from the model's read right. A missing model denies all three. A
 * write-test-on-save context registers the lane and lets writes through. Attribute creation
 * inherited from AHasAttr uses the same write check.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALane extends AHasAttr implements ILane {

    public ALane(IArisObject delegate, AAccessRightContext ctx) {
        super(delegate, ctx);
    }

    @Override
    boolean hasDeleteAccess() {
        // Delete uses the model's write right, not a separate delete right.
        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasWriteAccess();
    }

    @Override
    boolean hasReadAccess() {
        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasReadAccess();
    }

    @Override
    boolean hasWriteAccess() {
        // Deferred check: the lane is recorded with the context for a later test, and the write is
        // allowed now.
        if (getContext().isWriteTestOnSave()) {
          getContext().registerWriteOnObject(this);
          return true;
        }

        AModel model = (AModel) getDirectModel();
        if (null == model) {
            return false;
        }
        return model.hasWriteAccess();
    }

    /**
     * Same wrapped model that getModel returns, so the access checks and callers see one view of
     * the owner.
     */
    private IModel getDirectModel() {
        return (IModel) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getModel());
    }

    /**
     * This getter and the getters that follow forward to the delegate with no read check.
     */
    @Override
    public ABrush getBrush() {
        return getMyDelegate().getBrush();
    }

    @Override
    public int getEndBorder() {
        return getMyDelegate().getEndBorder();
    }

    @Override
    public short getOrientation() {
        return getMyDelegate().getOrientation();
    }

    @Override
    public APen getPen() {
        return getMyDelegate().getPen();
    }

    @Override
    public int getStartBorder() {
        return getMyDelegate().getStartBorder();
    }

    /**
     * Each setter checks write access first, so a refused call never reaches the delegate.
     */
    @Override
    public void setBrush(ABrush brush) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());
        }
        getMyDelegate().setBrush(brush);
    }

    @Override
    public void setEndBorder(int endBorder) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());
        }
        getMyDelegate().setEndBorder(endBorder);
    }

    @Override
    public void setPen(APen pen) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());
        }
        getMyDelegate().setPen(pen);
    }

    @Override
    public void setStartBorder(int startBorder) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());
        }
        getMyDelegate().setStartBorder(startBorder);
    }

    @Override
    public IModel getModel() {
        return getDirectModel();
    }

    @Override
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    /**
     * Changing the GUID is guarded like the other setters.
     */
    @Override
    public void setGUID(IGUID guid) throws AAOMException {
        if (!hasWriteAccess()) {
            throw new AAOMAccessException(4L, getID());
        }
        getMyDelegate().setGUID(guid);
    }

    /**
     * Narrows the delegate to ILane for the lane-specific getters and setters.
     */
    private ILane getMyDelegate() {
        return (ILane) getDelegate();
    }

}
