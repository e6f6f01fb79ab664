/*
 * Marshals VObjDefActionObject valuetypes for CORBA. insert and extract move them in and out of an
 * Any, and read and write move them over CORBA 2.3 streams under the repository id from id().
 * type() builds the TypeCode that the Any methods compare against. That TypeCode is built once,
 * cached in a static field, and names the VConnectableDefActionObject type code as its base.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

/**
 * Helper class for : VObjDefActionObject
 * 
 */
public final class VObjDefActionObjectHelper {

    public static void insert(org.omg.CORBA.Any a, VObjDefActionObject that) {
        a.insert_Value(that, type());
    }

    public static VObjDefActionObject extract(org.omg.CORBA.Any a) {
        // equivalent() compares structure rather than identity, so an Any whose TypeCode was built
        // elsewhere but describes the same valuetype is accepted; any other type raises
        // BAD_OPERATION.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        Serializable v = a.extract_Value();
        // A null value passes through as null; a non-null value of another class raises
        // BAD_OPERATION instead of a ClassCastException.
        if (v == null || v instanceof VObjDefActionObject)
            return (VObjDefActionObject) v;
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Cached TypeCode, null until the first type() call fills it; later calls return the same
     * object.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public static org.omg.CORBA.TypeCode type() {
        // Allocate Type code
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Six members are described here, each with access 1, the CORBA public-member flag;
            // inherited members reach the TypeCode through the parent link, not through this
            // array.
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[6];
            // Members
            members[0] = new org.omg.CORBA.ValueMember();
            // name
            members[0].name = "m_iTypeNum";
            org.omg.CORBA.TypeCode m_iTypeNum__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[0].type = m_iTypeNum__type;
            // access
            members[0].access = (short) 1;

            members[1] = new org.omg.CORBA.ValueMember();
            // name
            members[1].name = "m_iAccessRight";
            org.omg.CORBA.TypeCode m_iAccessRight__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[1].type = m_iAccessRight__type;
            // access
            members[1].access = (short) 1;

            members[2] = new org.omg.CORBA.ValueMember();
            // name
            members[2].name = "m_iSubTypeNum";
            org.omg.CORBA.TypeCode m_iSubTypeNum__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[2].type = m_iSubTypeNum__type;
            // access
            members[2].access = (short) 1;

            members[3] = new org.omg.CORBA.ValueMember();
            // name
            members[3].name = "m_iDefaultSymbolNum";
            org.omg.CORBA.TypeCode m_iDefaultSymbolNum__type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // type
            members[3].type = m_iDefaultSymbolNum__type;
            // access
            members[3].access = (short) 1;

            members[4] = new org.omg.CORBA.ValueMember();
            // name
            members[4].name = "m_ParentGroupID";
            // Members that are themselves valuetypes take their TypeCode from their own helpers,
            // so those helpers' type() runs during this build.
            org.omg.CORBA.TypeCode m_ParentGroupID__type = VActionObjectIdHelper.type();
            // type
            members[4].type = m_ParentGroupID__type;
            // access
            members[4].access = (short) 1;

            members[5] = new org.omg.CORBA.ValueMember();
            // name
            members[5].name = "m_lockOwner";
            org.omg.CORBA.TypeCode m_lockOwner__type = VNodeIdHelper.type();
            // type
            members[5].type = m_lockOwner__type;
            // access
            members[5].access = (short) 1;

            org.omg.CORBA.TypeCode parent = VConnectableDefActionObjectHelper.type();
            // VM_NONE means no valuetype modifier, so the type is marked neither custom, abstract
            // nor truncatable.
            typeCode_ = orb.create_value_tc(id(), "VObjDefActionObject", org.omg.CORBA.VM_NONE.value, parent, members);
        }
        return typeCode_;
    }

    public static java.lang.String id() {
        return "IDL:webactionobject/VObjDefActionObject:1.0";
    }

    public static VObjDefActionObject read(org.omg.CORBA.portable.InputStream istream) {
        // Valuetype marshalling needs the CORBA 2.3 stream API; a plain stream raises BAD_PARAM
        // before anything is read.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        // The repository id tells the stream which valuetype to expect; the result is cast, so a
        // value of an unrelated class ends in ClassCastException.
        return (VObjDefActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VObjDefActionObject value) {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value, id());
    }

}
