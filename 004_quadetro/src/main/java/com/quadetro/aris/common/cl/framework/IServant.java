/*
 * Server-side object that reports its interface, profile and delegate and can create an adapter.
 */
package com.quadetro.aris.common.cl.framework;

public interface IServant
{
    public String _getInterface();

    public IProfile _getProfile();

    public IDelegate _getDelegate();

    public IAdapter _createAdapter();
}
