/*
 * Moves Java arrays of HandshakeSapFunctionModuleInfo in and out of CORBA as a sequence. insert
 * and extract wrap write and read, which put a ulong element count and then each element through
 * HandshakeSapFunctionModuleInfoHelper. type() builds the matching TypeCode on first use and keeps
 * it in a static field, and both Any methods tag or check the Any with it.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class HandshakeSapFunctionModuleInfoListHelper {
    private static TypeCode typeCode;

    public static void insert(final Any any, final HandshakeSapFunctionModuleInfo[] value) {
        final OutputStream create_output_stream = any.create_output_stream();
        write(create_output_stream, value);
        // The scratch stream must be fully written before create_input_stream is called, because
        // read_value loads the Any from exactly those bytes under the alias TypeCode.
        any.read_value(create_output_stream.create_input_stream(), type());
    }

    public static HandshakeSapFunctionModuleInfo[] extract(final Any any) {
        // equivalent looks through aliases, so an Any tagged with the bare sequence type also
        // passes; any other type throws BAD_OPERATION instead of returning.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (HandshakeSapFunctionModuleInfoListHelper.typeCode == null) {
            final ORB init = ORB.init();
            // Bound 0 makes the sequence unbounded, and the alias gives that sequence this list's
            // repository id and name.
            HandshakeSapFunctionModuleInfoListHelper.typeCode = init.create_alias_tc(id(), "HandshakeSapFunctionModuleInfoList", init.create_sequence_tc(0, HandshakeSapFunctionModuleInfoHelper.type()));
        }
        return HandshakeSapFunctionModuleInfoListHelper.typeCode;
    }

    public static String id() {
        return "IDL:bimodeler/HandshakeSapFunctionModuleInfoList:1.0";
    }

    public static HandshakeSapFunctionModuleInfo[] read(final InputStream inputStream) {
        // The count is the first value on the stream and sizes the array, so exactly that many
        // elements are read next; for example, a count of 3 yields a three-element array.
        final int read_ulong = inputStream.read_ulong();
        final HandshakeSapFunctionModuleInfo[] array = new HandshakeSapFunctionModuleInfo[read_ulong];
        for (int i = 0; i < read_ulong; ++i) {
            array[i] = HandshakeSapFunctionModuleInfoHelper.read(inputStream);
        }
        return array;
    }

    public static void write(final OutputStream outputStream, final HandshakeSapFunctionModuleInfo[] array) {
        // A null array throws NullPointerException here, and an empty one writes only a count of
        // 0; elements go out in index order, which read relies on.
        final int length = array.length;
        outputStream.write_ulong(length);
        for (int i = 0; i < length; ++i) {
            HandshakeSapFunctionModuleInfoHelper.write(outputStream, array[i]);
        }
    }
}
