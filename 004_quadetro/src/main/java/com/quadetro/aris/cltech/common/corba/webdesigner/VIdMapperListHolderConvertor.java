package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VIdMapperListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder convert(VIdMapperListHolder value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder();
        result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VIdMapperConvertor.convert(value.value);
        return result;
    }

    public static VIdMapperListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder value)
    {
        if (value == null)
        {
            return null;
        }
        VIdMapperListHolder result = new VIdMapperListHolder();
        result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VIdMapperConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] convert(VIdMapperListHolder[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] convert(VIdMapperListHolder[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VIdMapperListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[] value)
    {
        if (value == null)
        {
            return new VIdMapperListHolder[0];
        }
        VIdMapperListHolder[] result = new VIdMapperListHolder[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VIdMapperListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VIdMapperListHolder[][] value)
    {
        if (value == null)
        {
            return new VIdMapperListHolder[0][];
        }
        VIdMapperListHolder[][] result = new VIdMapperListHolder[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
