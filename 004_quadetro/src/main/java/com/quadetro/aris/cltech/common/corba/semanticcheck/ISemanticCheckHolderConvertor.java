/*
 * Converts ISemanticCheck holders between this package's CORBA holder and the core holder of the
 * same name, in both directions, as single holders, arrays and two-dimensional arrays. A single
 * holder is converted by making a fresh holder and passing its value through
 * ISemanticCheckConvertor. The core side therefore receives an adapter and the CORBA side receives
 * the adapter's stub, and the array forms only loop.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class ISemanticCheckHolderConvertor
{
    /**
     * A null holder gives null; a holder whose value is null gives a new holder with a null value,
     * because ISemanticCheckConvertor also maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder convert(
            ISemanticCheckHolder aValueC)
    {
        if (aValueC == null)
            return null;
        com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder();
        aValue.value = ISemanticCheckConvertor.convert(aValueC.value);
        return aValue;
    }

    public static ISemanticCheckHolder convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder aValue)
    {
        // Since the value is unwrapped through the adapter's stub, the core holder's value must be
        // an AAdapter that holds an ISemanticCheck.
        if (aValue == null)
            return null;
        ISemanticCheckHolder aValueC = new ISemanticCheckHolder();
        aValueC.value = ISemanticCheckConvertor.convert(aValue.value);
        return aValueC;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[] convert(
            ISemanticCheckHolder[] aValueC)
    {
        // A null array becomes an empty array, and null holders at any index stay null.
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[aValueC.length];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = ISemanticCheckHolderConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[][] convert(
            ISemanticCheckHolder[][] aValueC)
    {
        // A null row in the two-dimensional case becomes an empty row, so {null} converts to {[]}.
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[][] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[aValueC.length][];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = ISemanticCheckHolderConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static ISemanticCheckHolder[] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[] aValue)
    {
        if (aValue == null)
            return new ISemanticCheckHolder[0];
        ISemanticCheckHolder[] aValueC = new ISemanticCheckHolder[aValue.length];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = ISemanticCheckHolderConvertor.convert(aValue[i]);
        return aValueC;
    }

    public static ISemanticCheckHolder[][] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckHolder[][] aValue)
    {
        if (aValue == null)
            return new ISemanticCheckHolder[0][];
        ISemanticCheckHolder[][] aValueC = new ISemanticCheckHolder[aValue.length][];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = ISemanticCheckHolderConvertor.convert(aValue[i]);
        return aValueC;
    }
}
