/*
 * Static helpers for the VConnectableOccActionObject value type: inserting into and extracting
 * from an Any, reading and writing CORBA 2.3 streams by repository id, and a TypeCode built once
 * and then cached.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

final public class VConnectableOccActionObjectHelper {

    private static org.omg.CORBA.TypeCode  typeCode_;

    public static void insert(org.omg.CORBA.Any a, VConnectableOccActionObject t) {
        a.insert_Value(t, type());
    }

    public static VConnectableOccActionObject extract(org.omg.CORBA.Any a) {
        // Rejects an Any that holds another type; a null value inside a matching Any is returned
        // as null.
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        java.io.Serializable s = a.extract_Value();
        if (s != null && !(s instanceof VConnectableOccActionObject))
            throw new org.omg.CORBA.BAD_OPERATION();

        return (VConnectableOccActionObject) s;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Builds the TypeCode on the first call. It has one public long member, m_iHints, and uses
        // the parent type's TypeCode as its base, so the chain follows the class hierarchy.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB  orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_iHints";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;

            org.omg.CORBA.TypeCode baseType = VOccActionObjectHelper.type();

            typeCode_ = orb.create_value_tc(id(), "VConnectableOccActionObject", org.omg.CORBA.VM_NONE.value, baseType, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webactionobject/VConnectableOccActionObject:1.0";
    }

    public static VConnectableOccActionObject read(org.omg.CORBA.portable.InputStream is) {
        // Value types need read_value with a repository id, which only the CORBA 2.3 stream
        // provides; any other stream gets BAD_PARAM.
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (VConnectableOccActionObject)
            ((org.omg.CORBA_2_3.portable.InputStream) is).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, VConnectableOccActionObject val) {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(val, id());
    }

}
