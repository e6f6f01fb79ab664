/*
 * Turns a generic object into an IBODesignerBI by asking an IAdapter to narrow itself to that
 * interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBODesignerHelper {
    public static final IBODesignerBI narrow(Object object) {
        if (object instanceof IAdapter) {
            return (IBODesignerBI)((IAdapter)object)._narrow("com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI");
        }
        // Any object that is not an IAdapter, including null, ends here.
        throw new BadParamException();
    }
}
