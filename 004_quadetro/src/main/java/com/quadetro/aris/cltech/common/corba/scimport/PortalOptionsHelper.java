/*
 * Marshals portal options to and from CORBA streams and Any values, and builds their struct
 * TypeCode once, caching it in a static field. On the wire the VSOID group id, written by its own
 * helper, is followed by the template GUID as a wide string. No repository id is written first,
 * since this is a struct rather than an exception.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalOptionsHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, PortalOptions o) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, o);
        any.read_value(out.create_input_stream(), type());
    }

    public static PortalOptions extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            int memberCount = 2;
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[memberCount];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_GroupOID";
            // The first member's TypeCode comes from the VSOID helper, so the options layout nests
            // the group id layout.
            members[0].type = VSOIDHelper.type();

            
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sTemplateGuid";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            

            typeCode_ = orb.create_struct_tc(id(), "PortalOptions", members);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:scimport/PortalOptions:1.0";
    }

    public static PortalOptions read(org.omg.CORBA.portable.InputStream in) {
        PortalOptions result = new PortalOptions();
        // Members are read in the same order that write emits them; reordering either side breaks
        // every stream exchanged with the peer.
        result.m_GroupOID = VSOIDHelper.read(in);
        result.m_sTemplateGuid = in.read_wstring();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PortalOptions s) {
        
        VSOIDHelper.write(out, s.m_GroupOID);
        
        out.write_wstring(s.m_sTemplateGuid);
        
    }

}
