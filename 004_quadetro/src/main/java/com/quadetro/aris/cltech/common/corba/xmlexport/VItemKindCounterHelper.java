/*
 * CORBA helper for the VItemKindCounter struct: it builds and caches its struct type code and
 * marshals both int fields to and from streams and Any values.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VItemKindCounterHelper {
    private static TypeCode typeCode_;

    public VItemKindCounterHelper() {
    }

    /**
     * The struct is written to a scratch stream and read back into the Any under this type code,
     * so the Any holds a marshalled copy rather than the object.
     */
    public static void insert(Any any, VItemKindCounter val) {
        OutputStream outputStream = any.create_output_stream();
        write(outputStream, val);
        any.read_value(outputStream.create_input_stream(), type());
    }

    public static VItemKindCounter extract(Any any) {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if(typeCode_ == null) {
            ORB orb = ORB.init();
            // Member order and names must match read and write; each is IDL long, the 32-bit type
            // that maps to Java int.
            StructMember members[] = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_nItemKind";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "m_lCounter";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VItemKindCounter", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:xmlexport/VItemKindCounter:1.0";
    }

    public static VItemKindCounter read(InputStream istream) {
        VItemKindCounter counter = new VItemKindCounter();
        // Fields are read in the same order write emits them; swapping either side would exchange
        // kind and counter on the wire.
        counter.m_nItemKind = istream.read_long();
        counter.m_lCounter = istream.read_long();
        return counter;
    }

    public static void write(OutputStream ostream, VItemKindCounter val) {
        ostream.write_long(val.m_nItemKind);
        ostream.write_long(val.m_lCounter);
    }
}
