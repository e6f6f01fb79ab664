/*
 * Marshals VBOValueFormatEx to and from CORBA streams and Any values. read and write handle the
 * three fields in the fixed order m_id, m_bCockpit, m_ranges, which is also the order the type
 * code declares. insert and extract are built on write, read and type().
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Helper class for data type VBOValueFormatEx
 */
final public class VBOValueFormatExHelper {
    /**
     * Cached struct type code, null until type() first runs and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type_code;

    public VBOValueFormatExHelper() {
    }

    public static void insert(org.omg.CORBA.Any any,
                              VBOValueFormatEx that) {
        // Writes the struct into a scratch stream, then loads the Any from that stream's input
        // side, tagged with this type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    public static VBOValueFormatEx extract(org.omg.CORBA.Any any) {
        // Only an Any whose type code is equivalent to this struct's is decoded; anything else
        // raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type_code == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_id";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_bCockpit";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_ranges";
            // The ranges member takes its type code from VBOValueRangeExListHelper, so building
            // this code also builds that one.
            _members[2].type = VBOValueRangeExListHelper.type();
            _type_code = orb.create_struct_tc(id(),"VBOValueFormatEx",_members);
        }
        return _type_code;
    }

    public static String id() {
        return "IDL:bocube/VBOValueFormatEx:1.0";
    }

    public static VBOValueFormatEx read(org.omg.CORBA.portable.InputStream istream) {
        VBOValueFormatEx var = new VBOValueFormatEx();
        var.m_id = istream.read_wstring();
        var.m_bCockpit = istream.read_boolean();
        var.m_ranges = VBOValueRangeExListHelper.read(istream);
        return var;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             VBOValueFormatEx value) {
        ostream.write_wstring(value.m_id);
        ostream.write_boolean(value.m_bCockpit);
        VBOValueRangeExListHelper.write(ostream,value.m_ranges);
    }

}
