/*
 * Marshals the save-point info struct to and from CORBA streams and Any values, and builds its
 * struct type code. The read and write methods handle the members in the same order as the type
 * code lists them, node id first and then the boolean flag, so all three must change together.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:bocube/VBOSavePointInfo:1.0
 *
 */
public final class VBOSavePointInfoHelper {

    /**
     * Built on the first type() call and reused by every later call, including the ones from
     * insert, extract and the holder.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, VBOSavePointInfo that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // Writes the value to a scratch stream, then loads those bytes into the Any tagged with
        // this struct's type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOSavePointInfo extract(Any any) {
        // An Any whose type is not equivalent is refused before any read is tried.
        if (!any.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember em[] = new StructMember[2];
            em[0] = new StructMember();
            em[0].name = "m_NodeId";
            em[0].type = VNodeIdHelper.type();
            em[1] = new StructMember();
            em[1].name = "m_isInSync";
            em[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VBOSavePointInfo", em);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VBOSavePointInfo:1.0";
    }

    public static VBOSavePointInfo read(InputStream _in) {
        VBOSavePointInfo value = new VBOSavePointInfo();
        value.m_NodeId = VNodeIdHelper.read(_in);
        value.m_isInSync = _in.read_boolean();
        return value;
    }

    public static void write(OutputStream _out, VBOSavePointInfo value) {
        VNodeIdHelper.write(_out, value.m_NodeId);
        _out.write_boolean(value.m_isInSync);
    }
}
