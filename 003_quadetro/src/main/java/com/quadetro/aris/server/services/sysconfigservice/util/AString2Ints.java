package com.quadetro.aris.server.services.sysconfigservice.util;

/**
 * Description: This class converts (parse) a string value into a sequence of integers.<p>
 * Title: AString2Ints<p>
 * 
 * The string is expected in the format number1, number2, with numbers separated by commas
 * Every call of next() returns a single integer
 * ATTENTION !!! Spaces, Linefeeds and other non digit characters are IGNORED <br>
 *
 */
public final class AString2Ints {

	private      String m_sString   = "";
	private         int m_iPosition = 0;
	private     boolean m_bHasNext  = false;

	private static final int[] mult = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 }; 
	
	/**
	 * Public Constructor
	 * @param sStr Expect a string with comma separated integers
	 */
	public AString2Ints(final String sStr) {
		init(sStr);
	}

	/**
	 * public Constructor (init with empty String, must be init after Construction
	 * @see init()
	 */
	public AString2Ints() {
		this("");
	}

	/**
	 * Init the Object
	 * @param sStr String with included integers
	 */
	public void init(final String sStr) {
		m_sString = sStr;
		m_iPosition = 0;
		// An empty string yields no numbers at all.
		if (m_sString.length() > 0) {
			m_bHasNext = true;
		}
	}

	/**
	 * Is the parsing finished or not?
	 * Can be combined with <code> while (obj.hasNext()) { ... }</code> loop
	 * @return true if a number is available
	 */
	public boolean hasNext() {
		return m_bHasNext;
	}

	/**
	 * Gets the next value that was parsed from the text line
	 * @return int the next number from the parsed value string
	 */
	public int next() {
		return getNextNumber();
	}

	/**
	 * take the next number from the value string
	 * @return int the new number as int
	 */
	private int getNextNumber() {
			
		// find the next boundary
		int boundary = m_sString.indexOf(',', m_iPosition);
		int offset = 0;
		String numstring = "";
		// indexOf returns -1 when no comma remains, so the rest of the string is the last piece.
		if (boundary >= offset) {
			numstring = m_sString.substring(m_iPosition, boundary);
		}
		else {
			numstring = m_sString.substring(m_iPosition);
		}

		//next search begins after the boundary
		m_iPosition = boundary + 1;

		char c;
		int num = 0;
		int shift = 0;
		int m = 0;

		// Digits of the piece are read right to left, and any other character is skipped. So
		// "\n39902" gives 39902, and a piece with no digits, as between two adjacent commas, gives
		// 0. At most ten digits are supported.
		int iPos = numstring.length() - 1;
		while (iPos >= offset) {
			c = numstring.charAt(iPos);
			switch (c) {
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
				iPos--;
				continue;
			}
			num = num + m;
			iPos--;
			shift ++;
		}
		int number = num;
		
		if (boundary < offset) {
			m_bHasNext = false; //Set to false if last number was processed
		}

		return(number);
	}

	/**
	 * Simple manual test, JUnit tests like
	 * @param args array with commandline arguments
	 */
	public static void main(String[] args) {
		String test = "12,2342,39843,3422432\n,\n39902,4595";
		AString2Ints obj = new AString2Ints();

		obj.init(test);
		while (obj.hasNext()) {
			int a = obj.next();
			System.out.println("[" + a + "]");
		}
	}
}
