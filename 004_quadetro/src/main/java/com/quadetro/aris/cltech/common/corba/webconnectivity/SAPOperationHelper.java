package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

/** a helperclass for struct SAPOperation */
public final class SAPOperationHelper {

    /** the type code for this struct or exception */
    private static org.omg.CORBA.TypeCode typeCode_;

    /** inserts the struct into an any object */
    public static void insert(org.omg.CORBA.Any any, SAPOperation s) {
        // The value is encoded into a fresh stream and then loaded back into the any together with
        // the type code, so the any holds both the encoded fields and their type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(), type());
    }

    /** extracts the struct from an any object */
    public static SAPOperation extract(org.omg.CORBA.Any any) {
        // Only an any whose type code is equivalent to this struct's is decoded; any other any
        // raises BAD_OPERATION instead of being misread.
        if(any.type().equivalent(type()))
          return read(any.create_input_stream());
        else
          throw new org.omg.CORBA.BAD_OPERATION();
    }

    /** returns the TypeCode for this struct or exception */
    public static org.omg.CORBA.TypeCode type() {
        // The type code is built on the first call and cached in typeCode_ for every later call.
        if(typeCode_==null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names and order must match read and write: oid, then SAPOperationName, then
            // technicalName.
            org.omg.CORBA.StructMember []members = new org.omg.CORBA.StructMember[3];
            members[0]= new org.omg.CORBA.StructMember();
            members[0].name="oid";
            members[0].type=VSOIDHelper.type();
            members[1]= new org.omg.CORBA.StructMember();
            members[1].name="SAPOperationName";
            members[1].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2]= new org.omg.CORBA.StructMember();
            members[2].name="technicalName";
            members[2].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_=orb.create_struct_tc(id(),"SAPOperation", members);
        }
        return typeCode_;
    }

    /** returns the TypeCode id for this struct or exception */
    public static java.lang.String id() {
        return "IDL:webconnectivity/SAPOperation:1.0";
    }

    /** reads the struct from an corba input stream */
    public static SAPOperation read(org.omg.CORBA.portable.InputStream in) {
        SAPOperation s = new SAPOperation();
		// Fields are read in the order write emits them, so changing one side alone shifts every
		// later field.
		s.oid = VSOIDHelper.read(in);
        s.SAPOperationName = in.read_wstring();
		s.technicalName = in.read_wstring();   		
    	return s;
    }


    /** writes the struct to an corba output stream */
    public static void write(org.omg.CORBA.portable.OutputStream out, SAPOperation s) {  
    	VSOIDHelper.write(out,s.oid);
	    // Both names go out as wide strings, matching tk_wstring in the type code.
	    out.write_wstring(s.SAPOperationName);
    	out.write_wstring(s.technicalName);
    }
    
}
