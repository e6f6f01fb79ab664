/*
 * Supplies the CORBA plumbing for the VBOExplorerNode valuetype: building and caching its
 * TypeCode, putting it into and taking it out of an Any, and marshalling it by repository ID. The
 * TypeCode declares the public members m_node and m_children, whose types come from
 * VBONodeDataHelper and VBONodeListHelper. read and write accept only CORBA 2.3 streams, since
 * valuetype marshalling by ID is defined on those classes.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOExplorerNodeHelper {
    public static void insert(Any a, VBOExplorerNode t) {
        a.insert_Value(t, type());
    }

    /**
     * A null value inside a matching Any is returned as null; a mismatched type code or foreign
     * content throws BAD_OPERATION.
     */
    public static VBOExplorerNode extract(Any a) {
        if (a.type().equivalent(type())) {
            Serializable s = a.extract_Value();

            if ((s == null) || (s instanceof VBOExplorerNode))
                return (VBOExplorerNode) s;
        }
        throw new BAD_OPERATION();
    }

    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The argument-less ORB.init() returns the singleton ORB, which is enough to act as a
            // TypeCode factory.
            ORB orb = ORB.init();
            ValueMember[] valueMember = new ValueMember[2];
            valueMember[0] = new ValueMember();
            valueMember[0].name = "m_node";
            valueMember[0].type = VBONodeDataHelper.type();
            valueMember[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            valueMember[1] = new ValueMember();
            valueMember[1].name = "m_children";
            valueMember[1].type = VBONodeListHelper.type();
            valueMember[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            // VM_NONE marks a plain valuetype, neither custom, abstract nor truncatable, and null
            // means it has no concrete base type.
            typeCode_ = orb.create_value_tc(id(), "VBOExplorerNode",
                    org.omg.CORBA.VM_NONE.value, null, valueMember);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boexplorer/VBOExplorerNode:1.0";
    }

    public static VBOExplorerNode read(InputStream is) {
        if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        // The stream resolves the value by this repository ID rather than by a Java class.
        return (VBOExplorerNode) ((org.omg.CORBA_2_3.portable.InputStream) is)
                .read_value(id());
    }

    public static void write(OutputStream os, VBOExplorerNode v) {
        if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream) os).write_value(v, id());
    }
}
