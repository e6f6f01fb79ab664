package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a helperclass for sequence SAPServiceRequestList */
public final class SAPServiceRequestListHelper {

    /** the type code for this sequence or exception */
    private static org.omg.CORBA.TypeCode typeCode_;

    /** inserts the sequence into an any object */
    public static void insert(org.omg.CORBA.Any any, SAPServiceRequest[] s) {
        // Encodes the array and loads it into the any together with the alias type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extracts the sequence from an any object */
    public static SAPServiceRequest[] extract(org.omg.CORBA.Any any) {
        // Only an any equivalent to the SAPServiceRequestList alias is decoded; others raise
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
          return read(any.create_input_stream());
        else
          throw new org.omg.CORBA.BAD_OPERATION();
    }

    /** returns the TypeCode for this sequence or exception */
    public static org.omg.CORBA.TypeCode type() {
        if(typeCode_==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The bound 0 makes the sequence unbounded. It is aliased as SAPServiceRequestList and
            // built once, then cached.
            typeCode_=orb.create_alias_tc(id(),"SAPServiceRequestList", orb.create_sequence_tc(0, SAPServiceRequestHelper.type()));
        }
        return typeCode_;
    }

    /** returns the TypeCode id for this sequence or exception */
    public static java.lang.String id() {
        return "IDL:webconnectivity/SAPServiceRequestList:1.0";
    }

    /** reads the sequence from an corba input stream */
    public static SAPServiceRequest[] read(org.omg.CORBA.portable.InputStream in) {
        // The element count comes first, then each request in order. A count of 0 gives a
        // zero-length array.
        int slength=in.read_ulong();
        SAPServiceRequest[] s=new SAPServiceRequest[slength];
        for(int i=0;i<slength;i++)
            s[i]=SAPServiceRequestHelper.read(in);
        return s;            
    }

    /** writes the sequence to an corba output stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, SAPServiceRequest[] s) {        
        // The count is written before the elements, mirroring read. A null array fails at
        // s.length.
        int slength = s.length;
        out.write_ulong(slength);
        for(int i=0;i<slength;i++)
            SAPServiceRequestHelper.write(out, s[i]);
    }
}
