/*
 * Streamable holder for an array of CoReportScriptAndDefinition, the usual CORBA carrier for out
 * and inout sequence parameters; _read, _write and _type all delegate to
 * CoReportScriptAndDefinitionListHelper, so the wire format is defined there.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public final class CoReportScriptAndDefinitionListHolder implements org.omg.CORBA.portable.Streamable
{
	  /**
	   * Stays null after the no-argument constructor until _read or a caller replaces it.
	   */
	  public CoReportScriptAndDefinition value[] = null;

	  public CoReportScriptAndDefinitionListHolder ()
	  {
	  }

	  public CoReportScriptAndDefinitionListHolder (CoReportScriptAndDefinition[] initialValue)
	  {
	    value = initialValue;
	  }

	  public void _read (org.omg.CORBA.portable.InputStream i)
	  {
	    value = com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionListHelper.read (i);
	  }

	  public void _write (org.omg.CORBA.portable.OutputStream o)
	  {
	    com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionListHelper.write (o, value);
	  }

	  public org.omg.CORBA.TypeCode _type ()
	  {
	    return CoReportScriptAndDefinitionListHelper.type ();
	  }
}
