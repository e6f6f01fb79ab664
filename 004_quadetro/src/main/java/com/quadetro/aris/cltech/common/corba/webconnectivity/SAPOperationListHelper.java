package com.quadetro.aris.cltech.common.corba.webconnectivity;

/** a helperclass for sequence SAPOperationList */
public final class SAPOperationListHelper {

    /** the type code for this sequence or exception */
    private static org.omg.CORBA.TypeCode typeCode_;

    /** inserts the sequence into an any object */
    public static void insert(org.omg.CORBA.Any any, SAPOperation[] s) {
        // Uses the same round trip as the struct helper: encode, then load into the any with the
        // alias type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extracts the sequence from an any object */
    public static SAPOperation[] extract(org.omg.CORBA.Any any) {
        // Equivalence is checked against the alias type code built in type().
        if(any.type().equivalent(type()))
          return read(any.create_input_stream());
        else
          throw new org.omg.CORBA.BAD_OPERATION();
    }

    /** returns the TypeCode for this sequence or exception */
    public static org.omg.CORBA.TypeCode type() {
        if(typeCode_==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The bound 0 makes the sequence unbounded, and it is wrapped in an alias named
            // SAPOperationList.
            typeCode_=orb.create_alias_tc(id(),"SAPOperationList", orb.create_sequence_tc(0, SAPOperationHelper.type()));
        }
        return typeCode_;
    }

    /** returns the TypeCode id for this sequence or exception */
    public static java.lang.String id() {
        return "IDL:webconnectivity/SAPOperationList:1.0";
    }

    /** reads the sequence from an corba input stream */
    public static SAPOperation[] read(org.omg.CORBA.portable.InputStream in) {
        // The element count comes before the elements. A count of 0 gives a zero-length array.
        int slength=in.read_ulong();
		SAPOperation[] s = new SAPOperation[slength];
        for(int i=0;i<slength;i++)
            s[i]=SAPOperationHelper.read(in);
        return s;            
    }

    /** writes the sequence to an corba output stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, SAPOperation[] s) {        
        // The count is written first and the elements follow in array order. A null array fails at
        // s.length.
        int slength = s.length;
        out.write_ulong(slength);
        for(int i=0;i<slength;i++)
            SAPOperationHelper.write(out, s[i]);
    }
}
