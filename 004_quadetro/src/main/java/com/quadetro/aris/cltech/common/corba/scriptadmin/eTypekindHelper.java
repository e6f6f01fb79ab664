/*
 * Marshals eTypekind for CORBA. write sends value() as an unsigned long, and read turns it back
 * into an instance through eTypekind.from_int. insert and extract carry the same encoding inside
 * an Any tagged with the enum TypeCode, which is built on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTypekindHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, eTypekind valueParam) {
        OutputStream os = any.create_output_stream();
        write(os, valueParam);
        any.read_value(os.create_input_stream(), type());
    }

    public static eTypekind extract(Any any) {
        // Only an Any whose TypeCode is equivalent to this one is read; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The name order matches the constant values, from JAVA at 0 through FIXED_PARAMETER
            // at 4.
            typeCode_ = orb.create_enum_tc(id(), "eTypekind", new String[]{"JAVA", "OMTYPE", "METAMODEL", "CONSTANT", "FIXED_PARAMETER"});
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/eTypekind:1.0";
    }

    public static eTypekind read(InputStream is) {
        // A number of 5 or more on the wire surfaces as BAD_PARAM from from_int.
        return eTypekind.from_int(is.read_ulong());
    }

    public static void write(OutputStream os, eTypekind valueParam) {
        os.write_ulong(valueParam.value());
    }

}
