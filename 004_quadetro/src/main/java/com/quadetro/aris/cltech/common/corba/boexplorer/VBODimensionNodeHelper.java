/*
 * Moves VBODimensionNode values into and out of CORBA Any objects and streams, and builds the
 * type's TypeCode. type() builds the TypeCode once and caches it, and insert, extract and the
 * Holder all rely on it. read and write need CORBA 2.3 streams because value types are marshalled
 * with read_value and write_value.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBODimensionNodeHelper { 
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any any, VBODimensionNode s) {
        any.insert_Value(s, type());
    }

    public static VBODimensionNode extract (org.omg.CORBA.Any any) {
        // The Any's type must match first; then only null or a VBODimensionNode is accepted, and
        // anything else raises BAD_OPERATION.
        if ( ! any.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
        java.io.Serializable _v = any.extract_Value();
        if (_v == null || _v instanceof VBODimensionNode) {
            return (VBODimensionNode)_v;
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type () {
        // Built on the first call only; later calls return the cached TypeCode.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB _o = org.omg.CORBA.ORB.init();

            // Only the two fields declared in VBODimensionNode are listed, in the same order
            // _write sends them; inherited members come from the parent TypeCode.
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[2];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_isEnable";
            members[0].type = _o.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[1] = new org.omg.CORBA.ValueMember();
            members[1].name = "m_iOrderNum";
            members[1].type = _o.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            org.omg.CORBA.TypeCode _parent = VBONodeDataHelper.type();

            // VM_NONE gives the value type no modifier, and _parent links it under VBONodeData.
            typeCode_ = _o.create_value_tc(id(), "VBODimensionNode", org.omg.CORBA.VM_NONE.value, _parent, members);
        }
        return typeCode_;
    }

    public static String id () {
        return "IDL:boexplorer/VBODimensionNode:1.0";
    }

    public static VBODimensionNode read (org.omg.CORBA.portable.InputStream istream) {
        // A plain InputStream lacks read_value, so it is rejected with BAD_PARAM rather than
        // failing later.
        if (! (istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VBODimensionNode)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VBODimensionNode value) {
        // The same rule holds for output: write_value exists only on the CORBA 2.3 stream.
        if (! (ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
    }
}
