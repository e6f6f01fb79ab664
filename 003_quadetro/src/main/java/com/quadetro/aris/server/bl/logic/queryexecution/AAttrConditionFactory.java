/*
 * Static factory with one method per kind of attribute comparison; each returns a new condition
 * built from language id, attribute type number and, for value conditions, operator and compared
 * value, so callers need not reach the package-private condition classes.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;

public class AAttrConditionFactory 
{
	/**
	 * The compared value is an int, stored as such by AAttrLongValueCondition despite the long
	 * naming.
	 */
	public static AAttrCondition createAttrLongValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final int comparedLong)
	{
		return new AAttrLongValueCondition(languageId, atn, cmpOp, comparedLong);		
	}
	
	/**
	 * The match options travel with the text and are later turned into a match flag; a text of "*"
	 * yields an empty node instead of a text condition.
	 */
	public static AAttrCondition createAttrTextValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final String comparedText, final ATextMatchOptions textMatchOptions)
	{
		return new AAttrTextValueCondition(languageId, atn, cmpOp, comparedText, textMatchOptions);		
	}

	/**
	 * Existence checks take no operator or value; only language id and attribute type number are
	 * kept.
	 */
	public static AAttrCondition createAttrExistsConditon(final int languageId, final int atn)
	{
		return new AAttrExistsCondition(languageId, atn);		
	}

	public static AAttrCondition createAttrNotExistsConditon(final int languageId, final int atn)
	{
		return new AAttrNotExistsCondition(languageId, atn);		
	}
	
	public static AAttrCondition createAttrDoubleValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final double comparedDouble)
	{
		return new AAttrDoubleValueCondition(languageId, atn, cmpOp, comparedDouble);		
	}

	public static AAttrCondition createAttrDateValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final ADate comparedDate)
	{
		return new AAttrDateValueCondition(languageId, atn, cmpOp, comparedDate);		
	}
	
	/**
	 * Unlike the other methods, this one is declared with the concrete AAttrTimeValueCondition
	 * return type.
	 */
	public static AAttrTimeValueCondition createAttrTimeValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final ATime comparedTime)
	{
		return new AAttrTimeValueCondition(languageId, atn, cmpOp, comparedTime);		
	}

	public static AAttrCondition createAttrTimeStampValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final ATimeStamp comparedTimeStamp)
	{
		return new AAttrTimeStampValueCondition(languageId, atn, cmpOp, comparedTimeStamp);		
	}

	public static AAttrCondition createAttrTimePeriodValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final APeriod comparedTimePeriod)
	{
		return new AAttrTimePeriodValueCondition(languageId, atn, cmpOp, comparedTimePeriod);		
	}

	public static AAttrCondition createAttrDoubleAndLongValueCondition(final int languageId, final int atn, final ACmpOperator cmpOp, final ADoubleAndLong comparedDoubleAndLong)
	{
		return new AAttrDoubleAndLongValueCondition(languageId, atn, cmpOp, comparedDoubleAndLong);		
	}
}
