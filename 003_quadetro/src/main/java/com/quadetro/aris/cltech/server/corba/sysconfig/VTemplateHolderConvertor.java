/*
 * Converts VTemplate holders between the CORBA package and the core sysconfig package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * convert builds a new holder of the other type and passes the held value to VTemplateConvertor.
 * The array forms loop over their elements and call the overload one dimension lower. A
 * two-dimensional array therefore resolves each row through the one-dimensional form, and each
 * element through the single form.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VTemplateHolderConvertor
{

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder convert(VTemplateHolder valueToConvert)
    {
        // A null holder maps to null, not to an empty holder, so callers still have to null-check
        // the result.
        if(valueToConvert == null)
            return null;
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder converted = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder();
        converted.value = VTemplateConvertor.convert(valueToConvert.value);
        return converted;
    }

    public static VTemplateHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder valueToConvert)
    {
        if(valueToConvert == null)
            return null;
        VTemplateHolder converted = new VTemplateHolder();
        converted.value = VTemplateConvertor.convert(valueToConvert.value);
        return converted;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[] convert(VTemplateHolder valuesToConvert[])
    {
        // A null array becomes an empty array rather than null, unlike the single-holder form; a
        // null element inside the array still comes back as a null entry.
        if(valuesToConvert == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[0];
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder converted[] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[valuesToConvert.length];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[][] convert(VTemplateHolder valuesToConvert[][])
    {
        if(valuesToConvert == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[0][];
        // Only the outer length is allocated here, and each row takes its length from the
        // one-dimensional convert, so a null row becomes a zero-length row. For example, {null,
        // {h}} yields {[], [converted h]}.
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder converted[][] = new com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder[valuesToConvert.length][];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static VTemplateHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder valuesToConvert[])
    {
        // This mirrors the core-to-CORBA array form: same length, same element order, same null
        // handling.
        if(valuesToConvert == null)
            return new VTemplateHolder[0];
        VTemplateHolder converted[] = new VTemplateHolder[valuesToConvert.length];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }

    public static VTemplateHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder valuesToConvert[][])
    {
        if(valuesToConvert == null)
            return new VTemplateHolder[0][];
        VTemplateHolder converted[][] = new VTemplateHolder[valuesToConvert.length][];
        for(int i = 0; i < valuesToConvert.length; i++)
            converted[i] = convert(valuesToConvert[i]);

        return converted;
    }
}
