/*
 * This is a CORBA helper for the transformationservice alias of the ariscommon VGUID value type.
 * type() builds an alias TypeCode over the ariscommon VGUIDHelper TypeCode on first use and caches
 * it. insert and extract use that TypeCode to tag and check an Any. read and write forward to the
 * ariscommon helper, because the alias adds no wire format of its own.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

//
//IDL:transformationservice/VGUID:1.0
//
public final class VGUIDHelper {
    
    /**
     * Stays null until the first type() call and is reused after that.
     */
    private static TypeCode typeCode_ = null;

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static void insert(Any any, VGUID val) {
        // The value goes in as a value type, tagged with the alias TypeCode rather than the
        // ariscommon one.
        any.insert_Value(val, type());
    }

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static VGUID extract(Any any) {
        // The Any's TypeCode must be equivalent to the alias; after that only null or a VGUID
        // instance is returned, and any other case throws BAD_OPERATION.
        if (any.type().equivalent(type())) {
            Serializable s = any.extract_Value();
            if (s == null || s instanceof VGUID)
                return (VGUID) s;
        }
        throw new BAD_OPERATION();
    }

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(),
                                            "VGUID",
                                            com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
        }

        return typeCode_;
    }

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static String id() {
        return "IDL:transformationservice/VGUID:1.0";
    }

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static VGUID read(org.omg.CORBA.portable.InputStream in) {
        return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
    }

    //
    //IDL:transformationservice/VGUID:1.0
    //
    public static void write(org.omg.CORBA.portable.OutputStream out, VGUID value) {
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, value);
    }
}
