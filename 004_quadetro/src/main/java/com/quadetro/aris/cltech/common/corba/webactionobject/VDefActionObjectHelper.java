/*
 * Lets VDefActionObject values travel in CORBA Any values and CORBA 2.3 streams. type() creates
 * the value TypeCode once, deriving it from the VAttrDefObjectActionObject TypeCode, and caches
 * it. extract checks TypeCode equivalence before taking the value out. read and write hand the
 * repository id from id() to the stream, which does the actual value marshalling.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Helper for the valuetype VDefActionObject.
 */
final public class VDefActionObjectHelper {
    /**
     * The cached TypeCode, null until type() first builds it.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any a, VDefActionObject that) {
        a.insert_Value(that, type());
    }
    public static VDefActionObject extract(final org.omg.CORBA.Any a) {
        if (a.type().equivalent(type()))
        {
          java.io.Serializable obj = a.extract_Value();
          // A null value is returned as is; a value of another class falls through to
          // BAD_OPERATION.
          if(obj == null || obj instanceof VDefActionObject) return (VDefActionObject)obj;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type() {
        if(VDefActionObjectHelper._type == null) {
            org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
            // No value members are listed here; the state is described through the parent
            // TypeCode.
            org.omg.CORBA.ValueMember[] vms = new org.omg.CORBA.ValueMember[0];
			org.omg.CORBA.TypeCode parent = VAttrDefObjectActionObjectHelper.type();
            VDefActionObjectHelper._type = orb_.create_value_tc(id(),"VDefActionObject",org.omg.CORBA.VM_NONE.value,parent,vms);
        }
        return VDefActionObjectHelper._type;
    }
    public static String id() {
		return "IDL:webactionobject/VDefActionObject:1.0";
    }
    public static VDefActionObject read(org.omg.CORBA.portable.InputStream istream) {
		// Plain streams lack read_value and write_value, so they are refused with BAD_PARAM.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) throw new org.omg.CORBA.BAD_PARAM();
		return (VDefActionObject) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VDefActionObject value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) throw new org.omg.CORBA.BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value,id());
    }
}
