package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public final class VErrorMessagesList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[] extract(org.omg.CORBA.Any any)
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
            typeCode_ = orb.create_alias_tc(id(), "VErrorMessagesList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessagesHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmlmodelimportexport/VErrorMessagesList_t:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[] result;
        int len0 = in.read_ulong();
        result = new com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[len0];
        for (int i0 = 0; i0 < len0; i0++)
        {
            result[i0] = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessagesHelper.read(in);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessages[] value)
    {
        out.write_ulong(value.length);
        for (int i0 = 0; i0 < value.length; i0++)
        {
            com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VErrorMessagesHelper.write(out, value[i0]);
        }
    }
}
