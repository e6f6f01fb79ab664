package com.quadetro.aris.server.services.sysconfigservice.util;

/** 
 * Description: This class converts (parse) a string value into an array of integers.<p>
 * Title: AString2IntArray<p>
 * 
 * The string is expected in a format number1, number2, number 3
 * The result is an int array of the numbers splittet by commas<code>int[]</code>
 * so the result for the input above will be: <br>
 * <pre>
 * n[0] = number1<br>
 * n[1] = number2<br>
 * n[2] = number3<br>
 * </pre>
 *
 * ATTENTION !!! Spaces and commas both separate numbers, other characters are ignored <br>
 *
 */
public final class AString2IntArray {
	private      String m_sString            = ""; 
	private         int m_iSize              = 0;
	private         int m_iPosition          = 0;
	private     boolean m_bHasNext           = false;

	/**
	 * Place values for digits read right to left; a number can have at most ten digits.
	 */
	private static final int[] mult          = { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 }; 
	
	/**
	 * Public Constructor
	 * @param sStr Expect a string with comma separated integers
	 * @param iSize Expected number of Integers in every line ...
	 */
	public AString2IntArray(final String sStr, final int iSize) {
		// Only this constructor trims; init() takes the string as given.
		init(sStr.trim(), iSize);
	}

	/**
	 * public Constructor (init with emty String, must be init after Construction
	 * @see init
	 */
	public AString2IntArray() {
		this("", 0);
	}

	/**
	 * Init the Object
	 * @param sStr String with included integers
	 * @param iSize Expected number of Integers in every line ...
	 */
	public void init(final String sStr, final int iSize) {
		m_sString = sStr;
		m_iSize = iSize;
		// Parsing starts at the last character and walks backwards.
		m_iPosition = m_sString.length() - 1;
		if (m_iPosition >= 0) {
			m_bHasNext = true;
		}
	}

	/**
	 * Is the parsing finished or not?
	 * Can be combined with <code> while (obj.hasNext()) { ... }</code> loop
	 * @return true if an array is available
	 */
	public boolean hasNext() {
		return m_bHasNext;
	}

	/**
	 * Gets the next value array that was parsed from the text line
	 * @return int[]
	 */
	public int[] next() {
		int[] n = new int[m_iSize];
		// Fills from the last slot because numbers are read from the end, so each array keeps text
		// order. For " 12,2342,39843 3422432,39902,4595" with size 3, the first call returns
		// [3422432, 39902, 4595].
		for (int i = m_iSize - 1; i >= 0; i--) {
			n[i] = getNextNumber();
		}
		return n;
	}

	/**
	 * take the next number from the value string, parsing backwards
	 * @return int the new number as int
	 */
	private int getNextNumber() {
		char c;
		int num = 0;
		int shift = 0;
		int m = 0;
		
		while (true) {
			c = m_sString.charAt(m_iPosition);
			switch (c) {
			// A separator is consumed and ends the current number once a digit was read; any other
			// non-digit is skipped without changing the place value.
			case ',':
			case ' ':
				if (m_iPosition == 0) {
					m_bHasNext = false;
					return (num);
				}
				m_iPosition--;
				if (shift == 0) {
					continue;
				}
				return (num); 	// number finished
			case '0':
				m = 0;	
				break;
			case '1':
				m = 1 * mult[shift];
				break;
			case '2':
				m = 2 * mult[shift];
				break;
			case '3':
				m = 3 * mult[shift];
				break;
			case '4':
				m = 4 * mult[shift];
				break;
			case '5':
				m = 5 * mult[shift];
				break;
			case '6':
				m = 6 * mult[shift];
				break;
			case '7':
				m = 7 * mult[shift];
				break;
			case '8':
				m = 8 * mult[shift];
				break;
			case '9':
				m = 9 * mult[shift];
				break;
			default:
				if (m_iPosition == 0) {
					m_bHasNext = false;
					return (num);
				}
				m_iPosition--;
				continue;
			}
			num = num + m;
			// Index 0 is the last character to read, so this ends the whole parse.
			if (m_iPosition == 0) {
				m_bHasNext = false;
				return(num); // last number
			}
			m_iPosition--;
			shift ++;
		}
	}

	/**
	 * Simple manual test, JUnit tests like
	 * @param args array with commandline arguments
	 */
	public static void main(String[] args) {
		String test = " 12,2342,39843 3422432,39902,4595";
		AString2IntArray obj = new AString2IntArray();
		int[] a;

		obj.init(test, 3);
		while (obj.hasNext()) {
			a = obj.next();
			for (int i = 0; i < a.length; i++) {
				System.out.print("["+a[i]+"]");
			}
			System.out.println();
		}
	}
}
