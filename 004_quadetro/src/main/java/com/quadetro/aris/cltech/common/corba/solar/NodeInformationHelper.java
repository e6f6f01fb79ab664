/*
 * Marshals the NodeInformation struct for CORBA. write and read move its four fields through
 * portable streams, and type builds the matching struct TypeCode. insert and extract combine these
 * to put a value into an Any or take one out. The field order in write, read and the TypeCode
 * members must stay identical, because the stream carries the values in sequence without field
 * names.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class NodeInformationHelper {

    public static void insert( org.omg.CORBA.Any any, NodeInformation s ) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, s );
        // Fills the Any by reading the freshly written data back together with the TypeCode, so
        // the Any holds both the value and its type.
        any.read_value( out.create_input_stream(), type() );
    }

    public static NodeInformation extract ( org.omg.CORBA.Any any ) {
        // Throws BAD_OPERATION when the Any holds a type not equivalent to this struct's TypeCode.
        if ( !any.type().equivalent( type() ) )
            throw new org.omg.CORBA.BAD_OPERATION();
        return read( any.create_input_stream() );
    }

    /** TypeCode-Objekt */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type () {
        // The TypeCode is built on the first call and then reused from typeCode_.
        if( typeCode_ == null ) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[ 4 ];
                members[ 0 ] = new org.omg.CORBA.StructMember();
                members[ 0 ].name = "m_lProjectType";
                // The int field is declared as IDL long and the three strings as wide strings,
                // matching read_long and read_wstring below.
                members[ 0 ].type = orb.get_primitive_tc ( org.omg.CORBA.TCKind.tk_long );
                members[ 1 ] = new org.omg.CORBA.StructMember();
                members[ 1 ].name = "m_sProjectId";
                members[ 1 ].type = orb.get_primitive_tc ( org.omg.CORBA.TCKind.tk_wstring );
                members[ 2 ] = new org.omg.CORBA.StructMember();
                members[ 2 ].name = "m_sProjectName";
                members[ 2 ].type = orb.get_primitive_tc ( org.omg.CORBA.TCKind.tk_wstring );
                members[ 3 ] = new org.omg.CORBA.StructMember();
                members[ 3 ].name = "m_sProjectDescription";
                members[ 3 ].type = orb.get_primitive_tc ( org.omg.CORBA.TCKind.tk_wstring );
            typeCode_ = orb.create_struct_tc ( id(),"NodeInformation",members );
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/NodeInformation:1.0";
    }

    public static NodeInformation read( org.omg.CORBA.portable.InputStream in ) {
        NodeInformation s = new NodeInformation();
        s.m_lProjectType = in.read_long();
        s.m_sProjectId = in.read_wstring();
        s.m_sProjectName = in.read_wstring();
        s.m_sProjectDescription = in.read_wstring();
        return s;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, NodeInformation s) {
        out.write_long( s.m_lProjectType );
        out.write_wstring( s.m_sProjectId );
        out.write_wstring( s.m_sProjectName );
        out.write_wstring( s.m_sProjectDescription );
    }
}
