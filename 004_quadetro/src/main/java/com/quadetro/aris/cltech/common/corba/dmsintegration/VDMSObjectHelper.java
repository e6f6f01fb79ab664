/*
 * Marshals the DMS object struct over CORBA streams and into Any values, and builds its TypeCode
 * once, on first demand. write and read handle the three fields in one fixed order, the same as
 * the TypeCode members: guid, property list, language list. That order is the wire layout both
 * sides must share. insert goes through write, and extract goes through read.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class VDMSObjectHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
	org.omg.CORBA.Any any,
	VDMSObject that
    ) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out,that);
	// The struct is first written to a fresh stream and then read back into the Any together with
	// the type code, so the Any holds both the value and its type.
	any.read_value(out.create_input_stream(), type());
    }

    public static VDMSObject extract(
	org.omg.CORBA.Any any
    ) {
	// Only an Any whose type is equivalent to this struct's TypeCode is read; any other raises
	// BAD_OPERATION.
	if ( any.type().equivalent(type()) ) {
	    return read(any.create_input_stream());
	} else {
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
    }

    public static org.omg.CORBA.TypeCode type() {
	if (typeCode_ == null) {
	    // The no-argument init returns the singleton ORB, used here only as a TypeCode factory.
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "m_guid";
	    members[0].type = com.quadetro.aris.cltech.common.corba.dmsintegration.VGUIDHelper.type ();
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "m_DMSPropertyList";
	    members[1].type = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.type ();
	    members[2] = new org.omg.CORBA.StructMember();
	    members[2].name = "m_DMSLanguageList";
	    members[2].type = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSLanguageList_tHelper.type ();
	    typeCode_ = orb.create_struct_tc(id(),"VDMSObject",members);
	}
	return typeCode_;
    }

    public static String id() {
	return "IDL:dmsintegration/VDMSObject:1.0";
    }

    public static VDMSObject read(
	org.omg.CORBA.portable.InputStream in
    ) {
	VDMSObject result = new VDMSObject();

	    result.m_guid = com.quadetro.aris.cltech.common.corba.dmsintegration.VGUIDHelper.read (in);
	    result.m_DMSPropertyList = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.read (in);
	    result.m_DMSLanguageList = com.quadetro.aris.cltech.common.corba.dmsintegration.DMSLanguageList_tHelper.read (in);
	return result;
    }

    public static void write(
	org.omg.CORBA.portable.OutputStream out,
	VDMSObject that
    ) {

	    com.quadetro.aris.cltech.common.corba.dmsintegration.VGUIDHelper.write (out,that.m_guid);
	    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSPropertyList_tHelper.write (out,that.m_DMSPropertyList);
	    com.quadetro.aris.cltech.common.corba.dmsintegration.DMSLanguageList_tHelper.write (out,that.m_DMSLanguageList);
    }
}
