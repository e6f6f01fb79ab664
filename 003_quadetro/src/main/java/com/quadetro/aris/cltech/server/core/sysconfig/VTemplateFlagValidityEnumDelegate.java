/*
 * Binds a VTemplateFlagValidityEnumBI servant, under a string key, to the ADelegate base. It also
 * reports three fixed names: the interface, the provider class that registers delegates by key,
 * and a JNDI name.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class VTemplateFlagValidityEnumDelegate extends ADelegate implements VTemplateFlagValidityEnumBI
{
    /**
     * The key, the servant and the local flag all go straight to ADelegate. This class adds no
     * state of its own.
     */
    public VTemplateFlagValidityEnumDelegate(String key, VTemplateFlagValidityEnumBI delegate, boolean local)
    {
        super(key, delegate, local);
    }

    @Override
	public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumBI";
    }

    @Override
	public String _getProvider()
    {
        return "com.quadetro.aris.cltech.server.core.sysconfig.VTemplateFlagValidityEnumProvider";
    }

    @Override
	public String _getJndiName()
    {
        return "quadetro.com/aris/sysconfig.VTemplateFlagValidityEnumBean";
    }

    /**
     * Casts the object held by ADelegate back to the interface type.
     */
    private VTemplateFlagValidityEnumBI _delegate()
    {
        return (VTemplateFlagValidityEnumBI)_getDelegate();
    }
}
