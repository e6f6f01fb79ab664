/*
 * Converts string list holders between this package's CORBA type and the core.solar type, for
 * single holders and for one- and two-dimensional arrays, with the argument's static type choosing
 * the overload and direction. A null holder converts to null, and a null array of either rank
 * converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class StringListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder convert(StringListHolder value)
    {
        if (value == null)
            return null;

        com.quadetro.aris.cltech.common.core.solar.StringListHolder holder = new com.quadetro.aris.cltech.common.core.solar.StringListHolder();
        // Only the array reference is assigned, so the old and the new holder share one String[];
        // changing an element through either holder is seen through both.
        holder.value = value.value;
        return holder;
    }

    public static StringListHolder convert(com.quadetro.aris.cltech.common.core.solar.StringListHolder value)
    {
        if (value == null)
            return null;

        StringListHolder holder = new StringListHolder();
        // Shares the String[] with the source holder, as in the other direction.
        holder.value = value.value;
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder[] convert(StringListHolder[] value)
    {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.StringListHolder[0];

        // Each element goes through the single-holder overload, so null entries stay null in the
        // result.
        com.quadetro.aris.cltech.common.core.solar.StringListHolder[] holder = new com.quadetro.aris.cltech.common.core.solar.StringListHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] convert(StringListHolder[][] value)
    {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.solar.StringListHolder[0][];

        // Rows are converted by the one-dimensional overload, which turns a null row into an empty
        // array, e.g. {null} becomes {{}}.
        com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] holder = new com.quadetro.aris.cltech.common.core.solar.StringListHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static StringListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.StringListHolder[] value)
    {
        if (value == null)
            return new StringListHolder[0];

        StringListHolder[] holder = new StringListHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static StringListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.StringListHolder[][] value)
    {
        if (value == null)
            return new StringListHolder[0][];

        StringListHolder[][] holder = new StringListHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }
}
