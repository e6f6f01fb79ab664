/*
 * Describes and marshals the simulate request struct for CORBA. The type code, read and write all
 * list the eight members in one order: session id, database session id, model GUID, model object
 * id, the deploy, continue and run-simultaneously flags, then the selection context as a wide
 * string. The stream carries no member names, so these three places must change together. A
 * different order in any one of them would make peers decode the wrong fields. Insert and extract
 * move the struct into and out of an Any through the same stream encoding.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimulateRequestHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimulateRequest val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        // Reading the bytes back with this type code stores both the value and its type in the
        // Any.
        any.read_value(os.create_input_stream(), type());
    }

    public static VSimulateRequest extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        // Raised when the Any's type code is not equivalent to this struct's.
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // Built once and cached. The array size of 8 must match the number of members set below.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] typeCode_members = new StructMember[8];
            typeCode_members[0] = new StructMember();
            typeCode_members[0].name = "p_SessionId";
            typeCode_members[0].type = SessionIdHelper.type();
            typeCode_members[1] = new StructMember();
            typeCode_members[1].name = "p_DbSessionID";
            typeCode_members[1].type = DbSessionIdHelper.type();
            typeCode_members[2] = new StructMember();
            typeCode_members[2].name = "m_modelGUID";
            typeCode_members[2].type = VGUIDHelper.type();
            typeCode_members[3] = new StructMember();
            typeCode_members[3].name = "m_modelOID";
            typeCode_members[3].type = VSOIDHelper.type();
            typeCode_members[4] = new StructMember();
            typeCode_members[4].name = "m_deploy";
            typeCode_members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_members[5] = new StructMember();
            typeCode_members[5].name = "m_continue";
            typeCode_members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_members[6] = new StructMember();
            typeCode_members[6].name = "m_runSimultaneously";
            typeCode_members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_members[7] = new StructMember();
            typeCode_members[7].name = "m_selectionContext";
            // Wide string, matching the read_wstring and write_wstring calls below.
            typeCode_members[7].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VSimulateRequest", typeCode_members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:georchestration/VSimulateRequest:1.0";
    }

    /**
     * Reads the fields in type-code order, each identifier through its own helper.
     */
    public static VSimulateRequest read(InputStream os) {
        VSimulateRequest result = new VSimulateRequest();
        result.p_SessionId = SessionIdHelper.read(os);
        result.p_DbSessionID = DbSessionIdHelper.read(os);
        result.m_modelGUID = VGUIDHelper.read(os);
        result.m_modelOID = VSOIDHelper.read(os);
        result.m_deploy = os.read_boolean();
        result.m_continue = os.read_boolean();
        result.m_runSimultaneously = os.read_boolean();
        result.m_selectionContext = os.read_wstring();
        return result;
    }

    /**
     * val must be non-null. Each field is written in the order that read expects.
     */
    public static void write(OutputStream os, VSimulateRequest val) {
        SessionIdHelper.write(os, val.p_SessionId);
        DbSessionIdHelper.write(os, val.p_DbSessionID);
        VGUIDHelper.write(os, val.m_modelGUID);
        VSOIDHelper.write(os, val.m_modelOID);
        os.write_boolean(val.m_deploy);
        os.write_boolean(val.m_continue);
        os.write_boolean(val.m_runSimultaneously);
        os.write_wstring(val.m_selectionContext);
    }
}
