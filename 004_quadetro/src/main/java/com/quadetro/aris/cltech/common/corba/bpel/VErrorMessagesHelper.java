/*
 * Marshals a two-field error record, a CORBA long level and a wide-string message, to and from
 * CORBA streams and Any values. write and read handle the fields in the same order, level then
 * message. insert and extract build on them: insert writes the value into a scratch output stream
 * and loads those bytes into the Any under the struct TypeCode that type() builds once and keeps
 * in a static field for all callers.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VErrorMessagesHelper {

    /**
     * Null until type() first runs; after that it holds the struct TypeCode.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert method for VErrorMessages
     *
     * @param a the any to insert into
     * @param that the value to insert
     */
    public static void insert(Any a, com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The Any takes its content from a fresh input stream over the bytes just written, so it
        // ends up holding the value typed as this struct.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract method for VErrorMessages
     *
     * @param a the any to extract from
     * @return the extracted value
     */
    public static com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages extract(Any a) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
        // leads to BAD_OPERATION.
        if (a.type().equivalent(type()))
        {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is enough for creating
            // TypeCodes.
            ORB orb = ORB.init();
            typeCode_ = orb.create_struct_tc(id(), "VErrorMessages", new StructMember[] {
                        new StructMember("errorLevel", orb.get_primitive_tc(TCKind.tk_long), null),
                        new StructMember("errorMessage", orb.get_primitive_tc(TCKind.tk_wstring), null)
                    });
        }
        return typeCode_;
    }

    /**
     * Repository id of VErrorMessages
     */
    public static String id() {
        return "IDL:bpel/VErrorMessages:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages read(InputStream in) {
        com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages that = new com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages();
        // The fields are read in the order write emits them, level first, so any change must be
        // made on both sides.
        that.errorLevel = in.read_long();
        that.errorMessage = in.read_wstring();
        return that;
    }

    public static void write(OutputStream out, com.quadetro.aris.cltech.common.corba.bpel.VErrorMessages that) {
        out.write_long(that.errorLevel);
        out.write_wstring(that.errorMessage);
    }

}
