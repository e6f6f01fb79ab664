/*
 * Conversion test 003: its script file names are built from this id, and it has no description.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

public class ConverterTest003 extends ConverterTestNumberedBase
{
	public String getTestId ()
	{
		return "003";
	}	
	
	public String getTestName ()
	{
		return "Sub-Prozeduraufrufe";
	}	
	
	public String getTestDescription()
	{
		return null;
	}
}
