/*
 * Copies semantic-check exceptions between this package's CORBA exception and the core exception
 * of the same name, in both directions, as single values, arrays and two-dimensional arrays. A
 * single conversion builds a fresh exception with the no-argument constructor and copies only
 * nError and message. The array forms loop over the lower-dimensional methods.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class SemanticCheckExceptionConvertor
{
    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException convert(
            SemanticCheckException aValueC)
    {
        // Null maps to null in both single-value directions.
        if (aValueC == null)
            return null;
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException();
        aValue.nError = aValueC.nError;
        aValue.message = aValueC.message;
        return aValue;
    }

    public static SemanticCheckException convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException aValue)
    {
        if (aValue == null)
            return null;
        // The new CORBA exception gets the id-only detail message from its no-argument
        // constructor, so any reason text is not copied; only nError and message are carried over.
        SemanticCheckException aValueC = new SemanticCheckException();
        aValueC.nError = aValue.nError;
        aValueC.message = aValue.message;
        return aValueC;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[] convert(
            SemanticCheckException[] aValueC)
    {
        // A null array gives an empty array while null entries stay null: {e, null} becomes a
        // two-element array ending in null.
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[0];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[aValueC.length];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = SemanticCheckExceptionConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[][] convert(
            SemanticCheckException[][] aValueC)
    {
        // Null rows become empty rows, because each row goes through the one-dimensional method.
        if (aValueC == null)
            return new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[0][];
        com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[][] aValue = new com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[aValueC.length][];
        for (int i = 0; i < aValueC.length; i++)
            aValue[i] = SemanticCheckExceptionConvertor.convert(aValueC[i]);
        return aValue;
    }

    public static SemanticCheckException[] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[] aValue)
    {
        // The same rules apply in the CORBA direction: a null array becomes an empty array, and
        // null entries are kept.
        if (aValue == null)
            return new SemanticCheckException[0];
        SemanticCheckException[] aValueC = new SemanticCheckException[aValue.length];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = SemanticCheckExceptionConvertor.convert(aValue[i]);
        return aValueC;
    }

    public static SemanticCheckException[][] convert(
            com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException[][] aValue)
    {
        if (aValue == null)
            return new SemanticCheckException[0][];
        SemanticCheckException[][] aValueC = new SemanticCheckException[aValue.length][];
        for (int i = 0; i < aValue.length; i++)
            aValueC[i] = SemanticCheckExceptionConvertor.convert(aValue[i]);
        return aValueC;
    }
}
