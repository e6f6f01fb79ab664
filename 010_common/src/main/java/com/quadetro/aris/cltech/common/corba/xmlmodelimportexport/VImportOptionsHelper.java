/*
 * Marshals VImportOptions for CORBA. write and read stream the four fields in one fixed order, and
 * type builds a struct TypeCode that lists the same fields in that order. insert and extract move
 * a value into or out of an Any using that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VImportOptionsHelper
{
	private static TypeCode typeCode_ = null;

/* insert/extract */

	public static void insert(Any any, VImportOptions val) 
	{
		OutputStream out = any.create_output_stream();
		VImportOptionsHelper.write(out, val);
		// The value is written to a scratch stream and then read back into the Any with the struct
		// TypeCode, so the Any holds both the data and its type.
		any.read_value(out.create_input_stream(), VImportOptionsHelper.type());
	}

	public static VImportOptions extract(Any any) 
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
		// throws BAD_OPERATION.
		if( any.type().equivalent(type()) ) 
		{
			return VImportOptionsHelper.read(any.create_input_stream());
		}

		throw new BAD_OPERATION();
	}

/* type */

	public static TypeCode type() 
	{
		// The TypeCode is built on the first call and cached in typeCode_ for later calls.
		if (typeCode_ == null) 
		{
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[4];

			members[0] = new StructMember();
			members[0].name = "m_ImportLanguageID";
			members[0].type = VSOIDHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_GUILocaleId";
			// The Java field is an int, but its wire type is whatever LocaleId_tHelper declares,
			// and read and write go through the same helper.
			members[1].type = LocaleId_tHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_importGroupID";
			members[2].type = VSOIDHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_byteArrayXsdFile";
			members[3].type = ByteArray_tHelper.type();
			typeCode_ = orb.create_struct_tc(VImportOptionsHelper.id(), "VImportOptions", members);
		}
		return typeCode_;
	}

/* id */

	public static String id() 
	{
		return "IDL:xmlmodelimportexport/VImportOptions:1.0";
	}

/* read/write */

	public static VImportOptions read(InputStream ins) 
	{
		// The stream carries no field names, so fields must be read in the order write emits them;
		// swapping two lines would misassign the data.
		VImportOptions val = new VImportOptions();
		val.m_ImportLanguageID = VSOIDHelper.read(ins);
		val.m_GUILocaleId = LocaleId_tHelper.read(ins);
		val.m_importGroupID = VSOIDHelper.read(ins);
		val.m_byteArrayXsdFile = ByteArray_tHelper.read(ins);
		return val;
	}

	public static void write(OutputStream outs, VImportOptions val) 
	{
		VSOIDHelper.write(outs, val.m_ImportLanguageID);
		LocaleId_tHelper.write(outs, val.m_GUILocaleId);
		VSOIDHelper.write(outs, val.m_importGroupID);
		ByteArray_tHelper.write(outs, val.m_byteArrayXsdFile);
	}
}
