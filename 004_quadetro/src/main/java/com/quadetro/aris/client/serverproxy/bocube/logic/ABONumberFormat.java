package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.framework.resource.ALocale;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * This class can be used instead of the java.text.NumberFormat class. The
 * decimal and thousand separators are taken from the default locale.
 */
public class ABONumberFormat extends NumberFormat {

  /**
   * These defaults are class-wide and shared by every instance. They stay in use until
   * loadSeparatorChars has read the default locale's symbols.
   */
  private static char thousandSeparator = '.';
  private static char decimalSeparator = ',';

  /**
   * Once set, the separators are never reloaded, so a later change of the default locale is not
   * picked up.
   */
  private static boolean separatorCharsLoaded = false;

  /**
   * The number format to be used.
   */
  private NumberFormat m_NumberFormat;

  /**
   * A null format falls back to the system locale's NumberFormat.
   */
  public ABONumberFormat(NumberFormat pFormat) {
    initNumberFormat(pFormat);
  }

  // sets thousandSeparator and decimalSeparator chars from current
  // java.util.Locale
  private static void loadSeparatorChars() {
    if (separatorCharsLoaded) {
      return;
    }

    NumberFormat format = DecimalFormat.getInstance();
    // If the default instance is not a DecimalFormat, the defaults stay and the flag stays false,
    // so every later call tries the lookup again.
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();

      decimalSeparator = symbols.getDecimalSeparator();
      thousandSeparator = symbols.getGroupingSeparator();

      separatorCharsLoaded = true;
    }
  }

  public static char getDecimalSeparator() {
    loadSeparatorChars();

    return decimalSeparator;
  }

  public static char getThousandSeparator() {
    loadSeparatorChars();

    return thousandSeparator;
  }

  private void initNumberFormat(NumberFormat pNumberFormat) {
    if (pNumberFormat != null) {
      m_NumberFormat = pNumberFormat;
      return;
    }

    m_NumberFormat = NumberFormat.getInstance(ALocale.getSystemLocale());
  }

  public StringBuffer format(double pNumber, StringBuffer pBuffer,
      FieldPosition pPos) {
    return m_NumberFormat.format(pNumber, pBuffer, pPos);
  }

  public StringBuffer format(long pNumber, StringBuffer pBuffer,
      FieldPosition pPos) {
    return m_NumberFormat.format(pNumber, pBuffer, pPos);
  }

  public Number parse(String pText, ParsePosition pPos) {
    return m_NumberFormat.parse(pText, pPos);
  }

  /**
   * <P>
   * Removes the thousand separator from the parameter pString. Converts every
   * decimal separator to a period. Uses the follwing algorithm: <br>
   * <br>
   * if there is no decimal separator or if the last thousand separator does
   * not come after the last decimal separator, all thousand separators will be
   * removed from pString. Else, no thousand separator is removed. <br>
   * <br>
   * A trailing period is removed from the result.
   * </P>
   * 
   */
  public static String removeThousandSeparator(String pString) {
    // With '.' as thousand and ',' as decimal separator, "1.234,5" becomes "1234.5" and "12,"
    // becomes "12". A decimal separator at index 0 counts as none, so all thousand separators are
    // removed.
    int lPosOfLastDecimalSeparator = pString.lastIndexOf(getDecimalSeparator());
    if (lPosOfLastDecimalSeparator > 0
        && (pString.lastIndexOf(getThousandSeparator()) > lPosOfLastDecimalSeparator)) {
      // A thousand separator comes after the last decimal separator, so the
      // thousand separators are kept.

    } else {
      // Remove all thousand separators from the string
      while ((lPosOfLastDecimalSeparator = pString.indexOf(getThousandSeparator())) >= 0) {
        // The variable now holds the first remaining thousand separator; each pass cuts one out
        // until none is left.
        pString = pString.substring(0, lPosOfLastDecimalSeparator)
            + pString.substring(lPosOfLastDecimalSeparator + 1);
      }
    }

    // replace all decimal separator by '.'
    String result = pString.replace(getDecimalSeparator(), '.');
    // This also drops a decimal separator the input ended with, since it was turned into '.'
    // above.
    if (result.endsWith(".")) {
      result = result.substring(0, result.length() - 1);
    }

    return result;
  }

  /**
   * Setting minimum and maximum to the same value gives exactly pAccuracy fraction digits.
   */
  public void setDispAccuracy(int pAccuracy) {
    m_NumberFormat.setMinimumFractionDigits(pAccuracy);
    m_NumberFormat.setMaximumFractionDigits(pAccuracy);
  }

  /**
   * Returns a string of the IBODecimal representation with group separators
   * and the minimum number of fraction digits of the number format
   * 
   * @param pNumber
   *          IBODecimal number to be formatted
   * @return string of the IBODecimal representation with group separators
   */
  public String format(IBODecimal pNumber) {
    int minDigits = m_NumberFormat.getMinimumFractionDigits();
    String stringRep = pNumber.toGroupString(minDigits);

    // The representation has to contain a '.'; with no '.', indexOf gives -1 and the substring
    // call throws.
    int decimalPointPos = stringRep.indexOf('.');
    String integerPartString = stringRep.substring(0, decimalPointPos);
    String fractionPartString = stringRep.substring(decimalPointPos + 1, stringRep
        .length());

    // skip the sign of negative numbers
    int offset;
    if (stringRep.charAt(0) == '-') {
      offset = 1;
    } else {
      offset = 0;
    }

    // Example with '.' as thousand separator: "-1234567.89" has integer part "-1234567". Seven
    // digits give a 9-char buffer, filled as "1.234.567", and the result is "-1.234.567,89".
    char[] chars = createBuffer(stringRep, integerPartString.length());

    int numGroupedDigits = 0;
    int i = integerPartString.length() - 1;
    int j = chars.length - 1;
    // Stopping at offset keeps the minus sign out of the buffer; it is added again when the result
    // is built.
    while (i >= 0 + offset) {
      // the digits are read from the end and written at position j
      if (numGroupedDigits == 3) {
        chars[j] = getThousandSeparator();
        j--;
        numGroupedDigits = 0;
      }

      chars[j] = integerPartString.charAt(i);
      i--;
      j--;
      numGroupedDigits++;
    }
    // An empty fraction part gets no decimal separator.
    String decimalSeparatorString = fractionPartString.length() == 0 ? ""
        : getDecimalSeparator() + fractionPartString;

    if (stringRep.charAt(0) == '-') {
      return "-" + new String(chars) + decimalSeparatorString;
    } else {
      return new String(chars) + decimalSeparatorString;
    }
  }

  private static char[] createBuffer(final String pNumberString,
      int integerPartLength) {
    // the buffer holds the digits of the integer part without sign plus one
    // thousand separator for each group of three digits except the first one

    // do not count the minus sign
    if (pNumberString.charAt(0) == '-') {
      integerPartLength--;
    }

    // Example: 6 digits give 6/3 = 2 separators, minus 1 because the count divides evenly, so the
    // buffer is 7 chars, as in "123.456".
    int length = integerPartLength / 3;

    if (integerPartLength % 3 == 0) {
      // no separator in front of the first group
      length--;
    }

    length += integerPartLength;

    // create char array
    char[] separatorChars = new char[length];

    return separatorChars;
  }
}
