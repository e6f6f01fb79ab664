/*
 * Marshals exWrongServiceType, which goes on the stream as its repository id alone, so any message
 * text is not sent. write emits the id, read requires exactly that id and returns a new default
 * instance, and insert and extract route an Any through these two. type creates the member-less
 * exception TypeCode on its first call using the singleton ORB and reuses it afterwards.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class exWrongServiceTypeHelper {

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    
    public static void insert(org.omg.CORBA.Any any, 
                                  exWrongServiceType value ) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, value);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value( in, type() );
    }

    public static exWrongServiceType extract(org.omg.CORBA.Any any) {
        // Extraction is refused with BAD_OPERATION, before anything is read, when the Any's
        // TypeCode is not equivalent to type().
        if ( !any.type().equivalent( type() ) )
            throw new BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(  id(), "exWrongServiceType", _members );
        }
        return typeCode_;
    }

    public static String id() {
        return  "IDL:adminagent/exWrongServiceType:1.0";
    }
    
    
    public static exWrongServiceType read(InputStream is) {
        exWrongServiceType value = new exWrongServiceType();
        String repid = is.read_string();
        // A mismatched id throws MARSHAL and the instance made above is discarded.
        if (!id().equals(repid)) throw new MARSHAL();
        return value;
    }
    
    public static void write(OutputStream os, exWrongServiceType value) {
        os.write_string(id());
    }
        
}
