/*
 * Converts ConfObjToModelTypes holders between the CORBA package and the core package, in both
 * directions, for single holders, arrays and two-dimensional arrays. The static type of the
 * argument picks the overload, and with it the direction. Each array overload calls the
 * single-holder overload per element, and each 2D overload calls the array overload per row. For
 * every non-null input holder a new holder is created, and only its value is translated, by
 * delegating to ConfObjToModelTypesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfObjToModelTypesHolderConvertor
{
    /**
     * A null holder maps to null, whereas the array overloads map a null array to an empty one, so
     * null handling differs between levels.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder arg)
    {
        if (arg == null)
            return null;

        com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder();
        // The value is converted rather than assigned directly because the two holder types carry
        // values from different packages.
        result.value = ConfObjToModelTypesConvertor.convert(arg.value);

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[] arg)
    {
        // A null array yields an empty array; null elements inside a non-null array stay null
        // because the single overload returns null for them.
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[][] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[0][];
        else
        {
            // Only the outer dimension is allocated here; each row comes from the one-dimensional
            // overload, so a null row becomes an empty array, e.g. {null, {h}} converts to {{},
            // {h'}}.
            com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    /**
     * Reverse direction of the first overload, with the same null-to-null rule and a new CORBA
     * holder per input.
     */
    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder arg)
    {
        if (arg == null)
            return null;

        com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder result = new com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder();
        result.value = ConfObjToModelTypesConvertor.convert(arg.value);

        return result;
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    /**
     * Mirrors the core-to-CORBA 2D conversion; the result always has arg.length rows.
     */
    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfObjToModelTypesHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[][] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfObjToModelTypesHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }
}
