package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Wraps the corba reference in its adapter, and gives the adapter's reference back.
 */
public class IDMSSearchResultIteratorConvertor
{
    public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI convert(IDMSSearchResultIterator value)
    {
        return value != null ? new IDMSSearchResultIteratorAdapter(value) : null;
    }

    public static IDMSSearchResultIterator convert(com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI value)
    {
        return value != null ? (IDMSSearchResultIterator)((AAdapter)value)._getStub() : null;
    }

    public static IDMSSearchResultIterator[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI[] value)
    {
        if (value == null)
        {
            return new IDMSSearchResultIterator[0];
        }
        IDMSSearchResultIterator[] result = new IDMSSearchResultIterator[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI[] convert(IDMSSearchResultIterator[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
