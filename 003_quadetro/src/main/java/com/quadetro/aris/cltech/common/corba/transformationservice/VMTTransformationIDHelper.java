/*
 * This is a CORBA helper for the transformationservice alias of the mtcommon VMTTransformationID
 * type. type() lazily creates and caches an alias TypeCode whose content type is the mtcommon
 * helper's TypeCode. read and write delegate marshalling to that helper unchanged. insert and
 * extract move the value through the Any's own streams, so the Any holds a marshalled copy rather
 * than the object itself.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

//
//IDL:transformationservice/VMTTransformationID:1.0
//
public final class VMTTransformationIDHelper {
    
    private static TypeCode typeCode_ = null;

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static void insert(Any any, VMTTransformationID val) {
        // The value is written to a stream the Any supplies, then read back into the Any under the
        // alias TypeCode. Changes made to val after insertion therefore do not reach the Any.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static VMTTransformationID extract(Any any) {
        // This unmarshals a new object from the Any's stored data. It throws BAD_OPERATION when
        // the Any's TypeCode is not equivalent to the alias.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static TypeCode type() {
        // The alias is built once from the mtcommon TypeCode and cached in typeCode_.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(),
                                            "VMTTransformationID",
                                            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.type());
        }

        return typeCode_;
    }

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static String id() {
        return "IDL:transformationservice/VMTTransformationID:1.0";
    }

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static VMTTransformationID read(org.omg.CORBA.portable.InputStream in) {
        // The alias shares its encoding with mtcommon VMTTransformationID, so reading is fully
        // delegated.
        return com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.read(in);
    }

    //
    //IDL:transformationservice/VMTTransformationID:1.0
    //
    public static void write(org.omg.CORBA.portable.OutputStream out, VMTTransformationID value) {
        com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDHelper.write(out, value);
    }
}
