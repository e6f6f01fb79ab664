/*
 * Converts between this package's TypeNumList_tHolder and the core sysconfig holder of the same
 * name, one at a time or as one- and two-dimensional arrays. The array overloads call the
 * single-holder form for each element. A null holder maps to null, but a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class TypeNumList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder convert(TypeNumList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder holder = new com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder();
        // Only the array reference is copied, so both holders share one int array and a change
        // made through either is seen by the other.
        holder.value = value.value;
        return holder;
    }

    public static TypeNumList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        TypeNumList_tHolder holder2 = new TypeNumList_tHolder();
        // The reference is shared here as well, in the opposite direction.
        holder2.value = holder.value;
        return holder2;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[] convert(TypeNumList_tHolder value[])
    {
        if (value == null)
        {
            // A null array returns a zero-length array instead of null, while null entries inside
            // a non-null array come back as null entries.
            return new com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder holder[] = new com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[][] convert(TypeNumList_tHolder value[][])
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[0][];
        }
        // Only the outer dimension is allocated here; each row goes through the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {null, {h}} gives {{}, {h'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder holder[][] = new com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static TypeNumList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder value[])
    {
        if (value == null)
        {
            return new TypeNumList_tHolder[0];
        }
        TypeNumList_tHolder holder[] = new TypeNumList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static TypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.TypeNumList_tHolder value[][])
    {
        if (value == null)
        {
            return new TypeNumList_tHolder[0][];
        }
        // Same row handling as the opposite direction: null rows turn into zero-length rows.
        TypeNumList_tHolder holder[][] = new TypeNumList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }
}
