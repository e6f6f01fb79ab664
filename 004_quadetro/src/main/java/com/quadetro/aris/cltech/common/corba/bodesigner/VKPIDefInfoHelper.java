/*
 * Marshals the KPI definition struct for CORBA: write and read encode and decode the node id
 * followed by the int order number, type describes that layout to the ORB, and insert and extract
 * move a value into and out of an Any through those methods. The member order in type, read and
 * write has to stay the same, because fields are found by position in the stream.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * KPI情報
 * 
 *  Helper class for : VKPIDefInfo
 * 
 *  @see bodesigner.VKPIDefInfo
 * 
 */
public final class VKPIDefInfoHelper
{
    /**
     * Cached struct TypeCode, built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
        org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo value )
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write( output, value );
        any.read_value( output.create_input_stream(), type() );
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo extract( org.omg.CORBA.Any any )
    {
        if ( any.type().equivalent( type() ) )
        {
            return read( any.create_input_stream() );
        }
        // An Any of any other type raises BAD_OPERATION instead of being decoded.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_KPIDefId";
            members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_OrderNum";
            // IDL long is 32 bits, matching the Java int that read_long and write_long carry.
            members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
            typeCode_ = orb.create_struct_tc( id(), "VKPIDefInfo", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodesigner/VKPIDefInfo:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo read(
        org.omg.CORBA.portable.InputStream istream )
    {
        com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo value = new com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo();
        value.m_KPIDefId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read( istream );
        value.m_OrderNum = istream.read_long();
        return value;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream ostream,
        com.quadetro.aris.cltech.common.corba.bodesigner.VKPIDefInfo value )
    {
        // value must be non-null; the id is written before the order number, the same order read
        // uses.
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write( ostream, value.m_KPIDefId );
        ostream.write_long( value.m_OrderNum );
    }

}
