/*
 * Wraps a stored model shortcut record: its target and its group are found through the context
 * from IDs kept in the record. Moving it with setGroup changes the record's group ID and moves its
 * ID from the old group's shortcut relation into the new group's.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelShortcutRec;

final class AModelShortcut extends AHasAttr implements IShortcut {

    public AModelShortcut(IModelShortcutRec record, ADirectContext context) {
        super(record, context);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IShortcut#getTarget()
     */
    public IShortcutTarget getTarget() {
        // The target is resolved from the record's ShortcutForID field.
        return (IShortcutTarget) getContext().resolveObject(
                ((IModelShortcutRec) getData()).getShortcutForID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IShortcut#getGroup()
     */
    public IGroup getGroup() {
        return (IGroup) getContext().resolveObject(((IModelShortcutRec) getData()).getGroupID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IShortcut#getGroupID()
     */
    public IOID getGroupID() {
        return ((IModelShortcutRec) getData()).getGroupID();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IShortcut#setGroup(com.quadetro.aris.server.arisom.aris.IGroup)
     */
    public void setGroup(IGroup group) {

        // Null is rejected before any change, so the shortcut keeps its group ID.
        if (group == null) {
            throw new IllegalArgumentException("IShortcut.setGroup group may not be null");
        }

        // orphan object
        IOID groupID = ((IModelShortcutRec) getData()).getGroupID();
        // Only an old group that is loaded has this shortcut taken out of its shortcut relation.
        IArisObject oldGroup = getContext().getLoadedObject(groupID);
        if (oldGroup != null) {
            ((AGroup) oldGroup).getShortcutsRelation().removeObj(getID());
        }

        // adopt object
        IOID newParentID = group.getID();
        ((IModelShortcutRec) getData()).setGroupID(newParentID);
        // The record is marked modified before the new group's shortcut relation gets this ID.
        addModifiedObject();
        ((AGroup) group).getShortcutsRelation().addObj(getID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.base.IArisObject#getGUID()
     */
    public IGUID getGUID() {
        return ((IModelShortcutRec) getData()).getGlobalID();
    }

}
