/*
 * Declares VGUIDList_t in the mtexecution module as an alias of the VGUID sequence from
 * ariscommon. Stream reading and writing delegate to the ariscommon helper, while the Any
 * operations use the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGUIDList_tHelper {
    private static TypeCode typeCode_;

    public static void insert(Any a, VGUID[] v) {
        // To insert, the array is marshalled into a stream created by the Any, and that stream is
        // then read back into the Any under the alias TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }

    public static VGUID[] extract(Any a) {
        // To extract, the array is unmarshalled from the Any's input stream, but only when the
        // TypeCodes are equivalent; otherwise BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Built on the first call from the ariscommon sequence TypeCode and cached for later
            // calls.
            typeCode_ = orb.create_alias_tc(id(), "VGUIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VGUIDList_t:1.0";
    }

    public static VGUID[] read(InputStream in) {
        return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(in);
    }

    public static void write(OutputStream out, VGUID[] v) {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(out, v);
    }
}
