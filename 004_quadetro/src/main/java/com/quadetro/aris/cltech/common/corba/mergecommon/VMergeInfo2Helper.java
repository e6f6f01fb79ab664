package com.quadetro.aris.cltech.common.corba.mergecommon;

public final class VMergeInfo2Helper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMergeInfo2 value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMergeInfo2 extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_SourceDatabase";
            members[0].type = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_TargetDatabase";
            members[1].type = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_MergeOptions";
            members[2].type = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2Helper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_GUILocaleId";
            members[3].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_SourceDatabaseLocaleId";
            members[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VMergeInfo2", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mergecommon/VMergeInfo2:1.0";
    }

    public static VMergeInfo2 read(org.omg.CORBA.portable.InputStream in)
    {
        VMergeInfo2 result = new VMergeInfo2();
        result.m_SourceDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.read(in);
        result.m_TargetDatabase = com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.read(in);
        result.m_MergeOptions = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2Helper.read(in);
        result.m_GUILocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(in);
        result.m_SourceDatabaseLocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(in);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMergeInfo2 value)
    {
        com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.write(out, value.m_SourceDatabase);
        com.quadetro.aris.cltech.common.corba.mergecommon.VDatabaseInfoHelper.write(out, value.m_TargetDatabase);
        com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions2Helper.write(out, value.m_MergeOptions);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(out, value.m_GUILocaleId);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(out, value.m_SourceDatabaseLocaleId);
    }
}
