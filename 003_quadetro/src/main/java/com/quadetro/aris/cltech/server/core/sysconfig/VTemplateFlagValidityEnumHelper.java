/*
 * Narrows an object to VTemplateFlagValidityEnumBI through its IAdapter. Anything that is not an
 * IAdapter, including null (instanceof is false for null), raises BadParamException.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class VTemplateFlagValidityEnumHelper
{
    public static final VTemplateFlagValidityEnumBI narrow(Object obj)
    {
        if(obj instanceof IAdapter)
            return (VTemplateFlagValidityEnumBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI");
        else
            throw new BadParamException();
    }
}
