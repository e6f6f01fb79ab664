/*
 * Converts between this package's UserAttrList_tHolder and the core sysconfig holder, one at a
 * time or as one- and two-dimensional arrays. Unlike the integer list convertor, the wrapped array
 * itself goes through VUserAttrConvertor, so element conversion is handled there. The array
 * overloads loop over the single-holder form. A null holder gives null and a null array gives an
 * empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserAttrList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder convert(UserAttrList_tHolder value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder holder = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder();
        // The held array is passed to VUserAttrConvertor, and its result decides whether elements
        // are shared or new.
        holder.value = VUserAttrConvertor.convert(value.value);
        return holder;
    }

    public static UserAttrList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        UserAttrList_tHolder holder2 = new UserAttrList_tHolder();
        holder2.value = VUserAttrConvertor.convert(holder.value);
        return holder2;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[] convert(UserAttrList_tHolder value[])
    {
        if (value == null)
        {
            // A null array becomes a zero-length array rather than null.
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder holder[] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[][] convert(UserAttrList_tHolder value[][])
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[0][];
        }
        // Only the outer dimension is allocated; each row goes through the one-dimensional
        // overload, so a null row comes back as an empty row.
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder holder[][] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static UserAttrList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder value[])
    {
        if (value == null)
        {
            return new UserAttrList_tHolder[0];
        }
        UserAttrList_tHolder holder[] = new UserAttrList_tHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static UserAttrList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder value[][])
    {
        if (value == null)
        {
            return new UserAttrList_tHolder[0][];
        }
        // Same row handling as above: null rows become zero-length rows.
        UserAttrList_tHolder holder[][] = new UserAttrList_tHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }
}
