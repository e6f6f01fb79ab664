/*
 * Derives all three script names of a numbered conversion test from the id a subclass returns. A
 * subclass then needs only an id, a test name and a description. The names are relative to the
 * folders ConverterTestBase reads from and writes to.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

/**
 * Base for unit tests whose script names are derived from a test id.
 *  
 */
public abstract class ConverterTestNumberedBase extends ConverterTestBase
{
	private static final String ATSALLFILENAME = "atsallde.vb";
	private static final String ATSALLSOURCEFOLDER = "vbscripts";
	private static final String SOURCEFOLDER = "vbscripts/unittests";
	private static final String RESULTFOLDER = "result/unittests/actual";
	private static final String EXPECTEDRESULTFOLDER = "result/unittests/expected";
	/**
	 * Example: id 003 gives unittest_003.vb, unittest_003.js and unittest_003_expected.js.
	 */
	private static final String SCRIPTPREFIX = "unittest_";
	private static final boolean SHOWDESCRIPTION = false; 
	private static final int MAX_DIFFERENCES_TO_SHOW = 5; 
	private static final boolean USEATSALL = false;  
	private static final boolean APPENDRESULT = true; 
	
	/**
	 * The id is inserted verbatim, so leading zeros must be part of the returned string to match
	 * the file names.
	 */
	abstract public String getTestId ();
	
	public String getVBName ()
	{
		return SCRIPTPREFIX + getTestId() + ".vb";
	}
	
	public String getJSName ()
	{
		return SCRIPTPREFIX + getTestId() + ".js";
	}
	
	public String getExpectedJSName ()
	{
		return SCRIPTPREFIX + getTestId() + "_expected.js";
	}
	
	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception
	{
		super.tearDown();
	}
}
