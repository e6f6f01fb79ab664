/*
 * Ties the read, write and delete rights of an attribute-bearing object to its group, by asking
 * the context about the delegate's group ID. It also guards moving the object to another group. A
 * write-test-on-save context short-circuits write checks: it registers this object and answers
 * true.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

class AHasGroup extends AHasAttr implements IHasGroup {

    AHasGroup(IArisObject delegate, AAccessRightContext ctx) {
        super(delegate, ctx);
    }

    @Override
    boolean hasDeleteAccess() {
        return getContext().hasDeleteAccess(getDirectGroupID());
    }

    @Override
    boolean hasReadAccess() {
        return getContext().hasReadAccess(getDirectGroupID());
    }

    @Override
    boolean hasWriteAccess() {
        // In this mode the write check is deferred. The object is recorded with the context and
        // the write is allowed for now.
        if (getContext().isWriteTestOnSave()) {
          getContext().registerWriteOnObject(this);
          return true;
        }
        return getContext().hasWriteAccess(getDirectGroupID());
    }

    @Override
    public IGroup getGroup() {
        return getDirectGroup();
    }

    private IGroup getDirectGroup() {
        return (IGroup) AContextHelper.createFilteredWrapper(getContext(), ((IHasGroup) getDelegate()).getGroup());
    }

    private IOID getDirectGroupID() {
        return ((IHasGroup) getDelegate()).getGroupID();
    }

    @Override
    public IOID getGroupID() {
        return getDirectGroupID();
    }

    @Override
    public void setGroup(IGroup group) throws AAOMException {
        // The server configuration flag chooses between two rules for moving the object to another
        // group.
        if (AArisServerCfgReader.theInstance().isMovePermissionHandling70()) {
            // Strict rule: write and delete on the current group, plus write on the target group,
            // are all required.
            if (!hasWriteAccess() || !hasDeleteAccess() || !((AGroup)group).hasWriteAccess()) {
                throw new AAOMAccessException(4L, getID());
            }
        } else {
            if (!hasWriteAccess() || !((AGroup)group).hasWriteAccess()) {
                throw new AAOMAccessException(4L, getID());
            }
            // Without the flag, a move may not gain delete rights. With write on both groups, no
            // delete on the current group and delete on the target, the move is refused. If the
            // target also lacks delete, the move goes ahead.
            if (!hasDeleteAccess() && ((AGroup)group).hasDeleteAccess()) {
                throw new AAOMAccessException(4L, getID());
            }
        }
        ((IHasGroup) getDelegate()).setGroup(((AGroup)group).getMyDelegate());
    }
}
