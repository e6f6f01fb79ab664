/*
 * Builds the JUnit suite for the numbered converter tests 001, 003 and 004; JUnit runs each
 * class's test methods, here the inherited testConvert.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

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
		final TestSuite suite = new TestSuite("Test for com.quadetro.aris.server.services.rpts.converter.test");
		
		suite.addTestSuite(ConverterTest001.class);
		suite.addTestSuite(ConverterTest003.class);
		suite.addTestSuite(ConverterTest004.class);
				
		return suite;
	}
}
