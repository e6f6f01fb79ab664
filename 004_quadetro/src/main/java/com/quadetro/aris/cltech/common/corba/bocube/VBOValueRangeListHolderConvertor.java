/*
 * Converts VBOValueRangeListHolder objects between the CORBA bocube holder and the core bocube
 * holder. It works both ways, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder whose array value is passed to VBOValueRangeConvertor.convert.
 * The array overloads apply the single-holder or one-dimensional overloads per element. Null
 * holders map to null and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOValueRangeListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder convert(VBOValueRangeListHolder object)
    {
        if (null == object)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder result = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder();
        // The held array is handed whole to VBOValueRangeConvertor.convert, which decides how its
        // elements and a null array are handled.
        result.value = VBOValueRangeConvertor.convert(object.value);
        return result;
    }

    public static VBOValueRangeListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder object)
    {
        if (null == object)
        {
            return null;
        }
        VBOValueRangeListHolder result = new VBOValueRangeListHolder();
        result.value = VBOValueRangeConvertor.convert(object.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[] convert(VBOValueRangeListHolder[] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[0];
        }
        // The output matches the input length and order, and a null element stays null.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[][] convert(VBOValueRangeListHolder[][] objects)
    {
        if (null == objects)
        {
            return new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}: a
        // null row turns into an empty row.
        com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[][] results = new com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VBOValueRangeListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeListHolder[0];
        }
        VBOValueRangeListHolder[] results = new VBOValueRangeListHolder[objects.length];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }

    public static VBOValueRangeListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeListHolder[][] objects)
    {
        if (null == objects)
        {
            return new VBOValueRangeListHolder[0][];
        }
        VBOValueRangeListHolder[][] results = new VBOValueRangeListHolder[objects.length][];
        for (int i = 0; i < objects.length; i++)
        {
            results[i] = convert(objects[i]);
        }
        return results;
    }
}
