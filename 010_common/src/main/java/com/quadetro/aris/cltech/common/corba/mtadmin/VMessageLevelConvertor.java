package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * Maps the enum between the corba and the core package by its number.
 */
public class VMessageLevelConvertor
{
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel convert(VMessageLevel value)
    {
        if (value == null)
        {
            return null;
        }
        return com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel.from_int(value.value());
    }

    public static VMessageLevel convert(com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel value)
    {
        if (value == null)
        {
            return null;
        }
        return VMessageLevel.from_int(value.value());
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] convert(VMessageLevel[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[0];
        }
        com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] convert(VMessageLevel[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[0][];
        }
        com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] result = new com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMessageLevel[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[] value)
    {
        if (value == null)
        {
            return new VMessageLevel[0];
        }
        VMessageLevel[] result = new VMessageLevel[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMessageLevel[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMessageLevel[][] value)
    {
        if (value == null)
        {
            return new VMessageLevel[0][];
        }
        VMessageLevel[][] result = new VMessageLevel[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
