/*
 * Builds the JUnit suite for the standard-script converter tests, holding the test methods of
 * ConverterBaumnumerierung.
 */
package com.quadetro.aris.server.services.rpts.converter.test.standardscripts;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Test Suite Class.
 * 
 */
public class AllTests
{
	public static Test suite ()
	{
		final TestSuite suite = new TestSuite("Test for com.quadetro.aris.server.services.rpts.converter.test.standardscripts");
		
		suite.addTestSuite(ConverterBaumnumerierung.class);
				
		return suite;
	}
}
