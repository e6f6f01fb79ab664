/*
 * Exposes the mtcommon VTemplateInformationList_t sequence under the mtexecution repository id.
 * Marshalling, including the element count, is left to the mtcommon list helper through read and
 * write. type() builds an alias TypeCode over the mtcommon one on first use, and insert and
 * extract use it to put the array into or take it out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateInformationList_tHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, VTemplateInformation[] s)
	{
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static VTemplateInformation[] extract(Any any)
	{
		// A type mismatch raises BAD_OPERATION without reading the contents of the Any.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			typeCode_ = ORB.init().create_alias_tc(id(), "VTemplateInformationList_t",
					com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper.type());
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:mtexecution/VTemplateInformationList_t:1.0";
	}

	public static VTemplateInformation[] read(InputStream in)
	{
		return com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper.read(in);
	}

	public static void write(OutputStream out, VTemplateInformation[] s)
	{
		com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationList_tHelper.write(out, s);
	}
}
