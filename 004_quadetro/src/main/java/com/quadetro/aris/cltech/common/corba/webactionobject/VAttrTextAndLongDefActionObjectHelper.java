/*
 * Lets the VAttrTextAndLongDefActionObject valuetype travel through CORBA. It builds and caches
 * the valuetype's TypeCode, moves instances into and out of an Any, and reads or writes them on
 * CORBA 2.3 streams keyed by the repository id. type() and id() feed every other method, and the
 * holder class reaches the wire only through read, write and type.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper class for the VAttrTextAndLongDefActionObject valuetype.
 */
public final class VAttrTextAndLongDefActionObjectHelper {

    /**
     * Built on the first type() call and reused after that; it stays null until then.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VAttrTextAndLongDefActionObject valueType) {
        a.insert_Value(valueType, type());
    }

    public static VAttrTextAndLongDefActionObject extract(org.omg.CORBA.Any a) {
        // Extraction succeeds only when the Any's TypeCode is equivalent to this valuetype's. A
        // null value passes through as null, while any other class or TypeCode ends in
        // BAD_OPERATION.
        if (a.type().equivalent(type())) {
            java.io.Serializable serializable = a.extract_Value();
            if (serializable == null || serializable instanceof VAttrTextAndLongDefActionObject) {
                return (VAttrTextAndLongDefActionObject)serializable;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The two members describe the fields this valuetype adds, a wide string and a 32-bit
            // long, both public; inherited fields are described by the base TypeCode below.
            org.omg.CORBA.ValueMember members[] = new org.omg.CORBA.ValueMember[2];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_sTextValue";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[1] = new org.omg.CORBA.ValueMember();
            members[1].name = "m_iLongValue";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            // The base TypeCode links this one into the VAttrDefActionObject hierarchy, so that
            // helper's type() is called while this TypeCode is being built.
            org.omg.CORBA.TypeCode baseType = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VAttrTextAndLongDefActionObject", org.omg.CORBA.VM_NONE.value, baseType, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0";
    }

    public static VAttrTextAndLongDefActionObject read(org.omg.CORBA.portable.InputStream is) {
        // Valuetype marshalling needs the 2.3 stream API, so a stream of any other kind is
        // rejected with BAD_PARAM instead of being cast.
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VAttrTextAndLongDefActionObject)((org.omg.CORBA_2_3.portable.InputStream)is).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, VAttrTextAndLongDefActionObject valueType) {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(valueType, id());
    }

}
