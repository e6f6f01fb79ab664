/*
 * Supplies the CORBA support for the VNameData value type: its repository id, a TypeCode built on
 * first use, Any insertion and extraction, and stream reading and writing. Values are marshalled
 * through the CORBA 2.3 value-type stream calls keyed by id(), so plain CORBA streams are
 * rejected.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VNameDataHelper {

    private static TypeCode typeCode;

    public VNameDataHelper() {
    }

    public static void insert(Any any, VNameData value) {
        any.insert_Value(value, VNameDataHelper.type());
    }

    public static VNameData extract(Any any) {
        if (any.type().equivalent(VNameDataHelper.type())) {
            // A null value or any VNameData instance is returned. A value of another class falls
            // through to BAD_OPERATION, and so does a TypeCode that is not equivalent.
            Serializable val = any.extract_Value();
            if (val == null || val instanceof VNameData)
                return (VNameData) val;
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {

        if (typeCode == null) {
            // Built once and cached. The member list must keep the order name id, name, language
            // id that VNameData._read and _write use.
            ORB orb = ORB.init();
            ValueMember[] members = new ValueMember[3];
            members[0] = new ValueMember();
            members[0].name = "m_nameId";
            members[0].type = VNodeIdHelper.type();
            members[0].access = PUBLIC_MEMBER.value;
            members[1] = new ValueMember();
            members[1].name = "m_sName";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1].access = PUBLIC_MEMBER.value;
            members[2] = new ValueMember();
            members[2].name = "m_languageId";
            members[2].type = VNodeIdHelper.type();
            members[2].access = PUBLIC_MEMBER.value;
            // VM_NONE means the value type has no modifier, and the null concrete base means
            // VNameData has no base value type.
            typeCode = orb.create_value_tc(id(), "VNameData",
                    VM_NONE.value, null, members);
        }
        return typeCode;
    }

    public static String id() {
        return "IDL:webexplorer/VNameData:1.0";
    }

    public static VNameData read(InputStream inputStream) {
        // Value types can only be read from a CORBA 2.3 stream, which offers read_value by
        // repository id. Any other stream type gets BAD_PARAM, and write applies the same rule.
        if (!(inputStream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();

        return (VNameData) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                .read_value(id());
    }

    public static void write(OutputStream outputStream, VNameData value) {
        if (!(outputStream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();

        ((org.omg.CORBA_2_3.portable.OutputStream) outputStream).write_value(
                value, id());
    }
}
