/*
 * Converts between the CORBA IVersioningProgressResult and the core IVersioningProgressResultBI in
 * both directions, for single values and for one- and two-dimensional arrays. The CORBA-to-core
 * direction wraps the stub in a new IVersioningProgressResultAdapter, and the core-to-CORBA
 * direction takes the stub back out of the adapter. The array forms map each element through the
 * single-value forms.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IVersioningProgressResultConvertor
{
    public static IVersioningProgressResultBI convert(IVersioningProgressResult target)
    {
        if ( target == null )
            return null;
        return new IVersioningProgressResultAdapter(target);
    }

    public static IVersioningProgressResult convert(IVersioningProgressResultBI target)
    {
        if ( target == null )
            return null;
        // This works only if the core value is an AAdapter whose stub is an
        // IVersioningProgressResult; any other implementation fails with a ClassCastException.
        return (IVersioningProgressResult)((AAdapter) target)._getStub();
    }

    public static IVersioningProgressResult[] convert(IVersioningProgressResultBI[] target)
    {
        // A null array becomes an empty array, not null, while null elements stay null through the
        // single-value convert; for example {a, null} maps to {stub of a, null}.
        if ( target == null )
            return new IVersioningProgressResult[0];
        IVersioningProgressResult[] result = new IVersioningProgressResult[target.length];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static IVersioningProgressResult[][] convert(IVersioningProgressResultBI[][] target)
    {
        if ( target == null )
            return new IVersioningProgressResult[0][];
        // Only the outer array is allocated here, and each row goes through the one-dimensional
        // convert, so a null row becomes an empty row rather than null.
        IVersioningProgressResult[][] result = new IVersioningProgressResult[target.length][];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static IVersioningProgressResultBI[] convert(IVersioningProgressResult[] target)
    {
        if ( target == null )
            return new IVersioningProgressResultBI[0];
        IVersioningProgressResultBI[] result = new IVersioningProgressResultBI[target.length];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }

    public static IVersioningProgressResultBI[][] convert(IVersioningProgressResult[][] target)
    {
        if ( target == null )
            return new IVersioningProgressResultBI[0][];
        IVersioningProgressResultBI[][] result = new IVersioningProgressResultBI[target.length][];
        for (int i = 0; i < target.length; i++)
        {
            result[i] = convert(target[i]);
        }
        return result;
    }
}
