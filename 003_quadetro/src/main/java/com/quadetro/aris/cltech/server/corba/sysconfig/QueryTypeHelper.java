/*
 * Encodes QueryType as a CORBA enum. write sends the number as a ulong, and read turns that number
 * back into the shared instance through QueryType.from_int. insert and extract wrap these two
 * calls for Any values tagged with the TypeCode from type().
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class QueryTypeHelper {
    private static TypeCode typeCode_;

    public QueryTypeHelper() {
    }

    public static void insert(final Any a, final QueryType that) {
        final OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static QueryType extract(final Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // Names are matched by position: index i must name the constant whose value is i, or a
            // decoded Any would carry the wrong label.
            final String _members[] = { "NESTED_QUERY", "GROUP_QUERY",
                    "OBJTOMODEL_QUERY", "OBJTOOBJ_QUERY", "MODEL_QUERY" };
            typeCode_ = orb.create_enum_tc(id(), "QueryType", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/QueryType:1.0";
    }

    public static QueryType read(final InputStream in) {
        // An incoming number of 5 or more ends in BAD_PARAM from from_int.
        return QueryType.from_int(in.read_ulong());
    }

    public static void write(final OutputStream out, final QueryType s) {
        out.write_ulong(s.value());
    }

}
