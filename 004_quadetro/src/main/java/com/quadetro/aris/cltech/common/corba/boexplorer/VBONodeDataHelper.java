/*
 * Maps VBONodeData values to and from CORBA Any containers and CDR streams, all keyed by one
 * repository id and one lazily built type code. The type code declares VBONodeData as a value type
 * with no members of its own, derived from the type that VBOItemDataHelper describes.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

/**
 * Helper class for : VBONodeData
 *
 */
public final class VBONodeDataHelper {
    
    public static void insert(org.omg.CORBA.Any a, VBONodeData that) {
        a.insert_Value(that, type());
    }

    public static VBONodeData extract(org.omg.CORBA.Any a) {
        // Checking the type code first means an Any holding any other type fails with
        // BAD_OPERATION before the value is touched.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        Serializable value = a.extract_Value();
        // A null value passes through as null; a non-null value of another class also raises
        // BAD_OPERATION.
        if (value == null || value instanceof VBONodeData)
            return (VBONodeData) value;
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;
    public static org.omg.CORBA.TypeCode type() {
        // The type code is built on the first call, then cached in the static field and reused.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[0];
            org.omg.CORBA.TypeCode inherited = VBOItemDataHelper.type();
            typeCode_ = orb.create_value_tc(id(),"VBONodeData",org.omg.CORBA.VM_NONE.value,inherited,members);
        }
        return typeCode_;
    }
    
    private static String repositoryId_ = "IDL:boexplorer/VBONodeData:1.0";
    public static String id() {
        return repositoryId_;
    }
    
    public static VBONodeData read(org.omg.CORBA.portable.InputStream istream) {
        // Value types need the CORBA 2.3 stream API, so a plain stream is refused with BAD_PARAM.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream) istream;
        return (VBONodeData) is.read_value(id());
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBONodeData value) {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) ostream;
        os.write_value(value,id());
    }
}
