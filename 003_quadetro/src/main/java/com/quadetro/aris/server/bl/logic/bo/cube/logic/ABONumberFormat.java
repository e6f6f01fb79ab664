/*
 * Extends NumberFormat by passing all formatting and parsing to a wrapped instance. It adds static
 * helpers that convert between locale-formatted number strings and strings that use '.' as the
 * decimal point. The separators are read from the default locale's DecimalFormat on first use. If
 * that instance is not a DecimalFormat, the '.' grouping and ',' decimal defaults stay, and
 * loading is retried on every call.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class ABONumberFormat extends NumberFormat
{
    private static char thousandSeparator = '.';
    private static char decimalSeparator = ',';

    private static boolean separatorCharsLoaded = false;

    private NumberFormat m_NumberFormat;

    /** Creates a new instance of ABONumberFormat */
    public ABONumberFormat(NumberFormat numberFormatToCopy)
    {
        // A null argument falls back to a NumberFormat for the default locale.
        initNumberFormat(numberFormatToCopy);
    }

    private static void loadSeparatorChars()
    {
        if (separatorCharsLoaded)
            return;
        NumberFormat nf = DecimalFormat.getInstance();
        if ((nf instanceof DecimalFormat) == true)
        {
            DecimalFormatSymbols symbols = ((DecimalFormat)nf).getDecimalFormatSymbols();
            decimalSeparator = symbols.getDecimalSeparator();
            thousandSeparator = symbols.getGroupingSeparator();
            // The flag is set only after the locale symbols were actually read.
            separatorCharsLoaded = true;
        }
    }

    public static char getDecimalSeparator()
    {
        loadSeparatorChars();
        return decimalSeparator;
    }

    public static char getThousandSeparator()
    {
        loadSeparatorChars();
        return thousandSeparator;
    }

    private void initNumberFormat(NumberFormat numberFormatToCopy)
    {
        if (numberFormatToCopy != null)
        {
            m_NumberFormat = numberFormatToCopy;
        }
        else
        {
            m_NumberFormat = NumberFormat.getInstance(Locale.getDefault());
        }
    }

    public StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos)
    {
        return m_NumberFormat.format(number, toAppendTo, pos);
    }

    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos)
    {
        return m_NumberFormat.format(number, toAppendTo, pos);
    }

    public Number parse(String source, ParsePosition parsePosition)
    {
        return m_NumberFormat.parse(source, parsePosition);
    }

    public static String removeThousandSeparator(String aValue)
    {
        // grouping separators are only removed when none follows the last decimal separator
        int decimalSeparatorPos = aValue.lastIndexOf(getDecimalSeparator());
        // Example with ',' as decimal and '.' as grouping separator: "1.234,5" has its last ',' at
        // 5 and its last '.' at 1, so the dots are removed and the comma replaced, giving
        // "1234.5". A value with no decimal separator (position -1) or one at position 0 also has
        // all grouping separators stripped.
        if ((decimalSeparatorPos <= 0) || (aValue.lastIndexOf(getThousandSeparator()) <= decimalSeparatorPos))
        {
            int pos = aValue.indexOf(getThousandSeparator());
            while (pos >= 0)
            {
                aValue = aValue.substring(0, pos) + aValue.substring(pos + 1);
                pos = aValue.indexOf(getThousandSeparator());
            }
        }

        // Every occurrence of the decimal separator becomes '.', not only the last one.
        aValue = aValue.replace(getDecimalSeparator(), '.');
        return aValue;
    }

    public static String insertThousandSeparator(String aValue)
    {
        // Example with ',' as decimal and '.' as grouping separator: in "1234567.89" the point is
        // at 7, so the loop inserts at 4 and then at 1, giving "1.234.567,89". A leading minus
        // raises the stop to 4 so no separator follows the sign. Text without '.' gets no grouping
        // because the start position is -1.
        int lastPos = aValue.indexOf('.');
        StringBuffer returnValue = new StringBuffer(aValue.replace('.', getDecimalSeparator()));
        int stopPos = aValue.startsWith("-") ? 4 : 3;
        while (lastPos > stopPos)
        {
            lastPos = lastPos - 3;
            returnValue.insert(lastPos, getThousandSeparator());
        }
        return returnValue.toString();
    }
}
