/*
 * Marshals VMovedElementsInfo for CORBA by composing the helpers of its parts. write emits the
 * target group through VSOIDHelper and then the element list through VSOIDList_tHelper, and read
 * consumes them in the same order. type assembles a struct TypeCode from the TypeCodes of those
 * same helpers, and insert and extract move a value into or out of an Any under that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

public final class VMovedElementsInfoHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMovedElementsInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMovedElementsInfo extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is read; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            VMovedElementsInfo value = read(in);
            return value;
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Created once on first use and cached in the static field; its member order has to match the
     * order used by read and write.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = null;
            orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] structmembers = new org.omg.CORBA.StructMember[2];
            structmembers[0] = new org.omg.CORBA.StructMember();
            structmembers[1] = new org.omg.CORBA.StructMember();
            structmembers[0].name = "targetGroup";
            structmembers[0].type = VSOIDHelper.type();
            structmembers[1].name = "movedElements";
            structmembers[1].type = VSOIDList_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VMovedElementsInfo", structmembers);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:umladvmodelling/VMovedElementsInfo:1.0";
    }

    public static VMovedElementsInfo read(org.omg.CORBA.portable.InputStream in) {
        VMovedElementsInfo value = new VMovedElementsInfo();
        value.targetGroup = VSOIDHelper.read(in);
        value.movedElements = VSOIDList_tHelper.read(in);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMovedElementsInfo value) {
        VSOIDHelper.write(out, value.targetGroup);
        VSOIDList_tHelper.write(out, value.movedElements);
    }
}
