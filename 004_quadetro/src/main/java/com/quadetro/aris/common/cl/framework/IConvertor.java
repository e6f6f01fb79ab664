/*
 * Two-way mapping between transport-layer ITLObject values and core ICLObject values.
 */
package com.quadetro.aris.common.cl.framework;

public interface IConvertor
{
    public ICLObject convert(ITLObject tlObject);

    public ITLObject convert(ICLObject clObject);
}
