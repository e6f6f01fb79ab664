/*
 * Marshals VBOValueFormatExList, an alias for an unbounded sequence of VBOValueFormatEx, as a Java
 * array. The sequence is sent as an unsigned long count followed by each element in order. Every
 * element is handled by VBOValueFormatExHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Helper class for data type VBOValueFormatExList
 */
final public class VBOValueFormatExListHelper {
    private static org.omg.CORBA.TypeCode _type_code;

    public VBOValueFormatExListHelper() {
    }

    public static void insert(org.omg.CORBA.Any a,VBOValueFormatEx[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static VBOValueFormatEx[] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type_code == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 means unbounded, and the alias wraps that sequence under this
            // list's own repository id.
            _type_code = orb.create_alias_tc(id(),"VBOValueFormatExList",orb.create_sequence_tc(0,VBOValueFormatExHelper.type()));
        }
        return _type_code;
    }

    public static String id() {
        return "IDL:bocube/VBOValueFormatExList:1.0";
    }

    public static VBOValueFormatEx[] read(org.omg.CORBA.portable.InputStream istream) {
        VBOValueFormatEx[] var;
        // The count read first sets the array size; with a count of 2, exactly two structs are
        // read next.
        int _len0 = istream.read_ulong();
        var = new VBOValueFormatEx[_len0];
        for (int _o1 = 0;_o1 < var.length; ++_o1)
            var[_o1] = VBOValueFormatExHelper.read(istream);
        return var;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             VBOValueFormatEx[] value) {
        // value must not be null, since its length is written before any element.
        ostream.write_ulong(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            VBOValueFormatExHelper.write(ostream,value[_i0]);
    }

}
