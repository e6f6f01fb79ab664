/*
 * Converts between the CORBA IUmlAdvSynchronize stub and the core IUmlAdvSynchronizeBI in both
 * directions, for single objects and for one- and two-dimensional arrays. Going to core wraps the
 * stub in a new IUmlAdvSynchronizeAdapter; going back takes the stub out of the adapter. A null
 * object maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvSynchronizeBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IUmlAdvSynchronizeConvertor
{
    public static IUmlAdvSynchronize convert(IUmlAdvSynchronizeBI clObj)
    {
        if (clObj == null)
        {
            return null;
        }
        // This expects clObj to be an AAdapter; any other implementation of IUmlAdvSynchronizeBI
        // fails here with ClassCastException.
        return (IUmlAdvSynchronize)((AAdapter)clObj)._getStub();
    }

    public static IUmlAdvSynchronizeBI convert(IUmlAdvSynchronize cObj)
    {
        if (cObj == null)
        {
            return null;
        }
        // Each call builds a new adapter, so converting the same stub twice gives two distinct
        // wrappers.
        return new IUmlAdvSynchronizeAdapter(cObj);
    }

    public static IUmlAdvSynchronizeBI[][] convert(IUmlAdvSynchronize[][] cArray)
    {
        if (cArray == null)
        {
            return new IUmlAdvSynchronizeBI[0][];
        }
        IUmlAdvSynchronizeBI[][] clArray = new IUmlAdvSynchronizeBI[cArray.length][];
        for (int i=0; i<cArray.length; i++)
        {
            // Each row goes through the one-dimensional convert, so a null row becomes an empty
            // row: {null, {s}} turns into {{}, {adapter(s)}}.
            clArray[i]=convert(cArray[i]);
        }
        return clArray;
    }

    public static IUmlAdvSynchronize[][] convert(IUmlAdvSynchronizeBI[][] clArray)
    {
        if (clArray == null)
        {
            return new IUmlAdvSynchronize[0][];
        }
        IUmlAdvSynchronize[][] cArray = new IUmlAdvSynchronize[clArray.length][];
        for (int i=0; i<clArray.length; i++)
        {
            cArray[i] = convert(clArray[i]);
        }
        return cArray;
    }

    public static IUmlAdvSynchronizeBI[] convert(IUmlAdvSynchronize[] cArray)
    {
        if (cArray == null)
        {
            return new IUmlAdvSynchronizeBI[0];
        }
        IUmlAdvSynchronizeBI[] clArray = new IUmlAdvSynchronizeBI[cArray.length];
        for (int i=0; i<cArray.length; i++)
        {
            // Null elements stay null and keep their positions, because the single-object convert
            // returns null for them.
            clArray[i]=convert(cArray[i]);
        }
        return clArray;
    }

    public static IUmlAdvSynchronize[] convert(IUmlAdvSynchronizeBI[] clArray)
    {
        if (clArray == null)
        {
            return new IUmlAdvSynchronize[0];
        }
        IUmlAdvSynchronize[] cArray = new IUmlAdvSynchronize[clArray.length];
        for (int i=0; i<clArray.length; i++)
        {
            cArray[i]=convert(clArray[i]);
        }
        return cArray;
    }
}
