package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * <i>IBODashboard</i> okunun narrow islemini yapar
 */
public final class IBODashboardHelper
{

    /**
     * <i>narrow</i> operation for <i>IBODashboardBI</i>.
     *
     * @param reference    object reference
     * @return             IBODashboardBI
     */
    public static final IBODashboardBI narrow(Object reference)
    {
        // Non-IAdapter references, including null, throw BadParamException. The _narrow result is
        // cast to IBODashboardBI and fails if it has another type.
        if(reference instanceof IAdapter)
            return((IBODashboardBI)
                   ((IAdapter)reference)._narrow("com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI"));
        else
            throw new BadParamException();
    }
}
