/*
 * Gives VMTTransformationInfo a TypeCode under the mtexecution repository id. read and write pass
 * straight to the mtcommon VMTTransformationInfoHelper, so the wire form is the same. insert
 * marshals into an Any tagged with the alias TypeCode, and extract checks that TypeCode before
 * unmarshalling.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTTransformationInfoHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VMTTransformationInfo s)
    {
	OutputStream out = any.create_output_stream();
	write(out, s);
	// The Any is tagged with this alias TypeCode, the same one extract compares against.
	any.read_value(out.create_input_stream(), type());
    }

    public static VMTTransformationInfo extract(Any any)
    {
	if (!any.type().equivalent(type()))
	    throw new BAD_OPERATION();
	return read(any.create_input_stream());
    }

    public static TypeCode type() {
	if (typeCode_ == null)
	{
	    // Created on the first type() call and then reused, the alias wraps the mtcommon TypeCode.
	    typeCode_ = ORB.init().create_alias_tc(id(),
		    "VMTTransformationInfo",
		    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.type());
	}
	return typeCode_;
    }

    public static String id() {
	return "IDL:mtexecution/VMTTransformationInfo:1.0";
    }

    public static VMTTransformationInfo read(InputStream in)
    {
	return	com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.read(in);
    }

    public static void write(OutputStream out, VMTTransformationInfo s)
    {
	 com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoHelper.write(out, s);
    }
}
