/*
 * Lets VDatabaseActionObject values travel in CORBA Any values and CORBA 2.3 streams. type()
 * builds the value TypeCode on first use from id() and the parent TypeCode, then keeps it in a
 * static field. insert and extract use that TypeCode, while read and write pass the repository id
 * from id() to the stream.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper for the valuetype VDatabaseActionObject.
 */
final public class VDatabaseActionObjectHelper {
    /**
     * Holds the TypeCode built by type(); it stays null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any a, VDatabaseActionObject that) {
        a.insert_Value(that, type());
    }
    public static VDatabaseActionObject extract(final org.omg.CORBA.Any a) {
        // Only an Any whose TypeCode is equivalent is accepted, and a null value passes through;
        // any other content ends in BAD_OPERATION.
        if (a.type().equivalent(type()))
        {
          java.io.Serializable obj = a.extract_Value();
          if(obj == null || obj instanceof VDatabaseActionObject) return (VDatabaseActionObject)obj;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type() {
        if(VDatabaseActionObjectHelper._type == null) {
            org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] vms = new org.omg.CORBA.ValueMember[0];
			// The parent is the VAttrDefObjectActionObject TypeCode, so this TypeCode declares no
			// value members of its own (empty vms).
			org.omg.CORBA.TypeCode parent = VAttrDefObjectActionObjectHelper.type();
            VDatabaseActionObjectHelper._type = orb_.create_value_tc(id(),"VDatabaseActionObject",org.omg.CORBA.VM_NONE.value,parent,vms);
        }
        return VDatabaseActionObjectHelper._type;
    }
    public static String id() {
		return "IDL:webactionobject/VDatabaseActionObject:1.0";
    }
    public static VDatabaseActionObject read(org.omg.CORBA.portable.InputStream istream) {
		// Valuetypes need the CORBA 2.3 stream methods, so any other stream type is rejected with
		// BAD_PARAM.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) throw new org.omg.CORBA.BAD_PARAM();
		return (VDatabaseActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VDatabaseActionObject value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value,id());
    }
}
