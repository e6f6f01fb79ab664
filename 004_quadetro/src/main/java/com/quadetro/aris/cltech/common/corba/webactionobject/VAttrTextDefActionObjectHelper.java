/*
 * Gives the VAttrTextDefActionObject valuetype its CORBA plumbing: a lazily built and cached
 * TypeCode, insertion into and extraction from an Any, and stream reading and writing keyed by the
 * repository id from id(). The TypeCode declares one public wide-string member on top of the
 * VAttrDefActionObject base TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper class for the VAttrTextDefActionObject valuetype.
 */
public final class VAttrTextDefActionObjectHelper {

    /**
     * Null until the first type() call builds it; every later call returns the same object.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VAttrTextDefActionObject valueType) {
        a.insert_Value(valueType, type());
    }

    public static VAttrTextDefActionObject extract(org.omg.CORBA.Any a) {
        // A TypeCode that is not equivalent, or a value of another class, ends in BAD_OPERATION; a
        // null value is returned as null.
        if (a.type().equivalent(type())) {
            java.io.Serializable serializable = a.extract_Value();
            if (serializable == null || serializable instanceof VAttrTextDefActionObject) {
                return (VAttrTextDefActionObject)serializable;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember members[] = new org.omg.CORBA.ValueMember[1];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_sTextValue";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            // Building this TypeCode calls the base helper's type() first, so the base TypeCode
            // exists before create_value_tc uses it.
            org.omg.CORBA.TypeCode baseType = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VAttrTextDefActionObject", org.omg.CORBA.VM_NONE.value, baseType, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webactionobject/VAttrTextDefActionObject:1.0";
    }

    public static VAttrTextDefActionObject read(org.omg.CORBA.portable.InputStream is) {
        // Only CORBA 2.3 streams can read valuetypes by repository id, so any other stream gets
        // BAD_PARAM.
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VAttrTextDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, VAttrTextDefActionObject valueType) {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(valueType, id());
    }

}
