/*
 * Single-method contract for deactivating an adapter; IAdapter extends it.
 */
package com.quadetro.aris.common.cl.framework;

public interface IDeactivator
{
    public void _deactivate();
}
