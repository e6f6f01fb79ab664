/*
 * Marshals VMTInfo to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. read, write and type() must list the five fields in the same order (name, description,
 * target model types, GUID, rule sets), because the stream carries no field names. insert and
 * extract build on write and read, and type() builds the TypeCode once and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTInfoHelper {
    /**
     * Cached struct TypeCode, null until the first call to type().
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Encodes the value into a stream made by the Any, then has the Any read that stream back
     * tagged with this TypeCode. The Any therefore ends up holding both the encoded value and its
     * type.
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoHelper.write(out, that);
        any.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoHelper.type());
    }

    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo extract(org.omg.CORBA.Any any) {
        // equivalent() is used instead of equal(), so aliases of this struct type also pass. Any
        // other type raises BAD_OPERATION before anything is read.
        if (!any.type().equivalent(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoHelper.type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which serves here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = null;
            org.omg.CORBA.StructMember member = null;
            members = new org.omg.CORBA.StructMember[5];
            member = new org.omg.CORBA.StructMember();
            member.name = "m_sName";
            member.type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0] = member;
            member = new org.omg.CORBA.StructMember();
            member.name = "m_sDescription";
            member.type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = member;
            member = new org.omg.CORBA.StructMember();
            member.name = "m_sTargetModelTypes";
            member.type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2] = member;
            member = new org.omg.CORBA.StructMember();
            member.name = "m_Guid";
            // Nested member types come from their own helpers, so those helpers build their
            // TypeCodes first.
            member.type = com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDHelper.type();
            members[3] = member;
            member = new org.omg.CORBA.StructMember();
            member.name = "m_RuleSets";
            member.type = com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoList_tHelper.type();
            members[4] = member;
            typeCode_ = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoHelper.id(), "VMTInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/VMTInfo:1.0";
    }

    /**
     * Reads the fields in exactly the order write() emits them; reordering either side breaks
     * decoding on the other.
     */
    public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo read(org.omg.CORBA.portable.InputStream istream) {
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo value = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo();
        value.m_sName = istream.read_wstring();
        value.m_sDescription = istream.read_wstring();
        value.m_sTargetModelTypes = istream.read_wstring();
        value.m_Guid = com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDHelper.read(istream);
        value.m_RuleSets = com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoList_tHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo value) {
        ostream.write_wstring(value.m_sName);
        ostream.write_wstring(value.m_sDescription);
        ostream.write_wstring(value.m_sTargetModelTypes);
        com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDHelper.write(ostream, value.m_Guid);
        com.quadetro.aris.cltech.common.corba.mtexecution.VMTRuleSetInfoList_tHelper.write(ostream, value.m_RuleSets);
    }

}
