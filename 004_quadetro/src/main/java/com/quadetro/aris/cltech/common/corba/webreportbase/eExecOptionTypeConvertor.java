package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Maps the enum between the corba and the core package by its number.
 */
public class eExecOptionTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType convert(eExecOptionType value)
    {
        if (value == null)
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType.from_int(value.value());
    }

    public static eExecOptionType convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType value)
    {
        if (value == null)
        {
            return null;
        }
        return eExecOptionType.from_int(value.value());
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] convert(eExecOptionType[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] result = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[][] convert(eExecOptionType[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static eExecOptionType[] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[] value)
    {
        if (value == null)
        {
            return new eExecOptionType[0];
        }
        eExecOptionType[] result = new eExecOptionType[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static eExecOptionType[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType[][] value)
    {
        if (value == null)
        {
            return new eExecOptionType[0][];
        }
        eExecOptionType[][] result = new eExecOptionType[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
