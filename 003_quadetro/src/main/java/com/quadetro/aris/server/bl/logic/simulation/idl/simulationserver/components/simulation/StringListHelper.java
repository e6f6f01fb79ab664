/*
 * Marshals a String array, aliased as StringList, as an unbounded sequence of wide strings, to and
 * from streams and Any values.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class StringListHelper {


    public static void insert(org.omg.CORBA.Any a, String[] t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type())) return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 in create_sequence_tc makes the sequence unbounded, and the alias gives
            // it the StringList id.
            typeCode_ = orb.create_alias_tc(id(), "StringList", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/StringList:1.0";
    }


    public static String[] read(org.omg.CORBA.portable.InputStream in) {
        String[] _result;
        // The unsigned length prefix is read into an int and used directly as the array size; that
        // many wide strings follow.
        int len0 = in.read_ulong();
        _result = new String[len0];
        for (int i1 = 0; i1 < _result.length; i1 += 1) {
            _result[i1] = in.read_wstring();
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] s) {
        // Example: {"a","b"} is written as the length 2 followed by two wide strings, while an
        // empty array writes only the length 0.
        int len0 = s.length;
        out.write_ulong(len0);
        for (int i1 = 0; i1 < len0; i1 += 1) {
            out.write_wstring(s[i1]);
        }
    }

}
