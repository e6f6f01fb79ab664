/*
 * Converter test with fixed script names in the standard subfolder, run by the inherited
 * testConvert; the names are relative to the folders that ConverterTestBase uses.
 */
package com.quadetro.aris.server.services.rpts.converter.test.standardscripts;

import com.quadetro.aris.server.services.rpts.converter.test.ConverterTestBase;

public class ConverterBaumnumerierung extends ConverterTestBase
{
	public String getVBName ()
	{
		return "standard/baumnummerierung.vb";
	}
	
	public String getJSName ()
	{
		return "standard/baumnummerierung.js";
	}
	
	public String getExpectedJSName ()
	{
		return "standard/baumnummerierung_expected.js";
	}
	
	public String getTestName() 
	{
		return "Standard-Skript 'Baumnummerierung'";
	}
				
	public String getTestDescription()
	{
		return null;
	}
}
