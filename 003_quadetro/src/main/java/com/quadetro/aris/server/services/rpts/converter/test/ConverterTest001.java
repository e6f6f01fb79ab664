/*
 * Conversion test 001: its script file names are built from this id, and it has no description.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

public class ConverterTest001 extends ConverterTestNumberedBase
{
	public String getTestId ()
	{
		return "001";
	}	
	
	public String getTestName ()
	{
		return "Variablen-Deklarationen";
	}
	
	public String getTestDescription()
	{
		return null;
	}
}
