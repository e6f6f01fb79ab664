/*
 * Converts a generic object into the IBOMergeBI interface by asking an IAdapter for that interface
 * by its full name.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOMergeHelper {

    public IBOMergeHelper() {
    }

    public static final IBOMergeBI narrow(Object object) {
        if (object instanceof IAdapter) {
            return (IBOMergeBI) ((IAdapter) object)._narrow("com.quadetro.aris.cltech.common.core.bomerge.IBOMergeBI");
        }
        // Anything that is not an IAdapter, null included, ends here with a BadParamException.
        throw new BadParamException();
    }
}
