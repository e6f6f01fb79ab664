/*
 * Converts VOISAllAttributeSettings in both directions between the corba and core packages. Each
 * struct overload creates a new target and converts the user, group and role settings separately
 * through VOISAttributeSettingsConvertor. The one-dimensional array overloads call the struct
 * overload per element, and the two-dimensional ones call the one-dimensional overload per row. A
 * null struct gives null, while a null array gives an empty array. No state is shared.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class VOISAllAttributeSettingsConvertor
{

    public VOISAllAttributeSettingsConvertor()
    {
    }

    /**
     * Null gives null. Otherwise each of the three fields is converted on its own, so a missing
     * group setting affects only the group field of the result.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings convert(VOISAllAttributeSettings value)
    {
        if(value == null)
            return null;
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings ret = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings();
        ret.m_userAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_userAttrSettings);
        ret.m_groupAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_groupAttrSettings);
        ret.m_roleAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_roleAttrSettings);
        return ret;
    }

    /**
     * Mirror of the overload above, from core back to corba, field by field in the same user,
     * group, role order.
     */
    public static VOISAllAttributeSettings convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings value)
    {
        if(value == null)
            return null;
        VOISAllAttributeSettings ret = new VOISAllAttributeSettings();
        ret.m_userAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_userAttrSettings);
        ret.m_groupAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_groupAttrSettings);
        ret.m_roleAttrSettings = VOISAttributeSettingsConvertor.convert(value.m_roleAttrSettings);
        return ret;
    }

    /**
     * A null array yields length 0, but null entries stay null; e.g. {s, null} gives {convert(s),
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[] convert(VOISAllAttributeSettings array[])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings ret[] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row; e.g.
     * {null, row} gives {[], converted row}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[][] convert(VOISAllAttributeSettings array[][])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings ret[][] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Core-to-corba array overload with the same rule: an empty array for null, and a null element
     * for each null entry.
     */
    public static VOISAllAttributeSettings[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings array[])
    {
        if(array == null)
            return new VOISAllAttributeSettings[0];
        VOISAllAttributeSettings ret[] = new VOISAllAttributeSettings[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Two-dimensional core-to-corba overload that converts row by row and turns null rows into
     * empty rows.
     */
    public static VOISAllAttributeSettings[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettings array[][])
    {
        if(array == null)
            return new VOISAllAttributeSettings[0][];
        VOISAllAttributeSettings ret[][] = new VOISAllAttributeSettings[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }
}
