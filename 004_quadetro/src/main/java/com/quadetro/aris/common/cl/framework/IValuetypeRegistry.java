/*
 * Exposes three raw Maps holding value-type convertors, implementors and factories.
 */
package com.quadetro.aris.common.cl.framework;

import java.util.Map;

public interface IValuetypeRegistry
{
    public Map getConvertors();

    public Map getImplementors();

    public Map getFactories();
}
