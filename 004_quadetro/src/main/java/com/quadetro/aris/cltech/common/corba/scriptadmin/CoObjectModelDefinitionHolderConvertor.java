/*
 * Converts CoObjectModelDefinitionHolder objects between this CORBA package and the core
 * scriptadmin package, in both directions, for single holders, arrays and two-dimensional arrays.
 * A single conversion creates a new holder and converts its value through
 * CoObjectModelDefinitionConvertor, which walks the whole definition graph, including referenced
 * definitions. Array overloads call the single overload per element, and two-dimensional overloads
 * call the array overload per row.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoObjectModelDefinitionHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder convert(CoObjectModelDefinitionHolder val)
    {
        if (val == null)
            return null;

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder();

        // A holder whose value is null yields a new holder whose value is also null, because the
        // convertor maps null to null.
        conVal.value = CoObjectModelDefinitionConvertor.convert(val.value);
        return conVal;
    }

    public static CoObjectModelDefinitionHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder val)
    {
        if (val == null)
            return null;

        CoObjectModelDefinitionHolder conVal = new CoObjectModelDefinitionHolder();
        conVal.value = CoObjectModelDefinitionConvertor.convert(val.value);
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[] convert(CoObjectModelDefinitionHolder[] val)
    {
        // A null array gives a zero-length array, while a null element inside it stays null: {h,
        // null} becomes {h', null}.
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[0];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[][] convert(CoObjectModelDefinitionHolder[][] val)
    {
        if (val == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[0][];

        com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[][] conVal =
                new com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[val.length][];
        for (int i = 0; i < val.length; i++)
        {
            // Rows convert through the one-dimensional overload, so a null row becomes an empty
            // row rather than null.
            conVal[i] = CoObjectModelDefinitionHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoObjectModelDefinitionHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[] val)
    {
        if (val == null)
            return new CoObjectModelDefinitionHolder[0];

        CoObjectModelDefinitionHolder[] conVal = new CoObjectModelDefinitionHolder[val.length];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionHolderConvertor.convert(val[i]);
        }
        return conVal;
    }

    public static CoObjectModelDefinitionHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinitionHolder[][] val)
    {
        // The reverse two-dimensional direction handles null the same way, returning a zero-length
        // outer array.
        if (val == null)
            return new CoObjectModelDefinitionHolder[0][];

        CoObjectModelDefinitionHolder[][] conVal = new CoObjectModelDefinitionHolder[val.length][];
        for (int i = 0; i < val.length; i++)
        {
            conVal[i] = CoObjectModelDefinitionHolderConvertor.convert(val[i]);
        }
        return conVal;
    }
}
