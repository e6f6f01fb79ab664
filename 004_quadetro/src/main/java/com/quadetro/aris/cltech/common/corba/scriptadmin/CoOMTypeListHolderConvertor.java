/*
 * Converts CoOMTypeListHolder objects between this CORBA package and the same-named class in the
 * core scriptadmin package, in both directions, for single holders, arrays and two-dimensional
 * arrays. Each single conversion creates a new holder and converts its value array through
 * CoOMTypeConvertor. The array forms call the single form per element, and the two-dimensional
 * forms call the one-dimensional form per row. A null single holder maps to null, while a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoOMTypeListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder convert(CoOMTypeListHolder val)
    {
        if (val == null)
            return null;

        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder();

        conVal.value = CoOMTypeConvertor.convert(val.value);
        return conVal;
    }

    public static CoOMTypeListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder val)
    {
        if (val == null)
            return null;

        CoOMTypeListHolder conVal = new CoOMTypeListHolder();
        conVal.value = CoOMTypeConvertor.convert(val.value);
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[] convert(CoOMTypeListHolder[] val)
    {
        // A null array yields a zero-length array rather than null, so callers can iterate the
        // result; a null element inside a non-null array still converts to null through the
        // single-holder overload.
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[0];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoOMTypeListHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[][] convert(CoOMTypeListHolder[][] val)
    {
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[0][];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[][] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[val.length][];
        for (int i = 0; i < val.length; i++)
        {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // array: {null, {h}} converts to {{}, {h'}}.
            conVal[i] = CoOMTypeListHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoOMTypeListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[] val)
    {
        if (val == null)
            return new CoOMTypeListHolder[0];

        CoOMTypeListHolder[] conVal = new CoOMTypeListHolder[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoOMTypeListHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoOMTypeListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeListHolder[][] val)
    {
        if (val == null)
            return new CoOMTypeListHolder[0][];

        CoOMTypeListHolder[][] conVal = new CoOMTypeListHolder[val.length][];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoOMTypeListHolderConvertor.convert(val[i]);
        }
        return conVal;
    }
}
