/*
 * Converts VBOValueRangeHolder objects between the CORBA bocube holder and the core bocube holder
 * of the same name. It works both ways, for single holders, arrays and two-dimensional arrays.
 * Each single-holder overload creates a new holder and converts its value with
 * VBOValueRangeConvertor.convert. The array overloads loop over the single-holder or
 * one-dimensional overloads. Null holders become null, and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder convert(VBOValueRangeHolder object)
    {
        // A null holder yields null rather than an empty holder.
        if (null == object)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder();
        // VBOValueRangeConvertor converts the held struct; only the holder object is created here.
        result.value = VBOValueRangeConvertor.convert(object.value);
        return result;
    }

    public static VBOValueRangeHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder object)
    {
        if (null == object)
        {
            return null;
        }
        VBOValueRangeHolder result = new VBOValueRangeHolder();
        result.value = VBOValueRangeConvertor.convert(object.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[] convert(VBOValueRangeHolder[] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[0];
        }
        // The result has the same length and order as the input, and null elements stay null.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[][] convert(VBOValueRangeHolder[][] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[0][];
        }
        // Rows run through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[][] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VBOValueRangeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeHolder[0];
        }
        VBOValueRangeHolder[] results = new VBOValueRangeHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VBOValueRangeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeHolder[][] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeHolder[0][];
        }
        VBOValueRangeHolder[][] results = new VBOValueRangeHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }
}
