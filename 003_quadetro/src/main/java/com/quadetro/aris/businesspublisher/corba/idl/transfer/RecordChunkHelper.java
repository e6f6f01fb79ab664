/*
 * Converts Record arrays to and from CORBA streams and Any values as an unbounded sequence alias.
 * write emits an element count followed by each element through RecordHelper, and read consumes
 * them in the same order. insert and extract wrap those two around an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "RecordChunk"
 */
public final class RecordChunkHelper {
    public RecordChunkHelper() {
    }

    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, Record[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Loads the written bytes into the Any labelled with this alias type, so a later extract
        // passes its type check.
        any.read_value(out.create_input_stream(), type());
    }

    public static Record[] extract(Any any) {
        // Rejects an Any holding any other type before decoding anything.
        if (!any.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // Bound 0 makes the sequence unbounded; elements use RecordHelper's TypeCode.
            typeCode_ =
              orb.create_alias_tc(
                id(),
                "RecordChunk",
                orb.create_sequence_tc(0, RecordHelper.type())

            );
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/RecordChunk:1.0";
    }

    public static Record[] read(InputStream istream) {
        Record[] value = null;
        // The count comes first, e.g. 3 allocates three slots filled in stream order.
        int _len0 = istream.read_ulong();
        value = new Record[_len0];
        for (int _o1=0;_o1 < value.length; ++_o1)
            value[_o1] = RecordHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, Record[] value) {
        ostream.write_ulong(value.length);
        for (int _i0=0;_i0 < value.length; ++_i0)
            RecordHelper.write(ostream,value[_i0]);
    }

}
