/*
 * Obtains the IBOAnalysisBI analysis interface from an adapter by passing that interface's fully
 * qualified name to _narrow and casting the result.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOAnalysisHelper {

    public static final IBOAnalysisBI narrow (Object obj)
    {
        // Any other object, null included, raises BadParamException; there is no path that returns
        // null.
        if (obj instanceof IAdapter) {
            return (IBOAnalysisBI) ((IAdapter) obj)
                ._narrow ("com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI");
        }
        throw new BadParamException ();
    }
}
