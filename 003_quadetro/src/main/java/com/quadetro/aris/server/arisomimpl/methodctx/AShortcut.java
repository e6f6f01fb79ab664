/*
 * Wraps a shortcut. The target and group it returns go through
 * AContextHelper.createFilteredWrapper with this context, while the GUID and group ID values come
 * straight from the delegate.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AShortcut extends AHasAttr implements IShortcut
{
    public AShortcut(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    public IShortcutTarget getTarget()
    {
        return (IShortcutTarget) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
    }

    public IGUID getGUID()
    {
        return getMyDelegate().getGUID();
    }

    public IGroup getGroup()
    {
        return (IGroup) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getGroup());
    }

    public IOID getGroupID()
    {
        return getMyDelegate().getGroupID();
    }

    /**
     * The argument must be an AGroup, because its raw group is unwrapped before the delegate sees
     * it. Any other IGroup implementation throws ClassCastException, and null throws
     * NullPointerException.
     */
    public void setGroup(IGroup i_group)
        throws AAOMException
    {
        getMyDelegate().setGroup(((AGroup)i_group).getMyDelegate());
    }

    private IShortcut getMyDelegate()
    {
        return (IShortcut)getDelegate();
    }
}
