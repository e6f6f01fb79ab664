/*
 * Marshals the AScriptComponentInfo struct as its two members in declaration order: the component
 * ID as a CORBA long, then the internal name as a wide string. read and write must keep that
 * order, and the struct type code built in type() lists the members the same way. insert and
 * extract pass the encoding through an Any tagged with that type code.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 *	Generated from IDL definition of struct "AScriptComponentInfo"
 */

public final class AScriptComponentInfoHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, AScriptComponentInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static AScriptComponentInfo extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order here must match the field order used by read and write, since a struct
            // type code describes its members by position.
            org.omg.CORBA.StructMember abItems[] = new org.omg.CORBA.StructMember[2];
            abItems[0] = new org.omg.CORBA.StructMember();
            abItems[0].name = "m_nComponentID";
            abItems[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            abItems[1] = new org.omg.CORBA.StructMember();
            abItems[1].name = "m_sInternalName";
            abItems[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(id(),"AScriptComponentInfo", abItems );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:rpts/AScriptComponentInfo:1.0";
    }

    public static AScriptComponentInfo read(org.omg.CORBA.portable.InputStream in)
    {
        AScriptComponentInfo that = new AScriptComponentInfo();
        that.m_nComponentID = in.read_long();	
        that.m_sInternalName = in.read_wstring();	
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AScriptComponentInfo that)
    {
        out.write_long(that.m_nComponentID);	
        // write_wstring carries the name as a wide string, matching the tk_wstring member in the
        // type code.
        out.write_wstring(that.m_sInternalName);	
    }
}
