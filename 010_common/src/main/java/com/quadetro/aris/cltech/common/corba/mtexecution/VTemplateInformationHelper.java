/*
 * Gives VTemplateInformation a TypeCode under the mtexecution repository id. read and write
 * delegate to the mtcommon VTemplateInformationHelper, so the marshalled bytes are the same as
 * that helper's. insert tags an Any with the cached alias TypeCode from type(), and extract
 * refuses any Any whose TypeCode is not equivalent to it.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateInformationHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, VTemplateInformation s)
	{
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static VTemplateInformation extract(Any any)
	{
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null)
		{
			// Built on the first call as an alias of the mtcommon TypeCode and kept for later
			// calls.
			typeCode_ = ORB.init().create_alias_tc(id(), "VTemplateInformation",
					com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationHelper.type());
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mtexecution/VTemplateInformation:1.0";
	}

	public static VTemplateInformation read(InputStream in)
	{
		return	com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationHelper.read(in);
	}

	public static void write(OutputStream out, VTemplateInformation s)
	{
		com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationHelper.write(out, s);
	}
}
