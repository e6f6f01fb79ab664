/*
 * Marshals VAttr to and from CORBA streams and Any values, and supplies its struct TypeCode. write
 * and read move the four ints in one fixed order. insert marshals through a temporary output
 * stream into the Any under type(), and extract checks the Any's TypeCode against type() before
 * reading. The TypeCode is built once and cached.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public VAttrHelper()
    {
    }

    public static void insert( org.omg.CORBA.Any a, VAttr that )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, that );
        // Reading the bytes back with type() sets both the Any's content and its TypeCode, which
        // extract later checks.
        a.read_value( out.create_input_stream(), type() );
    }

    public static VAttr extract( org.omg.CORBA.Any a )
    {
        // An Any whose TypeCode is not equivalent to VAttr's fails with BAD_OPERATION before any
        // bytes are read.
        if ( !a.type().equivalent( type() ) )
            throw new org.omg.CORBA.BAD_OPERATION();
        else
            return read( a.create_input_stream() );
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Each int is declared as tk_long, the 32-bit IDL integer, which matches the four
        // write_long calls.
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_shItemKind";
            members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_shItemTypeNum";
            members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_shAttrTypeNum";
            members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_shOrdernum";
            members[3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            typeCode_ = orb.create_struct_tc( id(), "VAttr", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VAttr:1.0";
    }

    public static VAttr read( org.omg.CORBA.portable.InputStream istream )
    {
        VAttr value = new VAttr();
        // The order must match write below and the TypeCode members above; swapping lines would
        // exchange values without any error.
        value.m_shItemKind = istream.read_long();
        value.m_shItemTypeNum = istream.read_long();
        value.m_shAttrTypeNum = istream.read_long();
        value.m_shOrdernum = istream.read_long();
        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, VAttr value )
    {
        ostream.write_long( value.m_shItemKind );
        ostream.write_long( value.m_shItemTypeNum );
        ostream.write_long( value.m_shAttrTypeNum );
        ostream.write_long( value.m_shOrdernum );
    }
}
