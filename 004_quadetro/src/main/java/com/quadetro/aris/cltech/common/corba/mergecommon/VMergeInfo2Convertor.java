package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Copies the struct between the corba and the core package field by field.
 */
public class VMergeInfo2Convertor
{
    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 convert(VMergeInfo2 value)
    {
        if (value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2();
        result.m_SourceDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2Convertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId = value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId = value.m_SourceDatabaseLocaleId;
        return result;
    }

    public static VMergeInfo2 convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 value)
    {
        if (value == null)
        {
            return null;
        }
        VMergeInfo2 result = new VMergeInfo2();
        result.m_SourceDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoConvertor.convert(value.m_SourceDatabase);
        result.m_TargetDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoConvertor.convert(value.m_TargetDatabase);
        result.m_MergeOptions = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2Convertor.convert(value.m_MergeOptions);
        result.m_GUILocaleId = value.m_GUILocaleId;
        result.m_SourceDatabaseLocaleId = value.m_SourceDatabaseLocaleId;
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] convert(VMergeInfo2[] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[0];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] convert(VMergeInfo2[][] value)
    {
        if (value == null)
        {
            return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[0][];
        }
        com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] result = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMergeInfo2[] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[] value)
    {
        if (value == null)
        {
            return new VMergeInfo2[0];
        }
        VMergeInfo2[] result = new VMergeInfo2[value.length];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }

    public static VMergeInfo2[][] convert(com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2[][] value)
    {
        if (value == null)
        {
            return new VMergeInfo2[0][];
        }
        VMergeInfo2[][] result = new VMergeInfo2[value.length][];
        for (int i = 0; i < value.length; i++)
        {
            result[i] = convert(value[i]);
        }
        return result;
    }
}
