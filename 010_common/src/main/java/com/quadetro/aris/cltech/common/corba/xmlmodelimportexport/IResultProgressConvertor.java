package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Wraps the corba reference in its adapter, and gives the adapter's reference back.
 */
public class IResultProgressConvertor
{
    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI convert(IResultProgress value)
    {
        return value != null ? new IResultProgressAdapter(value) : null;
    }

    public static IResultProgress convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI value)
    {
        return value != null ? (IResultProgress)((AAdapter)value)._getStub() : null;
    }

    public static IResultProgress[] convert(com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI[] value)
    {
        if (value == null)
        {
            return new IResultProgress[0];
        }
        IResultProgress[] result = new IResultProgress[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI[] convert(IResultProgress[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI[0];
        }
        com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI[] result = new com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
