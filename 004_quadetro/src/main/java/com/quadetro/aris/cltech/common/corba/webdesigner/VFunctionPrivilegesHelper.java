/*
 * Moves VFunctionPrivileges structs to and from CORBA streams and Any values. write sends the
 * system-user flag and then the privilege list, and read reads them back in that order. type
 * describes the same two members in the same order, so the three must stay in step. The list part
 * is handled by VFPAssignedOrNotListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VFunctionPrivileges
 *
 */
public final class VFunctionPrivilegesHelper {
    public VFunctionPrivilegesHelper() {
    }

    /**
     * Marshals the struct into a stream from the Any, then loads those bytes back into the Any
     * under this struct's TypeCode.
     */
    public static void insert(Any any, VFunctionPrivileges vfunctionprivileges) {
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write(outputstream, vfunctionprivileges);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION when the Any's TypeCode is not equivalent to this struct's.
     */
    public static VFunctionPrivileges extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Created on first use and kept in typeCode_ for later calls.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            StructMember astructmember[] = new StructMember[2];
            astructmember[0] = new StructMember();
            astructmember[0].name = "m_bIsSystemUser";
            astructmember[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            astructmember[1] = new StructMember();
            astructmember[1].name = "m_FunctionPrivileges";
            astructmember[1].type = VFPAssignedOrNotListHelper.type();

            typeCode_ = orb.create_struct_tc(id(),"VFunctionPrivileges",astructmember);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VFunctionPrivileges:1.0";
    }

    public static VFunctionPrivileges read(InputStream inputstream) {
        VFunctionPrivileges vfunctionprivileges = new VFunctionPrivileges();
        vfunctionprivileges.m_bIsSystemUser = inputstream.read_boolean();
        vfunctionprivileges.m_FunctionPrivileges = VFPAssignedOrNotListHelper.read(inputstream);
        return vfunctionprivileges;
    }

    /**
     * The boolean goes first; swapping the two writes would break read on the receiving side.
     */
    public static void write(OutputStream outputstream, VFunctionPrivileges vfunctionprivileges) {
        outputstream.write_boolean(vfunctionprivileges.m_bIsSystemUser);
        VFPAssignedOrNotListHelper.write(outputstream, vfunctionprivileges.m_FunctionPrivileges);
    }

    private static TypeCode typeCode_;
}
