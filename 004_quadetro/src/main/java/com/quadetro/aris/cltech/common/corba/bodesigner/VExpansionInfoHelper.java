/*
 * Marshals the expansion struct for CORBA: write and read encode and decode its three fields, type
 * describes the struct to the ORB, and insert and extract move a value into and out of an Any by
 * way of those same methods. The field order in write, in read and in the StructMember list must
 * agree, because the stream carries values by position with no field names.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * Helper class for : VExpansionInfo
 * 
 *  @see bodesigner.VExpansionInfo
 * 
 */
public final class VExpansionInfoHelper
{
    /**
     * Cached struct TypeCode; null until type() first runs, then reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
        org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo value )
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write( output, value );
        // The Any reads back the bytes just written under the struct TypeCode, so it ends up
        // holding the encoded value tagged with this type.
        any.read_value( output.create_input_stream(), type() );
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo extract( org.omg.CORBA.Any any )
    {
        if ( any.type().equivalent( type() ) )
        {
            return read( any.create_input_stream() );
        }
        // Only an Any whose TypeCode is equivalent to this struct is decoded; anything else raises
        // BAD_OPERATION.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null )
        {
            // ORB.init() with no arguments gives the shared singleton ORB, which is enough to
            // build TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_isPred";
            members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_UserTypeId";
            members[1].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_SubjectIds";
            members[2].type = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.type();
            typeCode_ = orb.create_struct_tc( id(), "VExpansionInfo", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodesigner/VExpansionInfo:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo read(
        org.omg.CORBA.portable.InputStream istream )
    {
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo value = new com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo();
        value.m_isPred = istream.read_boolean();
        value.m_UserTypeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read( istream );
        value.m_SubjectIds = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read( istream );
        return value;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream ostream,
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo value )
    {
        // value must be non-null; its fields go out as boolean, node id, then node id list, the
        // order read expects.
        ostream.write_boolean( value.m_isPred );
        com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write( ostream, value.m_UserTypeId );
        com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write( ostream, value.m_SubjectIds );
    }

}
