/*
 * Maps VBORootData to and from Any containers and CORBA 2.3 streams under one repository id, with
 * a type code built lazily on first use. The type code describes a value type with no base. Its
 * public members, a wide string and a VBONodeList, are listed in the order VBORootData streams
 * them.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

/**
 * Helper class for : VBORootData
 *
 */
public final class VBORootDataHelper {
    
    public static void insert(org.omg.CORBA.Any a, VBORootData that) {
        a.insert_Value(that,type());
    }
    
    public static VBORootData extract(org.omg.CORBA.Any a) {
        // An Any whose type code differs is rejected with BAD_OPERATION.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        Serializable value = a.extract_Value();
        // Null is returned as null; a value of another class raises BAD_OPERATION.
        if (value == null || value instanceof VBORootData)
            return (VBORootData)value;
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }
    
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member order here must match the order that _read and _write use: m_sName first,
            // then m_Items.
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[2];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_sName";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[1] = new org.omg.CORBA.ValueMember();
            members[1].name = "m_Items";
            members[1].type = VBONodeListHelper.type();
            members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            // A null base type code together with VM_NONE marks a plain value type with no
            // concrete base.
            typeCode_ = orb.create_value_tc(id(),"VBORootData",org.omg.CORBA.VM_NONE.value,null,members);
        }
        return typeCode_;
    }
    
    private static String repositoryId_ = "IDL:boexplorer/VBORootData:1.0";
    
    public static String id(){
        return repositoryId_;
    }
    
    public static VBORootData read(org.omg.CORBA.portable.InputStream istream) {
        // Value types need the CORBA 2.3 stream API, so any other stream gets BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream) istream;
        // The stream builds the value for this repository id, and the result is cast to
        // VBORootData.
        return (VBORootData) is.read_value(id());
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBORootData val) {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) ostream;
        os.write_value(val,id());
    }
}
