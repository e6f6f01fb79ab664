package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public final class VExportOptionsHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VExportOptions value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VExportOptions extract(org.omg.CORBA.Any any)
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
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_ExportLanguageID";
            members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_GUILocaleId";
            members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_ExportModelID";
            members[2].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_byteArrayXsdFile";
            members[3].type = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.ByteArray_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VExportOptions", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmlmodelimportexport/VExportOptions:1.0";
    }

    public static VExportOptions read(org.omg.CORBA.portable.InputStream in)
    {
        VExportOptions result = new VExportOptions();
        result.m_ExportLanguageID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
        result.m_GUILocaleId = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read(in);
        result.m_ExportModelID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
        result.m_byteArrayXsdFile = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.ByteArray_tHelper.read(in);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VExportOptions value)
    {
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, value.m_ExportLanguageID);
        com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write(out, value.m_GUILocaleId);
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, value.m_ExportModelID);
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.ByteArray_tHelper.write(out, value.m_byteArrayXsdFile);
    }
}
