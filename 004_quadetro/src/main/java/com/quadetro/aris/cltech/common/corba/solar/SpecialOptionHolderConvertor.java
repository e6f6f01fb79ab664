/*
 * Converts special option holders between the CORBA-side type in this package and the core.solar
 * type, in both directions, for single holders and for one- and two-dimensional arrays. The static
 * type of the argument picks the overload and so the direction. Each overload builds new holders
 * and hands the inner value to SpecialOptionConvertor.convert, so the mapping of the value itself
 * happens there. A null single holder yields null, while a null array of either rank yields an
 * empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class SpecialOptionHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder convert(SpecialOptionHolder value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder holder = new com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder();
        // The inner value goes through SpecialOptionConvertor.convert rather than being assigned,
        // so what a null or any other value becomes is decided by that method.
        holder.value = SpecialOptionConvertor.convert(value.value);
        return holder;
    }

    public static SpecialOptionHolder convert(com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder value)
    {
        if (value == null)
            return null;

        SpecialOptionHolder holder = new SpecialOptionHolder();
        holder.value = SpecialOptionConvertor.convert(value.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[] convert(SpecialOptionHolder[] value)
    {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[0];

        com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[] holder = new com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[][] convert(SpecialOptionHolder[][] value)
    {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[0][];

        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {{h}, null} turns into {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[][] holder = new com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static SpecialOptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[] value)
    {
        if (value == null)
            return new SpecialOptionHolder[0];

        SpecialOptionHolder[] holder = new SpecialOptionHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static SpecialOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.SpecialOptionHolder[][] value)
    {
        if (value == null)
            return new SpecialOptionHolder[0][];

        SpecialOptionHolder[][] holder = new SpecialOptionHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }
}
