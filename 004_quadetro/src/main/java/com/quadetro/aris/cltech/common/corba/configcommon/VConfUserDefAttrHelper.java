/*
 * Marshals the user-defined attribute struct for CORBA. write emits four longs, then the GUID, the
 * value list and the name list, each nested part through its own helper. read consumes them in the
 * same order, and type() describes the same seven members as a cached struct TypeCode. insert and
 * extract move the struct in and out of an Any by writing and reading through these methods.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Java helper/holder class : VConfUserDefAttr
 * 
 */

public final class VConfUserDefAttrHelper {

    public static void insert(final org.omg.CORBA.Any any, final VConfUserDefAttr instance) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, instance);
        // Reloading the bytes with type() tags the Any, so extract's equivalence check can match
        // it.
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfUserDefAttr extract(final org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            // A mismatched Any is refused with BAD_OPERATION before any stream is read.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built on the first call and reused afterwards.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
            
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lAttrTypeNum";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lAttrGroupTypeNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_lRefAttrTypeNum";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_lMaxValueIndex";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_guid";
            // Nested TypeCodes come from the helpers of the GUID and of the two lists, the same
            // helpers that read and write use.
            members[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
            
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_Values";
            members[5].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefAttrValueList_tHelper.type();
            
            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "m_lstNames";
            members[6].type = com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper.type();            
            // Member order here, 0 to 6, must equal the order that read and write use on the wire.
            typeCode_ = orb.create_struct_tc(id(), "VConfUserDefAttr", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VConfUserDefAttr:1.0";
    }

    public static VConfUserDefAttr read(final org.omg.CORBA.portable.InputStream in) {
        // A new struct is filled on every call; nothing is cached between reads.
        VConfUserDefAttr instance = new VConfUserDefAttr();
        instance.m_lAttrTypeNum = in.read_long();
        instance.m_lAttrGroupTypeNum = in.read_long();
        instance.m_lRefAttrTypeNum = in.read_long();
        instance.m_lMaxValueIndex = in.read_long();
        // Nested parts follow the four longs, so a change to the order in write must be repeated
        // here.
        instance.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
        instance.m_Values = com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefAttrValueList_tHelper.read(in);
        instance.m_lstNames = com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper.read(in);
        return instance;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final VConfUserDefAttr instance) {
        // instance must be non-null; its fields are read directly.
        out.write_long(instance.m_lAttrTypeNum);
        out.write_long(instance.m_lAttrGroupTypeNum);
        out.write_long(instance.m_lRefAttrTypeNum);
        out.write_long(instance.m_lMaxValueIndex);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, instance.m_guid);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefAttrValueList_tHelper.write(out, instance.m_Values);
        com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper.write(out, instance.m_lstNames);
    }
}
