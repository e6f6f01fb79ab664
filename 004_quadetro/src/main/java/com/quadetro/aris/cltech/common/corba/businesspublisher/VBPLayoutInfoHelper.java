package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * <tt>VBPLayoutInfo</tt> value helper.
 */
public final class VBPLayoutInfoHelper {

    /**
     * The cached type code.
     */
    private static TypeCode typeCode_;

    /**
     * Insert a <tt>VBPLayoutInfo</tt> value into an Any.
     *
     * @param a the Any to insert into.
     * @param v the <tt>VBPLayoutInfo</tt> to be inserted into the Any.
     */
    public static void insert(Any a, VBPLayoutInfo v) {
        // The value is encoded into the Any's stream and read back with this type code, so v must
        // not be null.
        OutputStream out = a.create_output_stream();
        VBPLayoutInfoHelper.write(out, v);
        a.read_value(out.create_input_stream(), VBPLayoutInfoHelper.type());
    }

    /**
     * Extract a <tt>VBPLayoutInfo</tt> value from an Any.
     *
     * @param a the Any to extract from.
     * @return the <tt>VBPLayoutInfo</tt> extracted from the Any.
     * @exception BAD_OPERATION the Any does not hold a value of the right kind.
     */
    public static VBPLayoutInfo extract(Any a) {
        // A mismatched type raises BAD_OPERATION without reading from the Any's stream.
        if (a.type().equivalent(VBPLayoutInfoHelper.type())) {
            return VBPLayoutInfoHelper.read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    /**
     * Get the TypeCode describing type <tt>VBPLayoutInfo</tt>.
     *
     * @return the TypeCode describing type <tt>VBPLayoutInfo</tt>.
     */
    public static TypeCode type() {
        // The type code is built on the first call and cached in a static field for every later
        // call.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member names and order must match read, write and the peer's IDL struct, since
            // fields are encoded untagged one after another.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_sLayoutName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_sLayoutDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(VBPLayoutInfoHelper.id(), "VBPLayoutInfo", members);
        }
        return typeCode_;
    }

    /**
     * Get the repository ID for the IDL type <tt>VBPLayoutInfo</tt>.
     *
     * @return the repository ID for the IDL type <tt>VBPLayoutInfo</tt>.
     */
    public static String id() {
        // This ID must stay identical to the one the peers use for the struct, or type code
        // comparison and Any extraction fail.
        return "IDL:businesspublisher/VBPLayoutInfo:1.0";
    }

    /**
     * Read a <tt>VBPLayoutInfo</tt> value from a stream.
     *
     * @param in the stream to read from.
     * @return the <tt>VBPLayoutInfo</tt> read from the stream.
     */
    public static VBPLayoutInfo read(InputStream in) {
        VBPLayoutInfo result = new VBPLayoutInfo();
        // Read order mirrors write: name first, then description.
        result.m_sLayoutName = in.read_wstring();
        result.m_sLayoutDescription = in.read_wstring();
        return result;
    }

    /**
     * Write a <tt>VBPLayoutInfo</tt> value into a stream.
     *
     * @param out the stream to write into.
     * @param s the <tt>VBPLayoutInfo</tt> to be written to the stream.
     */
    public static void write(OutputStream out, VBPLayoutInfo s) {
        out.write_wstring(s.m_sLayoutName);
        out.write_wstring(s.m_sLayoutDescription);
    }
}
