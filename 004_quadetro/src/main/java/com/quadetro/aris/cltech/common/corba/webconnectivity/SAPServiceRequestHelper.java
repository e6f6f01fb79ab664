package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

/** a helperclass for struct SAPServiceRequest */
public final class SAPServiceRequestHelper {

    /** the type code for this struct or exception */
    private static org.omg.CORBA.TypeCode typeCode_;

    /** inserts the struct into an any object */
    public static void insert(org.omg.CORBA.Any any, SAPServiceRequest s) {
        // Encodes the struct and loads it into the any together with its type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extracts the struct from an any object */
    public static SAPServiceRequest extract(org.omg.CORBA.Any any) {
        // Only an any with an equivalent type code is decoded; any other any raises BAD_OPERATION.
        if(any.type().equivalent(type()))
          return read(any.create_input_stream());
        else
          throw new org.omg.CORBA.BAD_OPERATION();
    }

    /** returns the TypeCode for this struct or exception */
    public static org.omg.CORBA.TypeCode type() {
        // Built on first use and cached. The oid member's type comes from VSOIDHelper.type().
        if(typeCode_==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names and order must match read and write: oid first, then
            // serviceRequestName.
            org.omg.CORBA.StructMember []members = new org.omg.CORBA.StructMember[2];
            members[0]= new org.omg.CORBA.StructMember();
            members[0].name="oid";
            members[0].type=VSOIDHelper.type();
            members[1]= new org.omg.CORBA.StructMember();
            members[1].name="serviceRequestName";
            members[1].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_=orb.create_struct_tc(id(),"SAPServiceRequest", members);
        }
        return typeCode_;
    }

    /** returns the TypeCode id for this struct or exception */
    public static java.lang.String id() {
        return "IDL:webconnectivity/SAPServiceRequest:1.0";
    }

    /** reads the struct from an corba input stream */
    public static SAPServiceRequest read(org.omg.CORBA.portable.InputStream in) {
        SAPServiceRequest s = new SAPServiceRequest();
        // The read order mirrors write, so a change to one needs the same change in the other.
        s.oid=VSOIDHelper.read(in);
        s.serviceRequestName=in.read_wstring();
        return s;
    }


    /** writes the struct to an corba output stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, SAPServiceRequest s) {
        // The oid is written before the name, matching both the type code member order and read.
        VSOIDHelper.write(out,s.oid);
        out.write_wstring(s.serviceRequestName);
    }
}
