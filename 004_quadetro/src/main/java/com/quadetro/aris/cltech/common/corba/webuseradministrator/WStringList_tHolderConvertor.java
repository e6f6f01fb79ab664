/*
 * Converts web-user-administrator string-list holders between the corba package's
 * WStringList_tHolder and the core package's class of the same name. It works in both directions,
 * for single holders, arrays and two-level arrays. Each array overload walks its input and calls
 * the single-holder overload of the same direction, and the two-level overloads call the array
 * overloads. Null handling therefore stacks: a null holder maps to null, while a null array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class WStringList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder convert(
            final WStringList_tHolder tHolder)
    {
        if (tHolder == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder vHolder =
                new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder();
        // The value is assigned as it is, with no per-element conversion, so both holders refer to
        // whatever tHolder.value refers to.
        vHolder.value = tHolder.value;
        return vHolder;
    }

    public static WStringList_tHolder convert(
            final com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder vHolder)
    {
        if (vHolder == null)
        {
            return null;
        }

        WStringList_tHolder tHolder = new WStringList_tHolder();
        // This mirrors the first overload: value is passed across unchanged in the other
        // direction.
        tHolder.value = vHolder.value;
        return tHolder;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] convert(
            final WStringList_tHolder[] tHolders)
    {
        if (tHolders == null)
        {
            // A null array gives an empty array rather than null, unlike the single-holder
            // overload; null elements inside a non-null array still come out as null.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] vHolders =
                new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[tHolders.length];
        for (int i = 0; i < tHolders.length; ++i)
        {
            vHolders[i] = convert(tHolders[i]);
        }
        return vHolders;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] convert(
            final WStringList_tHolder[][] tHoldersArray)
    {
        if (tHoldersArray == null)
        {
            // Each row goes through the one-level overload, so a null row becomes an empty array:
            // {null, {h}} turns into {{}, {converted h}}.
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] vHoldersArray =
                new com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[tHoldersArray.length][];
        for (int i = 0; i < tHoldersArray.length; ++i)
        {
            vHoldersArray[i] = convert(tHoldersArray[i]);
        }
        return vHoldersArray;
    }

    public static WStringList_tHolder[] convert(
            final com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[] vHolders)
    {
        if (vHolders == null)
        {
            // The null rule matches the other direction: no input gives an empty array, and null
            // elements map to null one by one.
            return new WStringList_tHolder[0];
        }

        WStringList_tHolder[] tHolders =
                new WStringList_tHolder[vHolders.length];
        for (int i = 0; i < vHolders.length; ++i)
        {
            tHolders[i] = convert(vHolders[i]);
        }
        return tHolders;
    }

    public static WStringList_tHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.webuseradministrator.WStringList_tHolder[][] vHoldersArray)
    {
        if (vHoldersArray == null)
        {
            return new WStringList_tHolder[0][];
        }

        WStringList_tHolder[][] tHoldersArray =
                new WStringList_tHolder[vHoldersArray.length][];
        for (int i = 0; i < vHoldersArray.length; ++i)
        {
            tHoldersArray[i] = convert(vHoldersArray[i]);
        }
        return tHoldersArray;
    }

}
