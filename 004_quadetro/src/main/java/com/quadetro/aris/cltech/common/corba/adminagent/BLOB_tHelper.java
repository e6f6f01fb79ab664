/*
 * Marshals the BLOB_t byte sequence for CORBA. write puts a ulong length on the stream, followed
 * by that many octets, and read reverses this. insert and extract move the same encoding into and
 * out of an Any, tagged with the cached alias TypeCode that type() returns.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Canonical helper for the BLOB_t alias of an octet sequence.
 */
public final class BLOB_tHelper { 

    /**
     * Built lazily by type() on its first call and reused for every later call.
     */
    private static TypeCode typeCode_;
    
    public final static void insert(org.omg.CORBA.Any any, byte[] b) { 
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, b);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        // Writing to the Any's own output stream and reading that stream back loads the encoded
        // bytes into the Any together with the BLOB_t TypeCode.
        any.read_value(in, type());
    }

    public final static byte[] extract(org.omg.CORBA.Any any) { 
        if (!any.type().equivalent(BLOB_tHelper.type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return BLOB_tHelper.read(in);
    }

    public final static org.omg.CORBA.TypeCode type() { 
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "BLOB_t",
            orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public final static String id() { 
        return "IDL:adminagent/BLOB_t:1.0";
    }

    public final static byte[] read(org.omg.CORBA.portable.InputStream in) {
        byte _result[];
        // The length prefix sets the array size; for example, a 3-byte blob arrives as ulong 3
        // followed by 3 octets.
        int _len0 = in.read_ulong();
        _result = new byte[_len0];
        in.read_octet_array(_result, 0, _len0);
        return _result;
    }

    public final static void write(org.omg.CORBA.portable.OutputStream out, byte[] _s) { 
        // A null array throws NullPointerException here, because its length is read before
        // anything is written.
        int _len0 = _s.length;
        out.write_ulong(_len0);
        out.write_octet_array(_s, 0, _len0);
    }

}
