/*
 * Wraps a shortcut from the underlying object layer so it is used through an AArisContext. Reads
 * of the GUID and group ID go straight to the delegate. The target and group come back wrapped by
 * AContextHelper.createFilteredWrapper with this context. setGroup unwraps its argument to the raw
 * group before passing it on.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AShortcut extends AHasAttr implements IShortcut
{
    public AShortcut(IArisObject delegate, AArisContext ctx)
    {
        super(delegate, ctx);
    }

    /**
     * Returns the "GroupPath" extension provider; other names are handled by the superclass.
     */
    public Object getExtension(String extensionName)
    {
        if ("GroupPath".equals(extensionName))
            return new AGroupPathProvider(this);
        return super.getExtension(extensionName);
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

	public void setGroup(IGroup group) throws AAOMException
	{
		// The argument must be an AGroup wrapper: the cast fails for any other IGroup, and a null
		// group fails on the getMyDelegate call.
		IGroup delegateGroup = ((AGroup)group).getMyDelegate();
		getMyDelegate().setGroup(delegateGroup);
	}

	private IShortcut getMyDelegate()
    {
        return (IShortcut) getDelegate();
    }
}
