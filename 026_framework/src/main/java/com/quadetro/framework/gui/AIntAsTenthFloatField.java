package com.quadetro.framework.gui;

import com.quadetro.framework.resource.ALocale;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * this field display integer values as tenth floats
 */
public class AIntAsTenthFloatField extends AIntField {
    
    private DecimalFormat m_formatter;

    public AIntAsTenthFloatField(int min, int max, String tooltip) {
        super(min, max, tooltip);
    }
    
    /**
     * Values are held as tenths: "1.25" gives 13 after rounding. Only a leading parsable part is
     * needed, so "1.5x" gives 15.
     */
    protected int stringToInt(String value) {
        ParsePosition parse = new ParsePosition(0);
        Number num = getNumberFormat().parse(value, parse);
        // parse is empty ?
        if (parse.getIndex() == 0) {
            // special case: is the string empty? -> return former value. Otherwise we have a #NumberFormatException!
            if (value != null && value.length() > 0) {
                throw new NumberFormatException();
            }
            // Empty or null input keeps the current value; any other unparsable text throws.
            return getCurrentValue();
        }
        // parse is valid -> get value
        float f = num.floatValue();
        return Math.round(10f * f);
    }

    protected NumberFormat getNumberFormat() {
        if (m_formatter == null) {
            // A clone, so fixing the fraction digits leaves the shared format unchanged. The
            // locale is fixed at first use.
            m_formatter = (DecimalFormat)DecimalFormat.getNumberInstance(ALocale.getSystemLocale()).clone();
            m_formatter.setMinimumFractionDigits(1);
            m_formatter.setMaximumFractionDigits(1);
        }
        return m_formatter;
    }

    protected String intToString(int val) {
        // Always one decimal: 120 shows as "12.0".
        return (getNumberFormat()).format(val/10f);
    }

    public void setEnabled(boolean enabled) {
        // Only the spinner changes; super is not called.
        m_spinner.setEnabled(enabled);
    }
}
