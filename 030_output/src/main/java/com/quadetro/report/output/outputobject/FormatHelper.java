/*
 * Fills printf-like placeholders in a template by plain text substitution, one value per call.
 * Three single-value methods do the work: the int form handles %d and %.Nd, the double form
 * handles %f and %.Nf, and the String form handles %s. Each multi-value overload and array form
 * passes the growing result through those calls in argument order. The Object array form also
 * calls replaceFirst directly for very large whole numbers. Placeholders left without a value stay
 * in the output as literal text.
 */
package com.quadetro.report.output.outputobject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FormatHelper {
	/**
	 * Unlike String.replaceFirst there is no regular expression, so $ or a backslash in replace is
	 * inserted as it is, and a null replace becomes the text "null" through concatenation. Only
	 * the first occurrence changes: ("a%db%d", "%d", "7") gives "a7b%d", and a missing pattern
	 * returns str itself.
	 */
	protected static String replaceFirst(String str, String pattern, String replace) {
		String result = str;
		int s = str.indexOf(pattern, 0);
		if (s != -1) {
			result = str.substring(0, s) + replace + str.substring(s + pattern.length());
		}
		return result;
	}


	/**
	 * The branch is chosen by the character after the first '%' in the whole string: a '.' selects
	 * the zero-padded width form %.Nd, and anything else selects a plain %d. A template with no
	 * '%', or with '%' only as its last character, is returned unchanged.
	 */
	public static final String Format(String format, int s1) {
		String result = format;
		int p=format.indexOf('%');
		if (p >= 0 && p < format.length() -1)	{
			// The width form is only seen while it is the first '%' left. With "%s %.3d" the first
			// '%' is followed by 's', so the plain branch runs, finds no literal %d and changes
			// nothing.
			if (format.charAt(p+1) == '.') {
				// With no 'd' after the '%', p1 is -1 and the template falls through unchanged;
				// "%.d" gives an empty width, which makes parseInt throw NumberFormatException.
				int p1=format.indexOf('d',p+1);
				if (p1 > p) {
					int df=Integer.parseInt(format.substring(p+2, p1));
					StringBuffer sb = new StringBuffer();
					sb.insert(0, s1);
					// Zeros are added until the whole text, sign included, reaches the width, and
					// they go after a minus sign. So 7 with %.3d gives "007", -7 gives "-07"
					// because the sign counts toward the 3, and 1234 stays "1234" because longer
					// values are never cut.
					while (sb.length() < df){
						sb.insert(s1 < 0 ? 1 : 0, '0');
					}

					return format.substring(0, p) + sb.toString() + format.substring(p1+1);
				}
			}
			else {
				// The literal %d is searched across the whole string, not only at the first '%',
				// so Format("%s has %d", 3) gives "%s has 3".
				result = replaceFirst(result, "%d", String.valueOf(s1));
			}
		}
		return result;
	}

	/**
	 * Each call takes the first matching placeholder still present, so "%d-%d-%d" with 1, 2, 3
	 * becomes "1-2-3".
	 */
	public static final String Format(String format, int s1, int s2, int s3) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	/**
	 * Mirrors the int form: a '.' after the first '%' selects %.Nf, anything else selects a plain
	 * %f, and a template with no usable '%' comes back unchanged.
	 */
	public static final String Format(String format, double s1) {
		int p=format.indexOf('%');
		if (p >= 0 && p < format.length() -1)	{
			if (format.charAt(p+1) == '.') {
				int p1=format.indexOf('f',p+1);
				if (p1 > p) {
					// N is the text between "%." and the next 'f'. A missing 'f' leaves the
					// template unchanged, and an empty or non-numeric N makes parseInt throw
					// NumberFormatException.
					int df=Integer.parseInt(format.substring(p+2, p1));
					// DecimalFormat() uses the default locale's pattern; grouping separators are
					// switched off so values of 1000 and above carry none.
					DecimalFormat decFormat = new DecimalFormat();
					decFormat.setGroupingUsed(false);
					// Equal minimum and maximum give exactly N decimals, padded with zeros or
					// rounded with DecimalFormat's default HALF_EVEN mode. With %.0f, 2.5 gives
					// "2" and 3.5 gives "4"; 1.2 with %.3f gives "1.200".
					decFormat.setMaximumFractionDigits(df);
					decFormat.setMinimumFractionDigits(df);

					DecimalFormatSymbols dfs = new DecimalFormatSymbols();
					// the locale's decimal separator is replaced by '.'
					char decSep = dfs.getDecimalSeparator();
					String sn = decFormat.format(s1);
					sn = sn.replace(decSep, '.');
					String sl = format.substring(0, p) + sn + format.substring(p1+1);
					return sl;
				}
			}
			else {
				// String.valueOf prints Java's default double text, so 2 gives "2.0" and 1e7 gives
				// "1.0E7".
				return replaceFirst(format, "%f", String.valueOf(s1));
			}
		}
		return format;
	}

	public static final String Format(String format, double s1, double s2) {
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}

	public static String Format(String format, double s1, double s2, double s3,int s4) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, double s1, double s2, double s3,
			double s4, double s5, int s6) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		return result;
	}

	public static String Format(String format, int s1, int s2, int s3, int s4) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	/**
	 * The String comes first, so a leading %s is filled before the doubles run; after that, a
	 * following %.Nf is the first '%' left and gets its width form.
	 */
	public static String Format(String format, String s1, double s2, double s3, double s4,   int s5) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		return result;
	}

	public static String Format(String format, String s1, double s2, double s3, double s4, double s5, double s6, int s7) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		return result;
	}

	/**
	 * Fills the first literal %s anywhere in the string; strings have no width form.
	 */
	public static final String Format(String format, String s1) {
		return replaceFirst(format, "%s", s1);
	}

	public static final String Format(String format, String s1, String s2) {
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}

	/**
	 * ("%s has %d", 3, "x") gives "x has 3": the int finds the literal %d past the leading %s, and
	 * the String then fills the %s.
	 */
	public static final String Format(String format, int s1, String s2){
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}

	public static String Format(String format, String s1, int s2){
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}


	public static String Format(String format, double s1, String s2, int s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, String s1, double s2){
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}

	public static String Format(String format, int s1, String s2, String s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, int s1, int s2){
		String result = Format(format, s1);
		result = Format(result, s2);
		return result;
	}

	public static String Format(String format, int s1, String s2, int s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, String s1, String s2, int s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, String s1, String s2, double s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, String s1, String s2, int s3, int s4){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	public static String Format(String format, double s1, String s2, int s3, String s4){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, int s1, int s2, int s3, String s4){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, String s4){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, double s1, String s2, int s3, String s4, String s5){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		return result;
	}

	public static String Format(String format, String s1, int s2, int s3, int s4, int s5){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		return result;
	}

	public static String Format(String format, String s1, int s2, int s3, int s4, int s5, int s6){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		return result;
	}

	/**
	 * Ints and Strings look for different placeholder kinds, so the ints fill the %d slots in
	 * their own order and the Strings fill the %s slots in theirs. A width form such as %.2d only
	 * takes effect if no other '%' is ahead of it when its int is applied.
	 */
	public static String Format(String format, int s1, int s2, int s3, int s4, String s5, int s6, String s7, int s8, String s9, int s10){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		return result;
	}

	public static String Format(String format, int s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, String s9, int s10, int s11, String s12){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		return result;
	}

	public static String Format(String format, String s1, int s2, int s3, int s4, int s5, int s6, double s7, String s8, int s9, String s10, String s11, String s12){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		return result;
	}

	public static String Format(String format, String s1, int s2, int s3, int s4, int s5, int s6, double s7, String s8, int s9, String s10, String s11){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, double s10, double s11, double s12, int s13){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		result = Format(result, s13);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, double s10, double s11, double s12, double s13, double s14, int s15){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		result = Format(result, s13);
		result = Format(result, s14);
		result = Format(result, s15);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, String s4, String s5, String s6, String s7, String s8, double s9, double s10, double s11, int s12){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, String s4, String s5, String s6, String s7, String s8, double s9, double s10, double s11, double s12, double s13, int s14){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		result = Format(result, s13);
		result = Format(result, s14);
		return result;
	}

	public static String Format(String format, int s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, String s9, int s10, int s11, String s12, String s13){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		result = Format(result, s13);
		return result;
	}

	public static String Format(String format, int s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, String s9, int s10, int s11, String s12, String s13, int s14){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		result = Format(result, s10);
		result = Format(result, s11);
		result = Format(result, s12);
		result = Format(result, s13);
		result = Format(result, s14);
		return result;
	}

	public static String Format(String format, String s1, String s2, String s3, String s4, int s5, int s6, String s7){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, int s4){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		return result;
	}

	public static String Format(String format, String s1, int s2, String s3, int s4, String s5){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		return result;
	}

	public static String Format(String format, String s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, String s9){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		result = Format(result, s9);
		return result;
	}

	public static String Format(String format, String s1, String s2, String s3, String s4, String s5,int s6, int s7, String s8){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		result = Format(result, s7);
		result = Format(result, s8);
		return result;
	}

	public static String Format(String format, String s1, String s2, int s3, String s4, String s5){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		return result;
	}

	public static String Format(String format, String s1, String s2, String s3, int s4, String s5, String s6){
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		result = Format(result, s4);
		result = Format(result, s5);
		result = Format(result, s6);
		return result;
	}

	public static final String Format(String format, String s1,
			int s2, int s3) {
			String result = Format(format, s1);
			result = Format(result, s2);
			result = Format(result, s3);
			return result;
		}

	/**
	 * An empty array returns the template as it was, and a null array throws NullPointerException
	 * at s1.length.
	 */
	public static final String Format(String format, int s1[]) {
			for (int i=0; i< s1.length; i++)
				format = Format(format, s1[i]);
			return format;
	}

	public static String Format(String format, int[] s1,
			String s2) {
			String tfl = Format(format, s1);
			tfl = Format(tfl, s2);
			return tfl;
	}

	public static String Format(String format, int[] s1 ,
			String s2, String s3) {
			String tfl = Format(format, s1);
			tfl = Format(tfl, s2);
			tfl = Format(tfl, s3);
			return tfl;
	}

	/**
	 * Each element fills the next %s, and a null element is written as "null".
	 */
	public static final String Format(String format, String s1[]) {
			for (int i=0; i< s1.length; i++)
				format = Format(format, s1[i]);
			return format;
	}

	/**
	 * The Strings go first, so once they have filled every %s ahead of a %.Nd, that width form is
	 * the first '%' left when the int is applied.
	 */
	public static String Format(String format, String[] s1,
			int i) {
			for (int j=0; j< s1.length; j++)
				format = Format(format, s1[j]);
			return Format(format, i);
	}

	public static String Format(String format, String s1, String s2, String s3) {
		String result = Format(format, s1);
		result = Format(result, s2);
		result = Format(result, s3);
		return result;
	}

	/**
	 * Fills one placeholder per element in index order: a whole number fills a %d, any other
	 * number a %f, anything else a %s.
	 */
	public static String Format(String format, Object s1[]) {
			// A BigDecimal counts as fractional only after trailing zeros are stripped: 2.50 has
			// scale 1 and goes to the double form, while 2.00 becomes 2 and is treated as whole. A
			// whole number needing more than 31 bits skips intValue and any width form, and all
			// its digits go into the first literal %d. For example, Long 5000000000 has bitLength
			// 33. A null element matches no type test and is written as "null".
			for (int i=0; i< s1.length; i++) {
				if (s1[i] instanceof Double || s1[i] instanceof Float
						|| (s1[i] instanceof BigDecimal && ((BigDecimal) s1[i]).stripTrailingZeros().scale() > 0))
					format = Format(format, ((Number) s1[i]).doubleValue());
				else if (s1[i] instanceof Number && whole((Number) s1[i]).bitLength() > 31)
					format = replaceFirst(format, "%d", whole((Number) s1[i]).toString());
				else if (s1[i] instanceof Number)
					format = Format(format, ((Number) s1[i]).intValue());
				else
					format = Format(format, String.valueOf(s1[i]));
			}
			return format;
	}

	/**
	 * BigDecimal values reach here only when they have no fraction after stripping, so
	 * toBigInteger is exact; other Number types go through longValue. Every int-range value has a
	 * bitLength of at most 31 (Integer.MIN_VALUE gives 31), so those values stay on the int path.
	 */
	private static BigInteger whole(Number n) {
		if (n instanceof BigInteger)
			return (BigInteger) n;
		if (n instanceof BigDecimal)
			return ((BigDecimal) n).toBigInteger();
		return BigInteger.valueOf(n.longValue());
	}

	/**
	 * Each double fills the next f-type slot; a %.Nf slot is formatted only while it is the first
	 * '%' remaining.
	 */
	public static final String Format(String format, double s1[]) {
			for (int i=0; i< s1.length; i++)
				format = Format(format, s1[i]);
			return format;
	}

	/**
	 * Filled in argument order: the first String into %s, the int into %d, the second String into
	 * the next %s, then the double into an f-type slot.
	 */
	public static String Format(String format, String s1,
			int i, String s2, double d) {
			String tfl = Format(format, s1);
			tfl = Format(tfl, i);
			tfl = Format(tfl, s2);
			tfl = Format(tfl, d);
			return tfl;
	}

	public static String Format(String format, int i,
			String s2, double d) {
			String tfl = Format(format, i);
			tfl = Format(tfl, s2);
			tfl = Format(tfl, d);
			return tfl;
	}

}
