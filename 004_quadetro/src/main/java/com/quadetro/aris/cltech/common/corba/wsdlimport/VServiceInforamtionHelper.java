/*
 * CORBA helper that marshals the one-member struct VServiceInforamtion. Its single field is typed
 * and streamed through the wsdlimport VSOIDHelper, so the struct TypeCode names the alias rather
 * than the ariscommon type directly. The field's encoding is still the ariscommon one. insert and
 * extract wrap write and read around an Any, and type() caches the built TypeCode in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class VServiceInforamtionHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VServiceInforamtion actual)
	{
		// The value is written to a scratch stream and read back into the Any under this struct's
		// TypeCode, which extract then checks.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, actual);
		any.read_value(out.create_input_stream(), VServiceInforamtionHelper.type());
	}

	public static VServiceInforamtion extract(org.omg.CORBA.Any any)
	{
		// An Any holding any other type raises BAD_OPERATION instead of being read.
		if(any.type().equivalent(type()))
		{
			org.omg.CORBA.portable.InputStream in = any.create_input_stream();
			return read(in);
		}
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			final StructMember[] members = new StructMember[1];
			members[0] = new StructMember();
			members[0].name = "applicationSystemTypes";
			// The member is declared with the alias TypeCode, which must agree with the
			// VSOIDHelper calls in read and write.
			members[0].type = VSOIDHelper.type();
			typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "VServiceInforamtion", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:wsdlimport/VServiceInforamtion:1.0";
	}

	public static VServiceInforamtion read(org.omg.CORBA.portable.InputStream in)
	{
		VServiceInforamtion actual = new VServiceInforamtion();
		actual.applicationSystemTypes = VSOIDHelper.read(in);
		return actual;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VServiceInforamtion actual)
	{
		VSOIDHelper.write(out, actual.applicationSystemTypes);
	}
}
