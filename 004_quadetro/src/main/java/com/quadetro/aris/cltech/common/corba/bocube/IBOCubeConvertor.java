/*
 * Converts between remote IBOCube references and core IBOCubeBI objects in both directions, for
 * single values and for one- and two-dimensional arrays. The array forms call the single-value
 * form for each element, so null elements stay null. A null array becomes an empty array rather
 * than null.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOCubeConvertor
{
    public static IBOCubeBI convert(IBOCube obj)
    {
        // A new IBOCubeAdapter is created on each call, so two calls with the same reference give
        // two distinct adapters.
        return obj == null ? null : new IBOCubeAdapter(obj);
    }

    public static IBOCube convert(IBOCubeBI obj)
    {
        // Assumes the IBOCubeBI is an adapter of the core AAdapter type. Any other implementation
        // fails the cast with a ClassCastException.
        return obj == null ? null : (IBOCube)((AAdapter)obj)._getStub();
    }

    public static IBOCube[] convert(IBOCubeBI objs[])
    {
        if (objs == null)
            return new IBOCube[0];
        IBOCube ret[] = new IBOCube[objs.length];
        for (int i = 0; i < objs.length; i++)
            ret[i] = convert(objs[i]);

        return ret;
    }

    public static IBOCube[][] convert(IBOCubeBI objs[][])
    {
        if (objs == null)
            return new IBOCube[0][];
        IBOCube ret[][] = new IBOCube[objs.length][];
        // Each row is converted separately, so a null row becomes an empty row. For example,
        // {null, {a}} gives {{}, {a'}}.
        for (int i = 0; i < objs.length; i++)
            ret[i] = convert(objs[i]);

        return ret;
    }

    public static IBOCubeBI[] convert(IBOCube objs[])
    {
        if (objs == null)
            return new IBOCubeBI[0];
        IBOCubeBI ret[] = new IBOCubeBI[objs.length];
        for (int i = 0; i < objs.length; i++)
            ret[i] = convert(objs[i]);

        return ret;
    }

    public static IBOCubeBI[][] convert(IBOCube objs[][])
    {
        if (objs == null)
            return new IBOCubeBI[0][];
        IBOCubeBI ret[][] = new IBOCubeBI[objs.length][];
        for (int i = 0; i < objs.length; i++)
            ret[i] = convert(objs[i]);

        return ret;
    }
}
