/*
 * Static helpers for the VLangInfo value type: they insert it into an Any and extract it, build
 * its TypeCode, and read or write it on CORBA 2.3 streams under its repository id.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper;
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

public final class VLangInfoHelper {

    /**
     * Filled on the first call to type() and reused afterwards, so ORB.init() runs only when a
     * TypeCode is first needed.
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, VLangInfo t) {
        a.insert_Value(t, type());
    }

    public static VLangInfo extract(Any value) {
        // Extraction requires an equivalent TypeCode. A matching Any holding null returns null,
        // while a different type or a payload that is not a VLangInfo throws BAD_OPERATION.
        if (value.type().equivalent(type())) {
            Serializable obj = value.extract_Value();
            if (obj == null || obj instanceof VLangInfo) {
                return (VLangInfo) obj;
            }
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // The five members are listed in the same order in which VLangInfo._read and _write
            // marshal them, and the TypeCode must keep that order.
            ValueMember[] members = new ValueMember[5];

            members[0] = new ValueMember();
            members[0].name = "m_langId";
            members[0].type = VNodeIdHelper.type();
            members[0].access = PUBLIC_MEMBER.value;

            members[1] = new ValueMember();
            members[1].name = "m_localeId";
            members[1].type = LocaleId_tHelper.type();
            members[1].access = PUBLIC_MEMBER.value;

            members[2] = new ValueMember();
            members[2].name = "m_langFamilyId";
            members[2].type = VNodeIdHelper.type();
            members[2].access = PUBLIC_MEMBER.value;

            members[3] = new ValueMember();
            members[3].name = "m_LogFont";
            members[3].type = VLogFontHelper.type();
            members[3].access = PUBLIC_MEMBER.value;

            members[4] = new ValueMember();
            members[4].name = "m_IsDefaultLanguage";
            members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4].access = PUBLIC_MEMBER.value;

            // VM_NONE together with a null base type declares a plain value type that has no
            // concrete base.
            typeCode_ = orb.create_value_tc(id(), "VLangInfo",
                    VM_NONE.value, null, members);

        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:webadministrator/VLangInfo:1.0";
    }

    public static VLangInfo read(InputStream in) {
        // Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM
        // before any cast is attempted.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new BAD_PARAM();
        }
        return (VLangInfo) ( (org.omg.CORBA_2_3.portable.InputStream) in).read_value(id());
    }

    public static void write(OutputStream out, VLangInfo value) {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }
        ( (org.omg.CORBA_2_3.portable.OutputStream) out).write_value(value, id());
    }

}
