/*
 * Designer wrapper for a user action object. Writing requires the base check plus function right
 * 1002 from the context; updateIDs does nothing.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;

public class AUser extends AAttrDefObject
{
	public AUser(VUserActionObject ao, ADesignerContext ctx)
    {
		super(ao, ctx);
	}

    public void updateIDs()
    {}
    
	@Override
	public boolean hasWriteAccess()
    {
		return super.hasWriteAccess() && getContext().hasFunctionRight(1002);
	}

}
