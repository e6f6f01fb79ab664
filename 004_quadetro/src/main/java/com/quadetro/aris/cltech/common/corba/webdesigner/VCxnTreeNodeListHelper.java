/*
 * Marshals VCxnTreeNodeList, a sequence of VCxnTreeNode, on CORBA streams and in Any values, with
 * VCxnTreeNodeHelper handling each element. type() wraps an unbounded sequence of the node
 * TypeCode in an alias that carries this list's repository id.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

//
// IDL:webdesigner/VCxnTreeNodeList:1.0
//
public final class VCxnTreeNodeListHelper {

    public static void insert( Any a, VCxnTreeNode[] that ) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, that );
        a.read_value( out.create_input_stream(), type() );
    }

    public static VCxnTreeNode[] extract( Any a ) {
        if ( a.type().equivalent( type() ) ) {
            return read( a.create_input_stream() );
        }
        else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
        if ( typeCode_ == null ) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc( id(), "VCxnTreeNodeList", orb.create_sequence_tc( 0, VCxnTreeNodeHelper.type() ) );
        }
        return typeCode_;
    }
    public static String id() {
        return "IDL:webdesigner/VCxnTreeNodeList:1.0";
    }

    /**
     * The wire form is a length prefix followed by that many nodes; for a stream starting with 2,
     * the method reads two node structs into a new array of length 2.
     */
    public static VCxnTreeNode[] read( org.omg.CORBA.portable.InputStream istream ) {
        VCxnTreeNode[] value;
        int _len0 = istream.read_ulong();
        value = new VCxnTreeNode[_len0];
        for ( int _o1 = 0; _o1 < value.length; ++_o1 )
            value[_o1] = VCxnTreeNodeHelper.read( istream );
        return value;
    }

    /**
     * Writes the count first so that read knows how many elements follow.
     */
    public static void write( org.omg.CORBA.portable.OutputStream ostream, VCxnTreeNode[] value ) {
        ostream.write_ulong( value.length );
        for ( int _i0 = 0; _i0 < value.length; ++_i0 )
            VCxnTreeNodeHelper.write( ostream, value[_i0] );
    }
}
