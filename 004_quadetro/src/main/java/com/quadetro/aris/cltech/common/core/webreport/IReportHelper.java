/*
 * Converts a framework object into an IReportBI. An IAdapter is asked to narrow itself by this
 * interface's fully qualified name, and any other object, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IReportHelper
{
    public static final IReportBI narrow(Object obj)
    {
        if(obj instanceof IAdapter)
            return (IReportBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.webreport.IReportBI");
        else
            throw new BadParamException();
    }
}
