/*
 * Marshals a two-dimensional StatValue array as the IDL alias Table, an unbounded sequence of
 * rows, each row handled by RowItemHelper. insert and extract move a value through an Any by
 * writing to and reading from its streams, and both depend on the cached TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TableHelper {
    /**
     * Built by the first type() call and reused afterwards.
     */
    private static TypeCode _type;

    public static void insert(Any any, StatValue[][] object) {
        OutputStream output = any.create_output_stream();
        write(output, object);
        // Reloads the written bytes into the Any together with the Table TypeCode, so a later
        // extract finds a matching type.
        any.read_value(output.create_input_stream(), type());
    }

    public static StatValue[][] extract(Any any) {
        // An Any of any other type raises BAD_OPERATION instead of being read under the wrong
        // layout.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            // Sequence bound 0 means the sequence is unbounded.
            _type = orb.create_alias_tc(id(), "Table", orb
                    .create_sequence_tc(0, RowItemHelper.type()));
        }
        return _type;
    }

    public static String id() {
        return "IDL:simulation/Table:1.0";
    }

    public static StatValue[][] read(InputStream input) {
        StatValue value[][];
        // read_ulong returns a Java int, so a count above 2^31-1 arrives negative and the array
        // allocation throws.
        int len0 = input.read_ulong();
        value = new StatValue[len0][];
        for (int i0 = 0; i0 < len0; i0++) {
            value[i0] = RowItemHelper.read(input);
        }
        return value;
    }

    public static void write(OutputStream output, StatValue[][] value) {
        int len0 = value.length;
        // A two-row table is written as the count 2 followed by row 0 and then row 1, the order
        // read consumes.
        output.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            RowItemHelper.write(output, value[i0]);
        }
    }
}
