/*
 * Marshals eMetamodelType values for CORBA. write and read move the member's integer as an
 * unsigned long, and insert and extract wrap that same encoding in an Any. type builds the enum
 * TypeCode on first use and keeps it in typeCode_ for every later call.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eMetamodelTypeHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, eMetamodelType valueParam) {
        OutputStream os = any.create_output_stream();
        write(os, valueParam);
        // The Any takes the marshalled value back together with the TypeCode, which is the tag
        // extract later checks.
        any.read_value(os.create_input_stream(), type());
    }

    public static eMetamodelType extract(Any any) {
        // Any whose TypeCode is not equivalent to this one is rejected with BAD_OPERATION before
        // anything is read.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A name's position in this array is the integer sent on the wire, so ATN is 0 and
            // LLOC is 12.
            typeCode_ = orb.create_enum_tc(id(), "eMetamodelType", new String[]{"ATN", "LATN", "MTN", "LMTN", "OTN", "LOTN", "CTN", "LCTN", "STN", "LSTN", "IKN", "LOC", "LLOC"});
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/eMetamodelType:1.0";
    }

    public static eMetamodelType read(InputStream is) {
        return eMetamodelType.from_int(is.read_ulong());
    }

    public static void write(OutputStream os, eMetamodelType valueParam) {
        os.write_ulong(valueParam.value());
    }

}
