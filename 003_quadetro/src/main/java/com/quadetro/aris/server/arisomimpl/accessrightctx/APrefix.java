/*
 * Exposes a prefix through the access-right context layer while granting every access: the three
 * access checks return true unconditionally. Each IPrefix method forwards straight to the delegate
 * and does not wrap its result. AUser and AUserGroup call getMyDelegate on it to unwrap a prefix
 * before handing it to their own delegates.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class APrefix extends AArisObject implements IPrefix {

    public APrefix(IArisObject a_delegate, AAccessRightContext a_Context) {
        super(a_delegate, a_Context);
    }

    boolean hasDeleteAccess() {
          return true;
    }

    boolean hasReadAccess() {
          return true;
    }

    boolean hasWriteAccess() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IPrefix#getPrefix()
     */
    public String getPrefix() {
        return getMyDelegate().getPrefix();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IPrefix#isDefault()
     */
    public boolean isDefault() {
        return getMyDelegate().isDefault();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.arisom.aris.IPrefix#setDefault(boolean)
     */
    public void setDefault(boolean flag) throws AAOMException {
        getMyDelegate().setDefault(flag);
    }

    IPrefix getMyDelegate() {
        return (IPrefix)getDelegate();
    }

}
