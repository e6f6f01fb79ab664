/*
 * Wraps a shortcut for the access-right context and inherits its access behaviour from AHasGroup.
 * The shortcut target is returned through AContextHelper.createFilteredWrapper with the same
 * context, so callers keep working inside that context. The GUID is read directly from the
 * delegate.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AShortcut extends AHasGroup implements IShortcut {
    
    
    public AShortcut(IArisObject a_RealDelegate, AAccessRightContext a_Context) {
        super(a_RealDelegate, a_Context);
        
    }
    
    public IShortcutTarget getTarget() {
        return (IShortcutTarget) AContextHelper.createFilteredWrapper(
            getContext(),
            getMyDelegate().getTarget());
    }

    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    private IShortcut getMyDelegate() {
        return (IShortcut)getDelegate();
    }
}
