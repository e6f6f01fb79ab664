/*
 * Converts between CORBA IGenerateProgress references and core IGenerateProgressBI objects, one at
 * a time or in one- and two-dimensional arrays. Wrapping creates an IGenerateProgressAdapter, and
 * unwrapping takes the stub back out of the adapter. The array overloads work element by element
 * through the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IGenerateProgressConvertor
{
    public static IGenerateProgressBI convert(IGenerateProgress progress)
    {
        if (progress == null)
        {
            return null;
        }
        // Each call makes a new adapter, so converting the same stub twice gives two distinct
        // objects.
        return new IGenerateProgressAdapter(progress);
    }

    public static IGenerateProgress convert(IGenerateProgressBI bi)
    {
        if (bi == null)
        {
            return null;
        }
        // bi must be an AAdapter, otherwise this cast throws ClassCastException.
        return (IGenerateProgress)((AAdapter)bi)._getStub();
    }

    public static IGenerateProgress[] convert(IGenerateProgressBI[] bis)
    {
        if (bis == null)
        {
            return new IGenerateProgress[0];
        }
        IGenerateProgress[] result = new IGenerateProgress[bis.length];
        for (int i = 0; i < bis.length; i++)
        {
            result[i] = convert(bis[i]);
        }
        return result;
    }

    public static IGenerateProgress[][] convert(IGenerateProgressBI[][] bis)
    {
        if (bis == null)
        {
            // A null array yields an empty array, not null, while null elements stay null. For
            // example, {{a, null}, null} becomes {{stub of a, null}, {}}, because the
            // one-dimensional overload turns a null row into a length-0 array.
            return new IGenerateProgress[0][];
        }
        IGenerateProgress[][] result = new IGenerateProgress[bis.length][];

        for (int i = 0; i < bis.length; i++)
        {
            result[i] = convert(bis[i]);
        }
        return result;
    }

    public static IGenerateProgressBI[] convert(IGenerateProgress[] progresses)
    {
        if (progresses == null)
        {
            return new IGenerateProgressBI[0];
        }
        IGenerateProgressBI[] result = new IGenerateProgressBI[progresses.length];
        for (int i = 0; i < progresses.length; i++)
        {
            result[i] = convert(progresses[i]);
        }
        return result;
    }

    public static IGenerateProgressBI[][] convert(IGenerateProgress[][] progresses)
    {
        if (progresses == null)
        {
            return new IGenerateProgressBI[0][];
        }
        IGenerateProgressBI[][] result = new IGenerateProgressBI[progresses.length][];

        for (int i = 0; i < progresses.length; i++)
        {
            result[i] = convert(progresses[i]);
        }
        return result;
    }
}
