/*
 * Marshals CORBA VBORatioNodeTree values: it builds their TypeCode, moves them into and out of an
 * Any, and reads or writes them on CORBA 2.3 streams keyed by the repository id. The holder and
 * the list helper build on these methods.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBORatioNodeTreeHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBORatioNodeTree s) {
        any.insert_Value(s, type());
    }

    /**
     * Only an Any whose type is equivalent to this TypeCode and whose content is null or a
     * VBORatioNodeTree is accepted. Anything else raises BAD_OPERATION.
     */
    public static VBORatioNodeTree extract(Any any) {
        if (any.type().equivalent(type())) {
            Serializable s = any.extract_Value();
            if (s == null || s instanceof VBORatioNodeTree) {
                return (VBORatioNodeTree) s;
            }
        }
        throw new BAD_OPERATION();
    }

    /**
     * The TypeCode is built once and cached. It is a value TypeCode with no state members of its
     * own and no modifier, and VBORatioNodeHelper's type is its base.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB o_ = ORB.init();
            ValueMember m_[] = new ValueMember[0];
            TypeCode base_ = VBORatioNodeHelper.type();
            typeCode_ = o_.create_value_tc(id(), "VBORatioNodeTree",
                    org.omg.CORBA.VM_NONE.value, base_, m_);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VBORatioNodeTree:1.0";
    }

    public static VBORatioNodeTree read(final InputStream is_) {
        // Value types need the 2.3 stream API, so a plain stream raises BAD_PARAM, and write does
        // the same.
        if (is_ instanceof org.omg.CORBA_2_3.portable.InputStream) {
            return (VBORatioNodeTree) ((org.omg.CORBA_2_3.portable.InputStream) is_)
                    .read_value(id());
        } else {
            throw new BAD_PARAM();
        }
    }

    public static void write(final OutputStream os_,
            final VBORatioNodeTree s_) {
        if (os_ instanceof org.omg.CORBA_2_3.portable.OutputStream) {
            ((org.omg.CORBA_2_3.portable.OutputStream) os_)
                    .write_value(s_, id());
        } else {
            throw new BAD_PARAM();
        }
    }
}
