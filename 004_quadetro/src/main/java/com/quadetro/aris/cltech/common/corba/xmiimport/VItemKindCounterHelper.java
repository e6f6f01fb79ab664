/*
 * Marshals VItemKindCounter to and from CORBA streams and Any values. write puts m_nItemKind as a
 * wide string and then m_lCounter as a 32-bit long, and read takes them back in that same order.
 * insert and extract go through these stream methods, and both depend on type(), which builds the
 * struct TypeCode once and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VItemKindCounter
 *
 */
public final class VItemKindCounterHelper {
    /**
     * Null until the first type() call; after that, every caller gets the same cached TypeCode
     * instance.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert VItemKindCounter into an any object
     */
    public static void insert(Any any, VItemKindCounter s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        // Writing and then reading back into the Any stores the marshalled form together with the
        // struct TypeCode, which extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VItemKindCounter from an any object
     */
    public static VItemKindCounter extract(Any any) {
        // Any whose TypeCode is not equivalent to this struct's raises BAD_OPERATION instead of
        // being decoded.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * Return the VItemKindCounter TypeCode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "m_nItemKind";
            _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[1] = new StructMember();
            _members[1].name = "m_lCounter";
            // The member names, kinds and order here describe exactly what write emits, wide
            // string first and long second.
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(VItemKindCounterHelper.id(), "VItemKindCounter", _members);
        }
        return typeCode_;
    }

    /**
     * Return the VItemKindCounter IDL ID
     */
    public static String id() {
        return "IDL:xmiimport/VItemKindCounter:1.0";
    }

    /**
     * Read VItemKindCounter from a marshalled stream
     */
    public static VItemKindCounter read(InputStream istream) {
        VItemKindCounter value = new VItemKindCounter();
        // Fields must be read in the same order write emits them; swapping the two calls would
        // misread the stream.
        value.m_nItemKind = istream.read_wstring();
        value.m_lCounter = istream.read_long();
        return value;
    }

    /**
     * Write VItemKindCounter into a marshalled stream
     */
    public static void write(OutputStream ostream, VItemKindCounter value) {
        ostream.write_wstring(value.m_nItemKind);
        ostream.write_long(value.m_lCounter);
    }

}
