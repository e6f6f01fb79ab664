/*
 * Marshals a two-dimensional StatValue table as an unbounded sequence of rows, with each row
 * encoded by RowItemHelper, to and from streams and Any values.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

public final class TableHelper {


    public static void insert(org.omg.CORBA.Any a, StatValue[][] t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static StatValue[][] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type())) return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The element type of the sequence is the row type code from RowItemHelper.type().
            typeCode_ = orb.create_alias_tc(id(), "Table", orb.create_sequence_tc(0, RowItemHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/Table:1.0";
    }


    /**
     * Only the row count comes first; each row then carries its own length through RowItemHelper,
     * so rows may differ in length.
     */
    public static StatValue[][] read(org.omg.CORBA.portable.InputStream in) {
        StatValue[][] _result;
        int len0 = in.read_ulong();
        _result = new StatValue[len0][];
        for (int i1 = 0; i1 < _result.length; i1 += 1) {
            _result[i1] = RowItemHelper.read(in);
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, StatValue[][] s) {
        // Example: a table of 3 rows writes the count 3 and then the three rows in order.
        int len0 = s.length;
        out.write_ulong(len0);
        for (int i1 = 0; i1 < len0; i1 += 1) {
            RowItemHelper.write(out, s[i1]);
        }
    }

}
