package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VMergeOptions2Convertor
{
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 convert(VMergeOptions2 value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2();
        result.m_Options = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsConvertor.convert(value.m_Options);
        result.m_shouldSynchronizeAssignemts = value.m_shouldSynchronizeAssignemts;
        return result;
    }

    public static VMergeOptions2 convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2 value)
    {
        if (value == null)
        {
            return null;
        }
        VMergeOptions2 result = new VMergeOptions2();
        result.m_Options = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsConvertor.convert(value.m_Options);
        result.m_shouldSynchronizeAssignemts = value.m_shouldSynchronizeAssignemts;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] convert(VMergeOptions2[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] convert(VMergeOptions2[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMergeOptions2[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[] value)
    {
        if (value == null)
        {
            return new VMergeOptions2[0];
        }
        VMergeOptions2[] result = new VMergeOptions2[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMergeOptions2[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions2[][] value)
    {
        if (value == null)
        {
            return new VMergeOptions2[0][];
        }
        VMergeOptions2[][] result = new VMergeOptions2[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
