/*
 * Converts an OID's three ints (lVal, hVal, tableID) to and from a 15-character base-36 string and
 * a 12-byte big-endian array. In the string, lVal takes positions 0–5, hVal 6–11 and tableID
 * 12–14. Each field is written most significant digit first and padded on the right with '#',
 * which parseIntFromString treats as the end of that field.
 */
package com.quadetro.dl.logic.jdbcbased;

import com.quadetro.dl.ADLOID;
import com.quadetro.dl.IDLOID;

/**
 * OID 36er String repr&auml;sentation:<br>
 * <table border = "1" cellpadding = "3" cellspacing = "0">
 *	<tr><td>Num doublewords: </td><td>3</td></tr>
 *	<tr><td>LVal begin:		</td><td>0</td></tr>
 *	<tr><td>HVal begin:		</td><td>6</td></tr>
 *	<tr><td>TableID begin:	</td><td>12</td></tr>
 *	<tr><td>ToString end:	</td><td>15</td></tr>
 * <tr><td>fill char:		</td><td>#</td></tr>
 * <tr><td>low digit char:	</td><td>0</td></tr>
 * <tr><td>high digit char:</td><td>z</td></tr>
 * </table>
 */
public class ADLOIDExternalConversion
	{
	final	static	private	int	RADIX = 36; //furthest change needy value
	final	static	private	char[] g_digits = new char[]
		{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f','g','h','i','j',
		'k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'
		}; //de: change to upper case if needed

	protected	static	final int POS_LVAL	= 0; //inclusive
	protected	static	final int POS_HVAL	= 6;
	protected	static	final int POS_TABID	= 12;
	protected	static	final int POS_END	= 15; //exclusive

	/**
	 * Equals base-36 "z00000", that is 35 × 36^5 = 2116316160.
	 */
	public	static	final int MAX_LVAL = Integer.valueOf("z00000",RADIX).intValue();

	public static String toString(IDLOID oid)
		{
		StringBuffer s = new StringBuffer(POS_END);

		//lVal
		toString36(oid.getLVal(),s,POS_HVAL - POS_LVAL);
		//hVal
		toString36(oid.getHVal(),s,POS_TABID - POS_HVAL);
		//tableID
		toString36(oid.getTableID(),s,POS_END - POS_TABID);

		return s.toString();
		}

	/**
	 * Writes v as lower-case base-36 digits, then '#' until exactly max characters are written;
	 * v=100 with max=6 gives "2s####". Only the leading max digits are written.
	 */
	private static void toString36(int v, StringBuffer out, int max)
		{
		if (v < 0)
			throw new IllegalArgumentException("don't accept negative values: " + v);
		char[] temp = new char[7];
		int i = temp.length -1;
		// Digits come from the negated value, where t % RADIX is zero or negative: for 100, -100 %
		// 36 = -28 selects 's', then t becomes -2 and selects '2'.
		int t = -v;	
		while (t <= -RADIX)
			{
			temp[i--] = g_digits[-(t % RADIX)];
			t /= RADIX;
			}
		temp[i]=g_digits[-t];
		
		for( int z=0; z<max; z++ )
			{
			if(z<temp.length - i)
				out.append(temp[i+z]);
			else
				out.append('#');
			}
		}

	public static ADLOID fromString(String s)
		{
		int l = parseIntFromString(s, POS_LVAL, POS_HVAL);
		int h = parseIntFromString(s, POS_HVAL, POS_TABID);
		int t = parseIntFromString(s, POS_TABID, POS_END);
		return new ADLOID(l, h, t);
		}

	/**
	 * Accumulates base-36 digits from s up to e (exclusive) until a '#', so "2s####" gives 2×36+28
	 * = 100. Character.digit also accepts upper case, and charAt throws
	 * StringIndexOutOfBoundsException past the string's end.
	 */
	private static int parseIntFromString(String value, int s, int e)
		{
		int result=0;
	
		char ch = 0;
		for(int i=s; i<e; i++) 
			{
			ch = value.charAt(i);
			if(ch == '#')
				{
				break;
				}
			result = result*RADIX + Character.digit(ch,RADIX); //furthest change needy value
			}
		
		return result;
		}

	public static byte[] toBytes(IDLOID oid)
		{
		byte[] result = new byte[12];
		intToBytes(oid.getLVal(), result, 0);
		intToBytes(oid.getHVal(), result, 4);
		intToBytes(oid.getTableID(), result, 8);
		return result;
		}

	public static ADLOID fromBytes(byte[] raw)
		{
		// A 16-byte array is accepted too, but only its first 12 bytes are read.
		if (raw.length != 12 && raw.length != 16)
			throw new IllegalArgumentException("invalid OID byte[] representation (wrong length)");
		int l = bytesToInt(raw, 0);
		int h = bytesToInt(raw, 4);
		int t = bytesToInt(raw, 8);
		return new ADLOID(l, h, t);
		}

	private static final void intToBytes(int v, byte[] out, int pos)
		{
		for (int i = 0; i < 4; i++)
			{
			// Fills the four bytes from the last backwards, so 0x01020304 is stored as 01 02 03
			// 04.
			out[pos + 4 - 1 - i] = (byte) (v & 0xFF);
			v >>>= 8;
			}
		}

	private static final int bytesToInt(byte[] in, int pos)
		{
		int result = 0;
		for (int i = 0; i < 4; i++)
			{
			// The 0xFF mask stops the sign extension of Java bytes, so byte 0x80 adds 128 instead
			// of turning the result negative.
			result = result << 8 | 0xFF & in[pos + i];
			}
		return result;
		}
	}
