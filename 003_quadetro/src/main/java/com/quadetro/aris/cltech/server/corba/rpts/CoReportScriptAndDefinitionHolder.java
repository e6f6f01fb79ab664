/*
 * Holds a script-and-definition record in a Streamable so it can travel as an out or inout CORBA
 * parameter. _read replaces value with a newly read record, and _write and _type delegate to
 * CoReportScriptAndDefinitionHelper.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportScriptAndDefinitionHolder implements Streamable
{
	public CoReportScriptAndDefinition value;
	
	public CoReportScriptAndDefinitionHolder()
	{
	}
	
	public CoReportScriptAndDefinitionHolder(CoReportScriptAndDefinition initial)
	{
		value = initial;
	}
	
	
	public void _read(InputStream i)
	{
		value = CoReportScriptAndDefinitionHelper.read(i);
	}
	
	
	public void _write(OutputStream o)
	{
		CoReportScriptAndDefinitionHelper.write(o, value);
	}
	
	
	public TypeCode _type()
	{
		return CoReportScriptAndDefinitionHelper.type();
	}
}
