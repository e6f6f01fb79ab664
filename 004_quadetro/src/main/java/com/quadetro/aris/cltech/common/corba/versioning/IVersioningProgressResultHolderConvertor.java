/*
 * Converts between the CORBA IVersioningProgressResultHolder and the core holder of the same
 * simple name, in both directions and for one- and two-dimensional arrays. Each holder conversion
 * creates a new holder and converts its value through IVersioningProgressResultConvertor, so the
 * two holders are separate objects and a later change to one holder's value does not show in the
 * other. Null holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public class IVersioningProgressResultHolderConvertor
{
    public static IVersioningProgressResultHolder convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder target)
    {
        if ( target == null )
            return null;
        IVersioningProgressResultHolder result = new IVersioningProgressResultHolder();
        // Takes the stub out of the core value's adapter; a null value stays null, and a value
        // that is not an AAdapter throws ClassCastException.
        result.value = IVersioningProgressResultConvertor.convert(target.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder convert(IVersioningProgressResultHolder target)
    {
        if ( target == null )
            return null;
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder result = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder();
        // Wraps the stub in a new IVersioningProgressResultAdapter, so converting the same holder
        // twice yields two different adapter objects around one stub.
        result.value = IVersioningProgressResultConvertor.convert(target.value);
        return result;
    }

    public static IVersioningProgressResultHolder[] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[] target)
    {
        // A null array gives an empty array, while null elements give null holders through the
        // single-holder convert.
        if ( target == null )
            return new IVersioningProgressResultHolder[0];
        IVersioningProgressResultHolder[] result = new IVersioningProgressResultHolder[target.length];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static IVersioningProgressResultHolder[][] convert(com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[][] target)
    {
        if ( target == null )
            return new IVersioningProgressResultHolder[0][];
        // Only the outer array is allocated here; each row goes through the one-dimensional
        // convert, so a null row becomes an empty row rather than null.
        IVersioningProgressResultHolder[][] result = new IVersioningProgressResultHolder[target.length][];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[] convert(IVersioningProgressResultHolder[] target)
    {
        // A null array gives an empty core array, and null elements stay null.
        if ( target == null )
            return new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[0];
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[] result = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[target.length];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[][] convert(IVersioningProgressResultHolder[][] target)
    {
        if ( target == null )
            return new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[0][];
        // As in the other direction, a null row becomes an empty row through the one-dimensional
        // convert.
        com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[][] result = new com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultHolder[target.length][];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }
}
