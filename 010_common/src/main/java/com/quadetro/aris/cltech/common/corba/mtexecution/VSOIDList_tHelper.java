/*
 * Puts the ariscommon VSOIDList_t sequence of VSOID under the mtexecution repository id. read and
 * write hand the stream to the ariscommon helper unchanged, so the bytes match it. type() builds
 * and caches an alias TypeCode over the ariscommon one, and insert and extract use that alias when
 * moving the array through an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSOIDList_tHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VSOID[] s)
    {
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    public static VSOID[] extract(Any any)
    {
	if (!any.type().equivalent(type()))
	    throw new BAD_OPERATION();
	return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
	if (typeCode_ == null)
	{
	    // The alias name and id come from this helper, and the content type comes from the
	    // ariscommon helper.
	    typeCode_ = ORB.init().create_alias_tc(id(), "VSOIDList_t",
		    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type());
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:mtexecution/VSOIDList_t:1.0";
    }

    public static VSOID[] read(InputStream in)
    {
	return  com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(in);
    }

    public static void write(OutputStream out,VSOID[] s)
    {
       com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(out, s);
    }
}
