/*
 * Marshals the script-and-definition struct by handing its first member to CoScriptInfoSHelper and
 * its byte member to octetlistHelper. type() caches a struct type code that nests those helpers'
 * type codes. write and read visit the members in that same order. insert and extract wrap them
 * for Any values and check the type before reading.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoReportScriptAndDefinitionHelper
{
	public static void insert(Any a, CoReportScriptAndDefinition that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	
	
	public static CoReportScriptAndDefinition extract(Any a)
	{
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		else
			return read(a.create_input_stream());
	}
	
	
	private static TypeCode typeCode_;
	private static String _id = "IDL:rpts/CoReportScriptAndDefinition:1.0";
	
	
	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember x[] = new StructMember[2];
			x[0] = new StructMember();
			x[0].name = "m_scriptInfo";
			// The member helpers' type codes are fetched here, so building this type also builds
			// theirs on first use.
			x[0].type = CoScriptInfoSHelper.type();
			x[1] = new StructMember();
			x[1].name = "m_zipScript";
			x[1].type = octetlistHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "CoReportScriptAndDefinition", x);
		}
		return typeCode_;
	}
	
	
	public static String id()
	{
		return _id;
	}
	
	
	public static CoReportScriptAndDefinition read(InputStream istream)
	{
		CoReportScriptAndDefinition value = new CoReportScriptAndDefinition();
		value. m_scriptInfo = CoScriptInfoSHelper.read(istream);
		// The stream is read in sequence, so the bytes must come after the script info, mirroring
		// write.
		value. m_zipScript = octetlistHelper.read(istream);
		
		return value;
	}
	
	
	public static void write(OutputStream ostream, CoReportScriptAndDefinition value)
	{
		CoScriptInfoSHelper.write(ostream, value. m_scriptInfo);
		octetlistHelper.write(ostream, value. m_zipScript);
	}
	
	
	public CoReportScriptAndDefinitionHelper()
	{
	}
}
