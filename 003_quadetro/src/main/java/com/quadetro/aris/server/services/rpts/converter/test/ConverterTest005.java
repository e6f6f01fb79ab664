/*
 * Conversion test 005: its script file names are built from this id, and it has no description.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

public class ConverterTest005 extends ConverterTestNumberedBase
{
	public String getTestId ()
	{
		return "005";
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
