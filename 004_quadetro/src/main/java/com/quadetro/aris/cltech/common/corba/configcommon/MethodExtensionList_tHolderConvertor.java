/*
 * Converts MethodExtensionList_t holders between the CORBA and the core holder types, singly and
 * as one- and two-dimensional arrays. Each single conversion builds a new holder of the other type
 * and converts its element array through VMethExtDataConvertor. The array forms map element by
 * element through the single forms, so a nested structure is rebuilt level by level.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class MethodExtensionList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder convert(MethodExtensionList_tHolder item)
    {
        if (item == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder result = new com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder();

        // The element array is converted by VMethExtDataConvertor rather than assigned directly;
        // what a null value becomes depends on that convertor.
        result.value = VMethExtDataConvertor.convert(item.value);
        return result;
    }

    public static MethodExtensionList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder item)
    {
        if (item == null)
        {
            return null;
        }
        MethodExtensionList_tHolder result = new MethodExtensionList_tHolder();

        result.value = VMethExtDataConvertor.convert(item.value);
        return result;
    }

    public static MethodExtensionList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[] item)
    {
        // A null array yields an empty array; null elements stay null, as the single form returns
        // null for null.
        if (item == null)
        {
            return new MethodExtensionList_tHolder[0];
        }
        MethodExtensionList_tHolder[] result = new MethodExtensionList_tHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static MethodExtensionList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[][] item)
    {
        // A null row becomes an empty row, not null: {{h}, null} yields {{h'}, {}}, since the
        // one-dimensional form maps null to an empty array.
        if (item == null)
        {
            return new MethodExtensionList_tHolder[0][];
        }
        MethodExtensionList_tHolder[][] result = new MethodExtensionList_tHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[] convert(MethodExtensionList_tHolder[] item)
    {
        // The same null handling applies in this direction: a null array gives an empty array.
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[] result = new com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[item.length];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[][] convert(MethodExtensionList_tHolder[][] item)
    {
        if (item == null)
        {
            return new com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.configcommon.MethodExtensionList_tHolder[item.length][];
        for (int i = 0; i < item.length; i++)
        {
            result[i] = convert(item[i]);
        }
        return result;
    }
}
