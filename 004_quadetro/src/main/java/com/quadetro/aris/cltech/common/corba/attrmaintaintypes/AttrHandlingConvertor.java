/*
 * Maps the CORBA-side AttrHandling to the core AttrHandling and back by passing the integer from
 * value() to the other type's from_int, with one-level and two-level array forms that convert
 * element by element.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class AttrHandlingConvertor
{
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling convert(AttrHandling atype)
    {
        // A null single value maps to null, while the array forms below turn a null array into an
        // empty one.
        if (atype == null)
            return null;
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling result = com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling.from_int(atype.value());
        return result;
    }

    public static AttrHandling convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling atype)
    {
        if (atype == null)
            return null;
        // Throws CORBA BAD_PARAM when the code is 3 or more, because this class's from_int checks
        // the value against its three-entry table.
        AttrHandling result = AttrHandling.from_int(atype.value());
        return result;
    }

    public static AttrHandling[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling atype[])
    {
        if (atype == null)
            return new AttrHandling[0];
        AttrHandling result[] = new AttrHandling[atype.length];
        for (int i = 0; i < atype.length; i++)
            result[i] = convert(atype[i]);

        return result;
    }

    public static AttrHandling[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling atype[][])
    {
        if (atype == null)
            return new AttrHandling[0][];
        AttrHandling result[][] = new AttrHandling[atype.length][];
        // A null inner row becomes an empty array here rather than null, because the one-level
        // convert replaces null with an empty array.
        for (int i = 0; i < atype.length; i++)
            result[i] = convert(atype[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[] convert(AttrHandling attrhandling[])
    {
        if (attrhandling == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[0];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling result[] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[attrhandling.length];
        // The result keeps the input length, so indices in the result match the input.
        for (int i = 0; i < attrhandling.length; i++)
            result[i] = convert(attrhandling[i]);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[][] convert(AttrHandling attrhandling[][])
    {
        if (attrhandling == null)
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[0][];
        com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling result[][] = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.AttrHandling[attrhandling.length][];
        for (int i = 0; i < attrhandling.length; i++)
            result[i] = convert(attrhandling[i]);

        return result;
    }
}
