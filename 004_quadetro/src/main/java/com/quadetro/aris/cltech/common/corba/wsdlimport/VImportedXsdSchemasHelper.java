/*
 * CORBA helper that marshals the one-member struct VImportedXsdSchemas. write and read stream the
 * xsdSchemas field through VSOIDList_tHelper. insert and extract wrap those stream calls around an
 * Any, and type() builds the struct TypeCode on first use and keeps it in a static field for later
 * calls.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

// BEGIN CUSTOM CODE
public final class VImportedXsdSchemasHelper
// END CUSTOM CODE
{
	/**
	 * Holds the struct TypeCode, which stays null until type() is first called.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(org.omg.CORBA.Any any, VImportedXsdSchemas actual)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, actual);
		// The value is written to a scratch stream and read back into the Any under this TypeCode,
		// so the Any carries the type that extract later checks.
		any.read_value(out.create_input_stream(), VImportedXsdSchemasHelper.type());
	}

	public static VImportedXsdSchemas extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read; any other raises
		// BAD_OPERATION.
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
			members[0].name = "xsdSchemas";
			members[0].type = VSOIDList_tHelper.type();
			// The single member's name and type must stay in step with the field order used by
			// read and write.
			typeCode_ = org.omg.CORBA.ORB.init().create_struct_tc(id(), "VImportedXsdSchemas", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:wsdlimport/VImportedXsdSchemas:1.0";
	}

	public static VImportedXsdSchemas read(org.omg.CORBA.portable.InputStream in)
	{
		VImportedXsdSchemas actual = new VImportedXsdSchemas();
		actual.xsdSchemas = VSOIDList_tHelper.read(in);
		return actual;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VImportedXsdSchemas actual)
	{
		VSOIDList_tHelper.write(out, actual.xsdSchemas);
	}
}
