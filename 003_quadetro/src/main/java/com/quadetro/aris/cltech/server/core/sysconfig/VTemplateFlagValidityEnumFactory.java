/*
 * Builds a VTemplateFlagValidityEnumDelegate around a servant and has the ACLManager singleton
 * turn it into an adapter. The adapter is then cast to the interface and returned.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class VTemplateFlagValidityEnumFactory
{
    public static VTemplateFlagValidityEnumBI createAdapter(String key, VTemplateFlagValidityEnumBI servant, boolean local)
    {
        VTemplateFlagValidityEnumDelegate delegate = new VTemplateFlagValidityEnumDelegate(key, servant, local);
        VTemplateFlagValidityEnumBI adapter = (VTemplateFlagValidityEnumBI) ACLManager.theInstance().createAdapter(delegate);
        return adapter;
    }
    /**
     * Same as the three-argument form, with local always false.
     */
    public static VTemplateFlagValidityEnumBI createAdapter(String key, VTemplateFlagValidityEnumBI servant)
    {
        return createAdapter(key, servant, false);
    }
}
