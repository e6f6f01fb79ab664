/*
 * Marshals and narrows references to the NodeInformationValues CORBA interface. read and narrow
 * turn a generic org.omg.CORBA.Object into the typed interface. They cast it when it already
 * implements the interface, and otherwise wrap its delegate in a new _NodeInformationValuesStub.
 * write, insert and extract move a reference through streams and Any values, using the interface
 * TypeCode from type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 * Aufzählungstyp für die Projekt-Typen
 */
public final class NodeInformationValuesHelper {

    public static void insert( org.omg.CORBA.Any any, NodeInformationValues s ) {
        any.insert_Object( s,type() );
    }

    public static NodeInformationValues extract ( org.omg.CORBA.Any any ) {
        // Rejects an Any whose TypeCode is not equivalent with BAD_OPERATION, before narrowing the
        // extracted object.
        if ( !any.type().equivalent( type() ) )
            throw new org.omg.CORBA.BAD_OPERATION();
        return narrow( any.extract_Object() );
    }

    /** TypeCode-Objekt */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type () {
        // Created on first use and cached in typeCode_.
        if( typeCode_ == null )
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc ( id(),"NodeInformationValues" );
       return typeCode_;
    }

    public static String id() {
        return "IDL:solar/NodeInformationValues:1.0";
    }

    public static NodeInformationValues read( org.omg.CORBA.portable.InputStream in ) {
        org.omg.CORBA.Object obj = in.read_Object();
        if( obj == null )  return null;
        // Unlike narrow, read wraps any other object without an _is_a check. The object must be an
        // ObjectImpl, or the cast throws ClassCastException.
        if( obj instanceof NodeInformationValues )
            return( NodeInformationValues ) obj;
        org.omg.CORBA.portable.ObjectImpl tmp = ( org.omg.CORBA.portable.ObjectImpl ) obj;
        _NodeInformationValuesStub stub = new _NodeInformationValuesStub();
        stub._set_delegate( tmp._get_delegate() );
        return stub;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, NodeInformationValues s) {
        out.write_Object( s );
    }

    public static NodeInformationValues narrow( org.omg.CORBA.Object obj ) {
        if( obj == null ) return null;
        if( obj instanceof  NodeInformationValues )
            return ( NodeInformationValues ) obj;
        // _is_a checks whether the object supports this repository ID; if it does not, BAD_PARAM
        // is thrown instead of a stub being returned.
        if ( obj._is_a( id() ) ) {
            _NodeInformationValuesStub stub = new _NodeInformationValuesStub();
            stub._set_delegate( ( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate() );
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static NodeInformationValues unchecked_narrow( org.omg.CORBA.Object obj ) {
        if( obj == null ) return null;
        if ( obj instanceof NodeInformationValues )
            return ( NodeInformationValues ) obj;
        _NodeInformationValuesStub stub = new _NodeInformationValuesStub();
        stub._set_delegate( ( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate() );
        return stub;
    }
}
