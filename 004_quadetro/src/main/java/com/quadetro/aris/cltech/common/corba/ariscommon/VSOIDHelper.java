/*
 * Marshals VSOID as a CORBA valuetype rather than a struct. read and write require CORBA 2.3
 * streams and delegate to read_value and write_value with the repository id, while insert and
 * extract move VSOIDs into and out of an Any. The value TypeCode lists the three public members
 * and is built once, then cached.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VSOIDHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, VSOID value)
	{
		any.insert_Value (value, type());
	}

	public static VSOID extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
		{			
			java.io.Serializable result = any.extract_Value();
			// A null value is returned as null; any other payload, or a TypeCode that is not
			// equivalent, ends in BAD_OPERATION.
			if(result == null || result instanceof VSOID)
               return (VSOID)result;
		}
               throw new org.omg.CORBA.BAD_OPERATION();   
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[3];

				    members[0] = new org.omg.CORBA.ValueMember();
        members[0].name = "m_TableID";
        members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort);
        members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
						    members[1] = new org.omg.CORBA.ValueMember();
        members[1].name = "m_LVal";
        members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
        members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
						    members[2] = new org.omg.CORBA.ValueMember();
        members[2].name = "m_HVal";
        members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
        members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
			
			// Modifier 0 and a null concrete base mark VSOID as a plain valuetype with no base
			// type.
			typeCode_ = orb.create_value_tc(id(),"VSOID",(short) 0,null,members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/VSOID:1.0";
	}

	public static VSOID read(org.omg.CORBA.portable.InputStream in)
	{
		// Valuetype marshalling needs the CORBA 2.3 stream API, so any other stream is rejected
		// with BAD_PARAM.
		if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA_2_3.portable.InputStream vin = (org.omg.CORBA_2_3.portable.InputStream) in;
		java.io.Serializable result = vin.read_value(id());
		return (VSOID) result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VSOID value)
	{
		if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA_2_3.portable.OutputStream vout = (org.omg.CORBA_2_3.portable.OutputStream) out;
		vout.write_value(value, id());
	}

	
	
}
