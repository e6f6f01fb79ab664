/*
 * Exposes a prefix's text and default flag by forwarding every call to the wrapped IPrefix; none
 * of the values it returns are model objects.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class APrefix extends AArisObject implements IPrefix
{
    public APrefix(IArisObject i_Delegate, AMethodContext i_Ctx)
    {
        super(i_Delegate, i_Ctx);
    }

    boolean isAllowed()
    {
        return true;
    }

    public String getPrefix()
    {
        return getMyDelegate().getPrefix();
    }

    public boolean isDefault()
    {
        return getMyDelegate().isDefault();
    }

    public void setDefault(boolean i_bVal)
        throws AAOMException
    {
        getMyDelegate().setDefault(i_bVal);
    }

    /**
     * Package-private, so AUser and AUserGroup can unwrap a prefix before handing it to their own
     * delegates.
     */
    IPrefix getMyDelegate()
    {
        return (IPrefix)getDelegate();
    }
}
