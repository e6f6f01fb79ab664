/*
 * Declares VGUID in the mtexecution module as an alias of the VGUID type from ariscommon. Reading
 * and writing delegate to the ariscommon helper, so both names have the same wire format; only the
 * Any handling uses the alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGUIDHelper {
    private static TypeCode typeCode_;

    public static void insert(Any a, VGUID v) {
        a.insert_Value(v, type());
    }

    public static VGUID extract(Any a) {
        // Extraction needs an equivalent TypeCode and a value that is null or a VGUID; any other
        // case throws BAD_OPERATION.
        if (a.type().equivalent(type())) {
            Serializable value = a.extract_Value();
            if (value == null || value instanceof VGUID)
                return (VGUID)value;
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The alias TypeCode wraps the ariscommon VGUID TypeCode under this module's id; it is
            // built once and cached.
            typeCode_ = orb.create_alias_tc(id(), "VGUID", com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VGUID:1.0";
    }

    public static VGUID read(InputStream in) {
        return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
    }

    public static void write(OutputStream out, VGUID v) {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, v);
    }
}
