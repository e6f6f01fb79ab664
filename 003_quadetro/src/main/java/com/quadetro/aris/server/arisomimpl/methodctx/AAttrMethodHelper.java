/*
 * Checks proposed attribute values against the attribute definitions of one IMethodInstance, whose
 * attribute method supplies the type table entries, range entries and allowed value-type sets
 * these checks read. Text, double and int checks compare a value with the length, inclusive bounds
 * or allowed set of its attribute type, and the boolean helpers take the two allowed value types
 * of a boolean attribute, treating the larger as true and the smaller as false. isLongTextOk first
 * confirms that the value type is allowed for the attribute type, then hands the string to a
 * static regex check chosen by value-type number. The constant, equal and triangular checks read
 * plain numbers for attribute type 1162 and days:hours:minutes:seconds periods otherwise, and
 * interval checks convert periods to seconds before comparing them. No state is held besides the
 * method instance.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.Assertions;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AAttrMethodHelper {

    /**
     * The character class accepts any run of digits, signs, dots and the letters e, E, f, F, d, D,
     * so a string such as "e-" also matches; callers therefore confirm each captured group with
     * isDouble. Double.parseDouble accepts suffixed forms such as "2.5f" or "3d", which the f and
     * d letters let through.
     */
    private static final String POSSIBLE_FLOAT_PATTERN = "([eE+\\-.fFdD\\d]+)";
    /**
     * Days take one to four digits and the other fields one or two, with no range check on the
     * fields, so "0:99:99:99" matches and getTimePeriodAsSeconds simply adds the large fields into
     * the total.
     */
    private static final String PERIOD_PATTERN = "(\\d{1,4}:\\d{1,2}:\\d{1,2}:\\d{1,2})";

    /**
     * These fragments are joined into whole-value patterns; the \s* parts allow blanks around
     * parentheses, "=" signs and commas, so "( a = 1 , b = 2 )" matches as well as "(a=1,b=2)".
     */
    private static final String OPEN_BRACE_PATTERN = "\\(\\s*";
    private static final String CLOSING_BRACE_PATTERN = "\\s*\\)";
    private static final String A_PATTERN = "a\\s*=\\s*";
    private static final String B_PATTERN = "\\s*,\\s*b\\s*=\\s*";
    private static final String C_PATTERN = "\\s*,\\s*c\\s*=\\s*";
    private static final String MU_PATTERN = "mu\\s*=\\s*";
    private static final String SIGMA_PATTERN = "\\s*,\\s*sigma\\s*=\\s*";

    /**
     * The _AT_OPRT_NUM variants take numbers and are used only for attribute type 1162, while the
     * others take periods; all are applied with matches(), so the whole string must fit the
     * pattern.
     */
    private static final String CONST_DISTRIB_PATTERN_AT_OPRT_NUM = OPEN_BRACE_PATTERN +
            POSSIBLE_FLOAT_PATTERN +
            CLOSING_BRACE_PATTERN;
    private static final String CONST_DISTRIB_PATTERN = OPEN_BRACE_PATTERN +
            PERIOD_PATTERN +
            CLOSING_BRACE_PATTERN;

    private static final String EQUAL_GAMMA_DISTRIB_PATTERN_AT_OPRT_NUM = OPEN_BRACE_PATTERN +
            A_PATTERN + POSSIBLE_FLOAT_PATTERN +
            B_PATTERN + POSSIBLE_FLOAT_PATTERN +
            CLOSING_BRACE_PATTERN;
    /**
     * Used by isEqualDistrib for types other than 1162 and by isGammaDistrib.
     */
    private static final String EQUAL_GAMME_DISTRIB_PATTERN = OPEN_BRACE_PATTERN +
            A_PATTERN + PERIOD_PATTERN +
            B_PATTERN + PERIOD_PATTERN +
            CLOSING_BRACE_PATTERN;

    /**
     * Shared by value types 392, 393 and 395.
     */
    private static final String NORM_LOGNORM_ERLANG_DISTRIB_PATTERN = OPEN_BRACE_PATTERN +
            MU_PATTERN + PERIOD_PATTERN +
            SIGMA_PATTERN + PERIOD_PATTERN +
            CLOSING_BRACE_PATTERN;

    private static final String EXPO_DISTRIB_PATTERN = OPEN_BRACE_PATTERN +
            MU_PATTERN + PERIOD_PATTERN +
            CLOSING_BRACE_PATTERN;

    private static final String TRIAN_DISTRIB_PATTERN_AT_OPRT_NUM = OPEN_BRACE_PATTERN +
            A_PATTERN + POSSIBLE_FLOAT_PATTERN +
            B_PATTERN + POSSIBLE_FLOAT_PATTERN +
            C_PATTERN + POSSIBLE_FLOAT_PATTERN +
            CLOSING_BRACE_PATTERN;
    private static final String TRIAN_DISTRIB_PATTERN = OPEN_BRACE_PATTERN +
            A_PATTERN + PERIOD_PATTERN +
            B_PATTERN + PERIOD_PATTERN +
            C_PATTERN + PERIOD_PATTERN +
            CLOSING_BRACE_PATTERN;

    /**
     * Set once by the constructor; every lookup made by the instance methods goes through it.
     */
    private IMethodInstance m_Method;

    public AAttrMethodHelper(IMethodInstance method) {
        m_Method = method;
    }

    private IMethodInstance getMethod() {
        return m_Method;
    }

    /**
     * Returns null when the attribute method throws for numAT, after logging the exception at
     * SEVERE.
     */
    AttrTypeTbl getATTbl(int numAT) {
        try {
            return getMethod().getIAttributeMethod().getAttrTypeTblEntry(numAT);
        }
        catch (AMethodException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        }
        return null;
    }

    public int getBaseType(int numAT) {
        return getATTbl(numAT).AttrBaseTypeNum;
    }

    public int getOriginalAttrTypeNum(int numAT) {
        return m_Method.getIAttributeMethod().getOrgAttrNum(numAT);
    }

    public boolean isAttrAllowed(int objType, int numAT, int numVT) {
        return getMethod().getIAttributeMethod().isAllowedAttr(objType, numAT, numVT);
    }

    /**
     * Attribute type 1 on object types 10012, 10017 and 10018 accepts text of any length;
     * otherwise the length may equal but not exceed AttrTypeLen, so with AttrTypeLen 10 a
     * ten-character text passes and an eleven-character one fails.
     */
    public boolean isTextLenOk(int objType, int numAT, String text) {
        if ((numAT == 1)
                && ((objType == 10012)
                || (objType == 10017)
                || (objType == 10018))) {
            return true;
        }
        return (getATTbl(numAT).AttrTypeLen >= text.length());
    }

    /**
     * Only attributes of base type 8 are range-checked; any other base type, or a type with no
     * range entry, accepts every value. Bounds are inclusive: with LowerBound 0 and UpperBound
     * 100, both 0 and 100 pass and 100.5 fails.
     */
    public boolean isDoubleOk(int numAT, double lf_val) {
        if (getBaseType(numAT) == 8) {
            AttrRangeTbl z_cTable;

            z_cTable = getMethod().getIAttributeMethod().getAttrRangeTblEntry(numAT);
            if (null == z_cTable) {
                return true;
            }
            if ((lf_val < z_cTable.LowerBound)
                    || (z_cTable.UpperBound < lf_val)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Base type 6 is checked against the inclusive range entry as in isDoubleOk, base types 2 and
     * 3 require the value to be one of the attribute's allowed value-type numbers, and every other
     * base type accepts the value.
     */
    public boolean isIntOk(int numAT, int lv_val) {
        switch (getBaseType(numAT)) {
            case 6:
                AttrRangeTbl z_rangeTable;

                z_rangeTable = getMethod().getIAttributeMethod().getAttrRangeTblEntry(numAT);
                if (null == z_rangeTable) {
                    return true;
                }
                if ((lv_val < z_rangeTable.LowerBound)
                        || (z_rangeTable.UpperBound < lv_val)) {
                    return false;
                }
                break;
            case 2:
            case 3:
                // contains(lv_val) boxes the int to Integer, so a match depends on the set holding
                // Integer elements.
                if (!getMethod().getIAttributeMethod().getAllowedAttrValueTypeNums(numAT).contains(lv_val)) {
                    return false;
                }
                break;
        }
        return true;
    }

    public boolean isTrueValue(int numAT, int lv_val) {
        return (lv_val == getTrueValue(numAT));
    }

    /**
     * The two values arrive in set iteration order, and Math.max makes the result independent of
     * that order: allowed values {4, 7} give 7 here and 4 from getFalseValue.
     */
    public int getTrueValue(int attrTypeNum) {
        Iterator it = getBoolAllowedValueIterator(attrTypeNum);
    	int firstValue  = ((Integer)it.next()).intValue();
    	int secondValue = ((Integer)it.next()).intValue();
    	return Math.max(firstValue, secondValue);
    }

    /**
     * Fails through Assertions.assertArgument unless the attribute has exactly two allowed value
     * types, which is what lets both callers call next() twice without hasNext().
     */
    private Iterator getBoolAllowedValueIterator(int attrTypeNum) {
        Set allowed = getMethod().getIAttributeMethod().getAllowedAttrValueTypeNums(attrTypeNum);
    	Assertions.assertArgument((2 == allowed.size())
    			,"for ABT_BOOL(" +attrTypeNum+")"+ " size of getAllowedAttrValueTypeNums be 2" );
    	return allowed.iterator();
    }

    public int getFalseValue(int attrTypeNum) {
        Iterator it = getBoolAllowedValueIterator(attrTypeNum);
    	int firstValue  = ((Integer)it.next()).intValue();
    	int secondValue = ((Integer)it.next()).intValue();
    	return Math.min(firstValue, secondValue);
    }

    /**
     * Reads the mandatory attribute type named by attrTypeNum's table entry and reports whether
     * valueTypeNumtoCombine is among that type's allowed value types; if the table lookup throws,
     * the exception is logged and false is returned.
     */
    public boolean isCombinedOk(int attrTypeNum, int valueTypeNumtoCombine) {
        AttrTypeTbl attrDef;
        try {
            attrDef = getMethod().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
        } catch (AMethodException ex) {
        	Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
        	return false;
        }

        // The entry is expected to name a non-zero mandatory attribute type before that type's
        // allowed set is read.
        ADebug.Assert(attrDef.MandatoryAttrTypeNum != 0);
        return getMethod().getIAttributeMethod().getAllowedAttrValueTypeNums(attrDef.MandatoryAttrTypeNum).contains(valueTypeNumtoCombine);
	}

    /**
     * A value type not allowed for attrTypeNum is rejected before any parsing; allowed ones are
     * dispatched by number, with 392, 393 and 395 sharing one mu/sigma check.
     */
    public boolean isLongTextOk(int attrTypeNum, int usedValueType, String value) {
    	Set allowedAttrValueTypes = getMethod().getIAttributeMethod().getAllowedAttrValueTypeNums(attrTypeNum);
    	if (!(allowedAttrValueTypes.contains(usedValueType))) {
    		return false;
    	}
    	switch(usedValueType) {
    		case 390:
    			return isConstDistrib(attrTypeNum, value);
    		case 391:
    			return isEqualDistrib(attrTypeNum, value);
    		case 392:
    		case 393:
    		case 395:
    			return isNormLogNormErlangDistrib(value);
    		case 394:
    			return isExpoDistrib(value);
    		case 541:
    			return isGammaDistrib(value);
    		case 396:
    			return isTriangDistrib(attrTypeNum, value);
    		default: return false; // Should not happen.
    	}
	}

	/**
	 * Attribute type 1141 accepts any string, 1162 needs one number in parentheses such as
	 * "(2.5)", and every other type needs one period such as "(0:01:30:00)".
	 */
	private static boolean isConstDistrib(int attrTypeNum, String value) {
		if (attrTypeNum == 1141) {
			return true;
		} else {
			if (attrTypeNum == 1162) {
				Pattern pattern =
					Pattern.compile(CONST_DISTRIB_PATTERN_AT_OPRT_NUM);
				Matcher matcher = pattern.matcher(value);
				if (!matcher.matches()) {
					return false;
				}
				if (!isDouble(matcher.group(1))) {
					return false;
				}
			} else {
				if (!Pattern.matches(CONST_DISTRIB_PATTERN, value)) {
					return false;
				}
			}
		}
		return true;
	}

    /**
     * Besides the shape, the first bound must be strictly below the second: for 1162 "(a=1.5,
     * b=3)" passes and "(a=3, b=3)" fails; for other types "(a=0:01:00:00, b=0:02:00:00)" passes
     * because 3600 < 7200 seconds. Type 1141 accepts anything.
     */
    private static boolean isEqualDistrib(int attrTypeNum, String value) {
    	if (attrTypeNum == 1141) {
			return true;
    	} else {
    		if (attrTypeNum == 1162) {
				Pattern pattern =
					Pattern.compile(EQUAL_GAMMA_DISTRIB_PATTERN_AT_OPRT_NUM);
				Matcher matcher = pattern.matcher(value);
				if (!matcher.matches()) {
					return false;
				}
				if ((!isDouble(matcher.group(1))) || (!isDouble(matcher.group(2)))) {
					return false;
				}
				if (Double.parseDouble(matcher.group(1)) >= Double.parseDouble(matcher.group(2))) {
					return false;
				}
    		} else {
				Pattern pattern = Pattern.compile(EQUAL_GAMME_DISTRIB_PATTERN);
				Matcher matcher = pattern.matcher(value);
				if (!matcher.matches()) {
					return false;
				}
				if (   (getTimePeriodAsSeconds(matcher.group(1))
	                    >= getTimePeriodAsSeconds(matcher.group(2)))) {
					return false;
				}
	    	}
    	}
    	return true;
    }


    /**
     * Only the shape "(mu=period, sigma=period)" is checked; the two periods are not compared.
     */
    private static boolean isNormLogNormErlangDistrib(String value) {
        return Pattern.matches(NORM_LOGNORM_ERLANG_DISTRIB_PATTERN, value);
    }


    private static boolean isExpoDistrib(String value) {
        return Pattern.matches(EXPO_DISTRIB_PATTERN, value);
    }


    /**
     * Attribute type 1141 gets no bypass here and is checked in the period form like any other
     * non-1162 type. The middle value b must be strictly larger than both a and c, while a and c
     * may come in either order: (a=1, b=5, c=2) passes, (a=1, b=5, c=5) fails.
     */
    private static boolean isTriangDistrib(int attrTypeNum, String value) {
    	if ((attrTypeNum == 1162)){
 			Pattern pattern =
    			Pattern.compile(TRIAN_DISTRIB_PATTERN_AT_OPRT_NUM);
			Matcher matcher = pattern.matcher(value);
			if (!matcher.matches()) {
				return false;
			}
			if ((!isDouble(matcher.group(1)))
			 || (!isDouble(matcher.group(2)))
			 || (!isDouble(matcher.group(3)))) {
				return false;
			}
			double a = Double.parseDouble(matcher.group(1));
			double b = Double.parseDouble(matcher.group(2));
			double c = Double.parseDouble(matcher.group(3));
			if ((a >= b) || (c >= b)) {
				return false;
			}
    	} else {
    		Pattern pattern = Pattern.compile(TRIAN_DISTRIB_PATTERN);
			Matcher matcher = pattern.matcher(value);
			if (!matcher.matches()) {
				return false;
			}
			long a = getTimePeriodAsSeconds(matcher.group(1));
			long b = getTimePeriodAsSeconds(matcher.group(2));
			long c = getTimePeriodAsSeconds(matcher.group(3));
			if ((a >= b) || (c >= b)) {
				return false;
			}
    	}
		return true;
	}

    /**
     * Uses the period form of the equal pattern but, unlike isEqualDistrib, does not require a to
     * be below b.
     */
    private static boolean isGammaDistrib(String value) {
    	return Pattern.matches(EQUAL_GAMME_DISTRIB_PATTERN, value);
    }


	// Converts a "days:hours:minutes:seconds" period into seconds
	private static long getTimePeriodAsSeconds(String timePeriod) {
	    // Only called with groups that matched PERIOD_PATTERN, so the split always yields four
	    // integer fields.
	    String[] periodItems = null;

	    Pattern pattern = Pattern.compile(":");
	    periodItems = pattern.split(timePeriod);
	    int days    = Integer.parseInt(periodItems[0]);
	    int hours   = Integer.parseInt(periodItems[1]);
	    int minutes = Integer.parseInt(periodItems[2]);
	    int seconds = Integer.parseInt(periodItems[3]);

	    final int secsPerMin = 60;
	    // Example: "1:02:03:04" gives 4 + 60 * (3 + 60 * (2 + 24 * 1)) = 93784 seconds. With at
	    // most four-digit days and two-digit fields the int arithmetic stays under about 8.7e8,
	    // below Integer.MAX_VALUE, before the result is widened to long.
	    return (seconds + secsPerMin * (minutes + secsPerMin * (hours
	            + 24 * days)));
	}

	/**
	 * Returns false for strings the character class let through but Double.parseDouble rejects,
	 * such as "e-", logging the NumberFormatException at SEVERE first.
	 */
	private static boolean isDouble(String value) {
	    try {
	        Double.parseDouble(value);
	    }
	    catch (NumberFormatException ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", ex);
	        return false;
	    }
	    return true;
	}

}
