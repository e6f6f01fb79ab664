/*
 * Marshals arrays of script-and-definition records as a CORBA sequence under this list's alias.
 * write sends the element count and then each element through CoReportScriptAndDefinitionHelper,
 * and read reverses this. insert and extract wrap the two for Any values, and type() caches the
 * alias type code.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoReportScriptAndDefinitionListHelper
{
	public static void insert(Any a, CoReportScriptAndDefinition that[])
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	
	public static CoReportScriptAndDefinition[] extract(Any a)
	{
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		else
			return read(a.create_input_stream());
	}
	
	
	private static TypeCode typeCode_;
	private static String _id = "IDL:rpts/CoReportScriptAndDefinitionList:1.0";
	
	
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// A sequence bound of 0 means unbounded, and the alias gives that sequence this list's
			// own repository id.
			typeCode_ = orb.create_alias_tc(id(), "CoReportScriptAndDefinitionList", orb.create_sequence_tc(0, CoReportScriptAndDefinitionHelper.type()));
		}
		return typeCode_;
	}
	
	
	public static String id()
	{
		return _id;
	}
	
	
	public static CoReportScriptAndDefinition[] read(InputStream istream)
	{
		CoReportScriptAndDefinition value[] = null;
		// The array is sized from the count before any element is read, so a count of 3 allocates
		// three slots and then reads three records.
		int _len0 = istream.read_ulong();
		value = new CoReportScriptAndDefinition[_len0];
		for(int _o1 = 0;_o1 < value.length;++_o1)
			value[_o1] = CoReportScriptAndDefinitionHelper.read(istream);
		
		return value;
	}
	
	
	public static void write(OutputStream ostream, CoReportScriptAndDefinition value[])
	{
		// The length goes first so the reader can size its array, so two records are written as
		// count 2 followed by two structs.
		ostream.write_ulong(value.length);
		for(int _i0 = 0;_i0 < value.length;++_i0)
			CoReportScriptAndDefinitionHelper.write(ostream, value[_i0]);
		
	}
	
	
	public CoReportScriptAndDefinitionListHelper()
	{
	}
}
