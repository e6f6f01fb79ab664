/*
 * Converts holders of the user exception between this CORBA package and the core sysconfig
 * package, one at a time or as one- and two-dimensional arrays. The single form builds a new
 * target holder and converts the held exception through
 * UserAttributeExistsInFilterExceptionConvertor. A null held value therefore stays null, and a
 * non-null one becomes a new exception. The array forms loop over the single form.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserAttributeExistsInFilterExceptionHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder convert(UserAttributeExistsInFilterExceptionHolder value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder holder = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder();
        // The exception is converted, not shared, so any reason text in the source message is
        // dropped.
        holder.value = UserAttributeExistsInFilterExceptionConvertor.convert(value.value);
        return holder;
    }

    public static UserAttributeExistsInFilterExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        UserAttributeExistsInFilterExceptionHolder holder2 = new UserAttributeExistsInFilterExceptionHolder();
        // Same conversion in reverse: the new CORBA exception's message is only its repository id.
        holder2.value = UserAttributeExistsInFilterExceptionConvertor.convert(holder.value);
        return holder2;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[] convert(UserAttributeExistsInFilterExceptionHolder value[])
    {
        if (value == null)
        {
            // A null array becomes a zero-length array rather than null.
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder holder[] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[][] convert(UserAttributeExistsInFilterExceptionHolder value[][])
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[0][];
        }
        // Only the outer dimension is allocated; rows go through the one-dimensional overload, so
        // {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder holder[][] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static UserAttributeExistsInFilterExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder value[])
    {
        if (value == null)
        {
            // A null array becomes a zero-length array here too.
            return new UserAttributeExistsInFilterExceptionHolder[0];
        }
        UserAttributeExistsInFilterExceptionHolder holder[] = new UserAttributeExistsInFilterExceptionHolder[value.length];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }

    public static UserAttributeExistsInFilterExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterExceptionHolder value[][])
    {
        if (value == null)
        {
            return new UserAttributeExistsInFilterExceptionHolder[0][];
        }
        // Rows convert the same way as above, and null rows become empty rows.
        UserAttributeExistsInFilterExceptionHolder holder[][] = new UserAttributeExistsInFilterExceptionHolder[value.length][];
        for (int i = 0; i < value.length; i++)        {
            holder[i] = convert(value[i]);
        }
        return holder;
    }
}
