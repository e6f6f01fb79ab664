/*
 * Maps between the CORBA stub type IAttrMaintainError and the business interface
 * IAttrMaintainErrorBI in both directions, for single values and for one- and two-dimensional
 * arrays. Going from stub to interface wraps the stub in a new IAttrMaintainErrorAdapter, and
 * going from interface to stub reads back the stub the adapter holds. The array overloads call the
 * single-value overloads element by element, so a null element stays null in the result.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor for IAttrMaintainError and IAttrMaintainErrorBI
 */
public class IAttrMaintainErrorConvertor
{
    /**
     * Each call builds a new adapter, so converting the same stub twice gives two distinct
     * wrappers around it.
     */
    public static IAttrMaintainErrorBI convert(IAttrMaintainError stub)
    {
        if (stub == null)
            return null;
        return new IAttrMaintainErrorAdapter(stub);
    }

    public static IAttrMaintainError convert(IAttrMaintainErrorBI adapter)
    {
        if (adapter == null)
            return null;
        return (IAttrMaintainError) ((AAdapter) adapter)._getStub();
    }

    public static IAttrMaintainError[] convert(IAttrMaintainErrorBI[] adapter)
    {
        // A null array yields an empty array rather than null, unlike the single-value overloads:
        // null gives length 0, while {a, null} gives a two-element array whose second slot is
        // null.
        if (adapter == null)
            return new IAttrMaintainError[0];
        IAttrMaintainError[] stub = new IAttrMaintainError[adapter.length];
        for (int i = 0; i < adapter.length; i++)
            stub[i] = convert(adapter[i]);
        return stub;
    }

    public static IAttrMaintainError[][] convert(IAttrMaintainErrorBI[][] adapter)
    {
        if (adapter == null)
            return new IAttrMaintainError[0][];
        IAttrMaintainError[][] stub = new IAttrMaintainError[adapter.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // instead of staying null.
        for (int i = 0; i < adapter.length; i++)
            stub[i] = convert(adapter[i]);
        return stub;
    }

    public static IAttrMaintainErrorBI[] convert(IAttrMaintainError[] stub)
    {
        if (stub == null)
            return new IAttrMaintainErrorBI[0];
        IAttrMaintainErrorBI[] adapter = new IAttrMaintainErrorBI[stub.length];
        for (int i = 0; i < stub.length; i++)
            adapter[i] = convert(stub[i]);
        return adapter;
    }

    public static IAttrMaintainErrorBI[][] convert(IAttrMaintainError[][] stub)
    {
        if (stub == null)
            return new IAttrMaintainErrorBI[0][];
        IAttrMaintainErrorBI[][] adapter = new IAttrMaintainErrorBI[stub.length][];
        for (int i = 0; i < stub.length; i++)
            adapter[i] = convert(stub[i]);
        return adapter;
    }
}
