/*
 * Drives one VB-to-JavaScript conversion test. testConvert reads the VB script, converts it,
 * writes the output to the result folder and compares it with the expected file. The test fails
 * exactly when compareLines returns a non-null report. Concrete subclasses supply only the three
 * file names plus a test name and description.
 */
package com.quadetro.aris.server.services.rpts.converter.test;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverter;
import com.quadetro.aris.server.services.rpts.converter.Tools;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import junit.framework.TestCase;

/**
 * Base Unittest.
 * 
 */
public abstract class ConverterTestBase extends TestCase
{
	private static final String ATSALLFILENAME = "atsallde.vb";
	private static final String ATSALLSOURCEFOLDER = "vbscripts";
	/**
	 * These are relative folders, which java.io.File resolves against the working directory; the
	 * actual-result folder must already exist, or the FileWriter in testConvert throws.
	 */
	private static final String SOURCEFOLDER = "vbscripts/unittests";
	private static final String RESULTFOLDER = "result/unittests/actual";
	private static final String EXPECTEDRESULTFOLDER = "result/unittests/expected";
	private static final String SCRIPTPREFIX = "unittest_";
	private static final boolean SHOWDESCRIPTION = false; 
	/**
	 * Caps how many mismatching lines compareLines reports before it gives up.
	 */
	private static final int MAX_DIFFERENCES_TO_SHOW = 5; 
	private static final boolean USEATSALL = false;  
	private static final boolean APPENDRESULT = true; 
	
	/**
	 * Name des Unit-Test.
	 * 
	 * @return Name des Unit-Tests
	 */
	abstract public String getTestName ();
	
	/**
	 * Beinhaltet den Namen des Tests sowie eine Beschreibung der u.U. enthaltenen
	 * Logik im Ursprungsskript
	 * 
	 * @return Beschreibung
	 */
	abstract public String getTestDescription ();
	
	/**
	 * Name des VB-Skripts - inkl. relativem Pfad ab !!!unittest!!!
	 * 
	 * @return Name Vb-Skript
	 */
	abstract public String getVBName ();
	
	/**
	 * Name des JS-Skripts - inkl. relativem Pfad ab !!!unittest!!!
	 * 
	 * @return Name JS-Skript
	 */
	abstract public String getJSName ();
	
	/**
	 * Name des Expected JS-Skripts - inkl. relativem Pfad ab !!!unittest!!!
	 * 
	 * @return Name Expected JS-Skript
	 */
	abstract public String getExpectedJSName ();
	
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

	public void testConvert() throws Exception
	{
		System.out.println("Performing test '" + getTestName() + "'.");

		String strJSSource = ArisVBToJSConverter.convert(Tools.getFileContents(SOURCEFOLDER, getVBName()), USEATSALL, APPENDRESULT, null);

		{
			// The output is written before the comparison and on every run, overwriting an
			// existing file of that name, so it can be inspected even when the test fails.
			File file = new File(RESULTFOLDER, getJSName());
			PrintWriter pw = new PrintWriter(new FileWriter(file));
			pw.write(strJSSource);
			pw.close();
		}
		
		StringBuffer sbDifferences = compareLines(strJSSource, Tools.getFileContents(EXPECTEDRESULTFOLDER, getExpectedJSName()));

		if (sbDifferences != null)
		{
			System.out.println("===> FAILED <===\r\n");
			System.out.println("\r\n\r\nConversion Result:\r\n");
			System.out.println(strJSSource);
			System.out.println("\r\n---------------------------------------------------------------------------\r\n");
			fail(sbDifferences.toString());
		}
		else
		{
			System.out.println("===> OK <===\r\n");
		}
	}
	
	/**
	 * Trims each line and skips blank ones, so indentation, trailing spaces, a \r before \n and
	 * empty lines never count. Both texts advance in lockstep: an unequal pair is recorded and the
	 * walk goes on, while one text ending first is recorded once and stops the walk. Example:
	 * actual "a\n\n b" against expected "a\nc" pairs a with a, then b with c, and returns "[line2]
	 * ACTUAL   =  b[line2] EXPECTED =  c".
	 */
	StringBuffer compareLines(String jsSource, String jsExpected) throws Exception
	{
		StringTokenizer strtResultLines = new StringTokenizer(jsSource, "\n");
		StringTokenizer strtExpectedLines = new StringTokenizer(jsExpected, "\n");

		int nNumberOfDifferencesFound = 0;
		// These counters count tokens, and StringTokenizer drops the empty ones between adjacent
		// newlines, so a reported number can be lower than the line's position in the file.
		int nCurrentSourceLine = 0;
		int nCurrentResultLine = 0;

		StringBuffer sbError = null;

		while ((strtResultLines.hasMoreTokens() || strtExpectedLines.hasMoreTokens()) && nNumberOfDifferencesFound < MAX_DIFFERENCES_TO_SHOW)
		{
			String strSourceLine = null;
			boolean bSkipEmptyLines = true;
			// Skips expected tokens that trim to empty; a blank last token becomes null to mean
			// end of text, and an exhausted tokenizer also leaves null.
			while (bSkipEmptyLines && strtExpectedLines.hasMoreTokens())
			{
				strSourceLine = strtExpectedLines.nextToken().trim();
				nCurrentSourceLine++;
				if (strSourceLine.length() == 0)
				{
					if (!strtExpectedLines.hasMoreTokens()) // letzte Zeile!
					{
						strSourceLine = null; // EOF!
					}
					bSkipEmptyLines = true;
				}
				else
				{
					bSkipEmptyLines = false;
				}
			}

			String strResultLine = null;
			bSkipEmptyLines = true;
			while (bSkipEmptyLines && strtResultLines.hasMoreTokens())
			{
				strResultLine = strtResultLines.nextToken().trim();
				nCurrentResultLine++;
				if (strResultLine.length() == 0)
				{
					if (!strtResultLines.hasMoreTokens()) // letzte Zeile!
					{
						strResultLine = null; // EOF!
					}
					bSkipEmptyLines = true;
				}
				else
				{
					bSkipEmptyLines = false;
				}
			}

			if (strResultLine == null && strSourceLine == null)
			{
				break; // ==> EOF!!!!
			}

			// The actual text ended while the expected one still has a line; this is reported once
			// and the walk stops, since nothing remains to pair.
			if (strResultLine == null)
			{
				if (sbError == null)
				{
					sbError = new StringBuffer();
				}
				sbError.append("[line" + nCurrentResultLine + "] ACTUAL END");
				sbError.append("[line" + nCurrentSourceLine + "] EXPECTED =  " + strSourceLine);
				nNumberOfDifferencesFound++;
				break;
			}
			else if (strSourceLine != null)
			{
				if (!strSourceLine.equals(strResultLine))
				{
					if (sbError == null)
					{
						sbError = new StringBuffer();
					}
					sbError.append("[line" + nCurrentResultLine + "] ACTUAL   =  " + strResultLine);
					sbError.append("[line" + nCurrentSourceLine + "] EXPECTED =  " + strSourceLine);
					nNumberOfDifferencesFound++;
				}
			}
			else
			{
				// Mirror case: the expected text ended first, so the extra actual line is reported
				// once and the walk stops.
				if (sbError == null)
				{
					sbError = new StringBuffer();
				}
				sbError.append("[line" + nCurrentResultLine + "] ACTUAL   =  " + strResultLine);
				sbError.append("[line" + nCurrentSourceLine + "] EXPECTED END");
				nNumberOfDifferencesFound++;
				break;
			}
		}
		return sbError;
	}
}
