/*
 * Puts VSOIDWithType values into and out of Anys and CORBA 2.3 streams, and builds the value type
 * code that describes them. read and write hand the object to the stream's own value marshalling
 * under the id from id(), so the field work happens in the value's _read and _write. insert and
 * extract use the Any's value slot, and extract checks the type code first. The type code is built
 * lazily and cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 *	Generated from IDL definition of value "VSOIDWithType"
 */

public final class VSOIDWithTypeHelper
{

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType s)
    {
        any.insert_Value(s,type ());
    }


    public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType extract (final org.omg.CORBA.Any any)
    {
    	// A wrong type code raises BAD_OPERATION; an extracted object of another class does too,
    	// while a null value is returned as null.
    	if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();

        java.io.Serializable outObj = any.extract_Value();
        if (outObj == null || outObj instanceof com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType)
        return (com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType)outObj;
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }


    public static org.omg.CORBA.TypeCode type ()
    {
    if (typeCode_ == null)
        {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		// Member order and types must match what VSOIDWithType streams: the VSOID first, then two
		// longs.
		org.omg.CORBA.ValueMember[] _members0 = new org.omg.CORBA.ValueMember[3];
		org.omg.CORBA.TypeCode _tcOf_members0 = null;
		_tcOf_members0 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type ();
		_members0[0] = new org.omg.CORBA.ValueMember("m_Vsoid", null, null, null, _tcOf_members0, null, org.omg.CORBA.PUBLIC_MEMBER.value);
		_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		_members0[1] = new org.omg.CORBA.ValueMember("m_classIdConstant", null, null, null, _tcOf_members0, null, org.omg.CORBA.PUBLIC_MEMBER.value);
		_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		_members0[2] = new org.omg.CORBA.ValueMember("m_ElementTypeNumber", null, null, null, _tcOf_members0, null, org.omg.CORBA.PUBLIC_MEMBER.value);
		// VM_NONE with a null base type code describes a plain value type with no modifiers and no
		// concrete base.
		typeCode_ = orb.create_value_tc(id(), "VSOIDWithType", org.omg.CORBA.VM_NONE.value, null, _members0);
    }
        return typeCode_;

    }


    public static String id()
    {
        return "IDL:soadesigner/VSOIDWithType:1.0";
    }


    public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType read (org.omg.CORBA.portable.InputStream in)

    {
        // Value types need the CORBA 2.3 stream API, so a plain stream gets BAD_PARAM instead of a
        // ClassCastException.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return (com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    }


    public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType ex)

    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex, id());
    }



}
