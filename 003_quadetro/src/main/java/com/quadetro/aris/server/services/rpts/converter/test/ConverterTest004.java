/*
 * Conversion test 004: its script file names are built from this id, and it has no description.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

public class ConverterTest004 extends ConverterTestNumberedBase
{
	public String getTestId ()
	{
		return "004";
	}	
	
	public String getTestName ()
	{
		return "Funktionsaufrufe";
	}		
	
	public String getTestDescription()
	{
		return null;
	}
}
