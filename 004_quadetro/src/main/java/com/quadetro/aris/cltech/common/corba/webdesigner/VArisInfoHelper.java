/*
 * Static support for the VArisInfo value type. It builds and caches the CORBA type code, supplies
 * the repository id, moves values into and out of an Any, and reads or writes values on CORBA 2.3
 * streams. The other methods depend on type() and id(). The stream methods leave field marshalling
 * to the stream's value handling, which ends in VArisInfo._read and _write.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import java.io.Serializable;

/**
 * The IDL:webdesigner/VArisInfo:1.0 helper class.
 *
 */
public final class VArisInfoHelper {
    /**
     * Inserts the given object into the given any object.
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo that) {
        any.insert_Value(that, type());
    }

    /**
     * Extracts the IDL:webdesigner/VArisInfo:1.0 object from the given any object.
     * 
     * @throws org.omg.CORBA.BAD_OPERATION
     *             If the given any object contains a different object than the
     *             IDL:webdesigner/VArisInfo:1.0.
     */
    public static com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo extract(org.omg.CORBA.Any any) {
        // Accepts the Any only when its type code is equivalent to this value type. A null value
        // inside it is returned as null, and any other content falls through to BAD_OPERATION.
        if ((any.type().equivalent(type()))) {
            Serializable that = any.extract_Value();
            if (that == null)
                return ((com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo) that);
            if (that instanceof com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo)
                return ((com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo) that);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode;

    /**
     * Returns the type code for the object type IDL:webdesigner/VArisInfo:1.0.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The four members follow the same order VArisInfo._read and _write use: two node ids,
            // a wide string and a boolean. Access 1 marks each member as public.
            org.omg.CORBA.ValueMember[] valueMembers = new org.omg.CORBA.ValueMember[4];

            valueMembers[0] = new org.omg.CORBA.ValueMember();
            valueMembers[0].name = "m_ID";
            valueMembers[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            valueMembers[0].access = 1;

            valueMembers[1] = new org.omg.CORBA.ValueMember();
            valueMembers[1].name = "m_sName";
            valueMembers[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            valueMembers[1].access = 1;

            valueMembers[2] = new org.omg.CORBA.ValueMember();
            valueMembers[2].name = "m_GroupID";
            valueMembers[2].type = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type();
            valueMembers[2].access = 1;

            valueMembers[3] = new org.omg.CORBA.ValueMember();
            valueMembers[3].name = "m_isFakeObject";
            valueMembers[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            valueMembers[3].access = 1;

            // VM_NONE with a null concrete base declares a plain value type with no base value
            // type.
            typeCode = orb.create_value_tc(id(), "VArisInfo", org.omg.CORBA.VM_NONE.value, null,
                    valueMembers);
        }
        return (typeCode);
    }

    public static java.lang.String id() {
        String id = "IDL:webdesigner/VArisInfo:1.0";
        return (id);
    }

    public static com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo read(
            org.omg.CORBA.portable.InputStream is) {
        // Value types need the CORBA 2.3 stream API, so an older stream is rejected with BAD_PARAM
        // before any read.
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo) ((org.omg.CORBA_2_3.portable.InputStream) is)
                .read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream os,
            com.quadetro.aris.cltech.common.corba.webdesigner.VArisInfo that) {
        // Same stream check as read; write_value with the id lets the stream emit the repository
        // id ahead of the fields.
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(that, id());
    }

}
