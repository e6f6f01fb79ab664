/*
 * Converts AttrHandlingHolder objects between the CORBA and core packages by building a fresh
 * holder of the other type and converting its value through AttrHandlingConvertor, with one-level
 * and two-level array forms.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class AttrHandlingHolderConvertor
{
    /**
     * The result is a separate holder, so a callee that fills it does not update sh; the caller
     * has to copy the value back itself.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder convert(AttrHandlingHolder sh)
    {
        if (sh == null)
            return null;
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder result = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder();
        // A holder whose value is null yields a new holder with a null value, since
        // AttrHandlingConvertor maps null to null.
        result.value = AttrHandlingConvertor.convert(sh.value);
        return result;
    }

    public static AttrHandlingHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder sh)
    {
        if (sh == null)
            return null;
        AttrHandlingHolder result = new AttrHandlingHolder();
        // In this direction a code of 3 or more makes the CORBA from_int raise BAD_PARAM.
        result.value = AttrHandlingConvertor.convert(sh.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[] convert(AttrHandlingHolder sh[])
    {
        if (sh == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder result[] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[sh.length];
        for (int i = 0; i < sh.length; i++)
            result[i] = convert(sh[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[][] convert(AttrHandlingHolder sh[][])
    {
        if (sh == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder result[][] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder[sh.length][];
        // A null inner row becomes an empty array, not null, through the one-level convert.
        for (int i = 0; i < sh.length; i++)
            result[i] = convert(sh[i]);

        return result;
    }

    public static AttrHandlingHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder sh[])
    {
        if (sh == null)
            return new AttrHandlingHolder[0];
        AttrHandlingHolder result[] = new AttrHandlingHolder[sh.length];
        for (int i = 0; i < sh.length; i++)
            result[i] = convert(sh[i]);

        return result;
    }

    public static AttrHandlingHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandlingHolder sh[][])
    {
        if (sh == null)
            return new AttrHandlingHolder[0][];
        AttrHandlingHolder result[][] = new AttrHandlingHolder[sh.length][];
        for (int i = 0; i < sh.length; i++)
            result[i] = convert(sh[i]);

        return result;
    }
}
