/*
 * Moves semantic-check references between the CORBA interface ISemanticCheck and the core
 * interface ISemanticCheckBI, with array and two-dimensional array forms that loop over the
 * single-value methods. Going to the core side wraps the CORBA reference in an
 * ISemanticCheckAdapter, and going back takes the stub out of the adapter.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISemanticCheckConvertor
{
    public static ISemanticCheckBI convert(ISemanticCheck aValueC)
    {
        if (aValueC == null)
            return null;
        return new ISemanticCheckAdapter(aValueC);
    }

    public static ISemanticCheck convert(ISemanticCheckBI aValue)
    {
        if (aValue == null)
            return null;
        // The core value must be an AAdapter whose stub is an ISemanticCheck; any other
        // ISemanticCheckBI makes one of these casts throw ClassCastException.
        return (ISemanticCheck) ((AAdapter) aValue)._getStub();
    }

    public static ISemanticCheck[] convert(ISemanticCheckBI[] aValue)
    {
        // A null array gives an empty array, and null elements remain null through the
        // single-value method.
        if (aValue == null)
            return new ISemanticCheck[0];
        ISemanticCheck[] aValueC = new ISemanticCheck[aValue.length];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = ISemanticCheckConvertor.convert(aValue[i]);
        return aValueC;
    }

    public static ISemanticCheck[][] convert(ISemanticCheckBI[][] aValue)
    {
        // Null rows inside a two-dimensional array come back as empty rows.
        if (aValue == null)
            return new ISemanticCheck[0][];
        ISemanticCheck[][] aValueC = new ISemanticCheck[aValue.length][];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = ISemanticCheckConvertor.convert(aValue[i]);
        return aValueC;
    }

    public static ISemanticCheckBI[] convert(ISemanticCheck[] aValueC)
    {
        if (aValueC == null)
            return new ISemanticCheckBI[0];
        ISemanticCheckBI[] aValue = new ISemanticCheckBI[aValueC.length];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = ISemanticCheckConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static ISemanticCheckBI[][] convert(ISemanticCheck[][] aValueC)
    {
        if (aValueC == null)
            return new ISemanticCheckBI[0][];
        ISemanticCheckBI[][] aValue = new ISemanticCheckBI[aValueC.length][];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = ISemanticCheckConvertor.convert(aValueC[i]);
        return aValue;
    }
}
