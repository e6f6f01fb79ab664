/*
 * Converts LocaleIdList_t holders between the CORBA and the core holder types, singly and as one-
 * and two-dimensional arrays. Each single conversion creates a new holder of the other type and
 * copies the value reference across. The array forms apply the single forms element by element.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class LocaleIdList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder convert(LocaleIdList_tHolder item)
    {
        if (item == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder();

        // Only the reference is copied, so both holders share one int array, and a change to an
        // element made through one holder is seen through the other.
        result.value = item.value;
        return result;
    }

    public static LocaleIdList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder item)
    {
        if (item == null)
        {
            return null;
        }
        LocaleIdList_tHolder result = new LocaleIdList_tHolder();

        // The same sharing holds in this direction: the returned CORBA holder wraps the core
        // holder's array itself.
        result.value = item.value;
        return result;
    }

    public static LocaleIdList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] item)
    {
        // A null array yields an empty array; null elements stay null, as the single form returns
        // null for null.
        if (item == null)
        {
            return new LocaleIdList_tHolder[0];
        }
        LocaleIdList_tHolder[] result = new LocaleIdList_tHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static LocaleIdList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] item)
    {
        // A null row becomes an empty row, not null: {{h}, null} yields {{h'}, {}}, because the
        // one-dimensional form returns an empty array for null.
        if (item == null)
        {
            return new LocaleIdList_tHolder[0][];
        }
        LocaleIdList_tHolder[][] result = new LocaleIdList_tHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] convert(LocaleIdList_tHolder[] item)
    {
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] convert(LocaleIdList_tHolder[][] item)
    {
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }
}
