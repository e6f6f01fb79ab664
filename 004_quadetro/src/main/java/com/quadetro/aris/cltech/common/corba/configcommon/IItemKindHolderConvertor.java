/*
 * Converts IItemKind holders between the CORBA and the core holder types, singly and as one- and
 * two-dimensional arrays. Each single conversion creates a fresh holder and converts its value
 * through IItemKindConvertor, which either wraps a CORBA reference in an adapter or takes the stub
 * back out of one. The array forms convert element by element through the single forms.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class IItemKindHolderConvertor
{
    public static IItemKindHolder convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder item)
    {
        if (item == null)
        {
            return null;
        }
        IItemKindHolder result = new IItemKindHolder();

        // A null value stays null, since IItemKindConvertor.convert returns null for null.
        result.value = IItemKindConvertor.convert(item.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder convert(IItemKindHolder item)
    {
        if (item == null)
        {
            return null;
        }
        // The core holder is built empty and filled afterwards; the source holder is never
        // changed.
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder result = new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder();

        result.value = IItemKindConvertor.convert(item.value);
        return result;
    }

    public static IItemKindHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] item)
    {
        // A null array yields an empty array, while null elements stay null in the result.
        if (item == null)
        {
            return new IItemKindHolder[0];
        }
        IItemKindHolder[] result = new IItemKindHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static IItemKindHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] item)
    {
        // A null row becomes an empty row rather than null, because the one-dimensional form turns
        // null into an empty array; for example {{h}, null} yields {{h'}, {}}.
        if (item == null)
        {
            return new IItemKindHolder[0][];
        }
        IItemKindHolder[][] result = new IItemKindHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] convert(IItemKindHolder[] item)
    {
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] convert(IItemKindHolder[][] item)
    {
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.IItemKindHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }
}
