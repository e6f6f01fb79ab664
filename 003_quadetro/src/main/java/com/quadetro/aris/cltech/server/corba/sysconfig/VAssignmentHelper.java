/*
 * Marshals VAssignment to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. write and read move the three ints in one fixed order, and insert and extract wrap
 * them for an Any. type builds and caches the TypeCode that insert stamps on the Any and extract
 * checks against.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignmentHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public VAssignmentHelper()
    {
    }

    public static void insert( org.omg.CORBA.Any a, VAssignment that )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static VAssignment extract( org.omg.CORBA.Any a )
    {
        // An Any holding another type is rejected with BAD_OPERATION before any bytes are read.
        if ( !a.type().equivalent( type() ) )
            throw new org.omg.CORBA.BAD_OPERATION();
        else
            return read( a.create_input_stream() );
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and cached in the static field. The member order
        // here must match read and write.
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lItemTypeNum";
            members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lItemKindNum";
            members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_lModelTypeNum";
            members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            typeCode_ = orb.create_struct_tc( id(), "VAssignment", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VAssignment:1.0";
    }

    public static VAssignment read( org.omg.CORBA.portable.InputStream istream )
    {
        VAssignment value = new VAssignment();
        // The read order must mirror write below; swapping two lines would silently exchange the
        // values on the wire.
        value.m_lItemTypeNum = istream.read_long();
        value.m_lItemKindNum = istream.read_long();
        value.m_lModelTypeNum = istream.read_long();
        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, VAssignment value )
    {
        ostream.write_long( value.m_lItemTypeNum );
        ostream.write_long( value.m_lItemKindNum );
        ostream.write_long( value.m_lModelTypeNum );
    }
}
