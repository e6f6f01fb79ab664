/*
 * An adapter that also reports the profile, interface, provider, JNDI name and key of its target.
 */
package com.quadetro.aris.common.cl.framework;

public interface IDelegate extends IAdapter
{
    public IProfile _getProfile();

    public String _getInterface();

    public String _getProvider();

    public String _getJndiName();

    public String _getKey();
}
