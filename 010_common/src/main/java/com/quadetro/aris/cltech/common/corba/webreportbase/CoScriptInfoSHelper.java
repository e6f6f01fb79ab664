package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoScriptInfoSHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, CoScriptInfoS value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoScriptInfoS extract(org.omg.CORBA.Any any)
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
            members[0].name = "m_sVersion";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_contextInfo";
            members[1].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_aLocaleSpecificProperties";
            members[2].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataListHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_aReportDefinitionXml";
            members[3].type = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.type();
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_dialogDefinitions";
            members[4].type = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "CoScriptInfoS", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoScriptInfoS:1.0";
    }

    public static CoScriptInfoS read(org.omg.CORBA.portable.InputStream in)
    {
        CoScriptInfoS result = new CoScriptInfoS();
        result.m_sVersion = in.read_wstring();
        result.m_contextInfo = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.read(in);
        result.m_aLocaleSpecificProperties = com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataListHelper.read(in);
        result.m_aReportDefinitionXml = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(in);
        result.m_dialogDefinitions = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(in);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoScriptInfoS value)
    {
        out.write_wstring(value.m_sVersion);
        com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptContextInfoSHelper.write(out, value.m_contextInfo);
        com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataListHelper.write(out, value.m_aLocaleSpecificProperties);
        com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(out, value.m_aReportDefinitionXml);
        com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(out, value.m_dialogDefinitions);
    }
}
