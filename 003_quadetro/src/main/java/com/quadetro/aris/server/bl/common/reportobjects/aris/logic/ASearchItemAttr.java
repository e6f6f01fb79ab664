/*
 * Turns one attribute condition, given as a string value, into an extended-search node. The
 * constructor maps the numeric comparison code to an operator and packs the case and whole-word
 * options into text flags. It then looks up the attribute's base type number in the method data,
 * and that number picks both the node class and how the value string is parsed. Unsupported base
 * types and several parse failures make createCorrectAttrNode return null, which leaves the node
 * null; an AMethodException goes to handleError.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.server.bl.common.extsearch.ACmpOperator;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDateNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrDoubleNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrGUIDAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextAndLongNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimePeriodNode;
import com.quadetro.aris.server.bl.common.extsearch.AESAttrTimeStampNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.common.AServerRuntime;

import java.text.ParseException;
import java.util.Date;

class ASearchItemAttr extends ASearchItem
{
	/**
	 * @param p_ArisReportRoot
	 * 		the report root this searchItem is created for
	 * @param p_AttrTypeNum
	 * 		the attribute type number for which the condition must apply 
	 * @param p_ObjTypeNum
	 * 		the type number of the object to whom the attribute must belong  
	 * @param p_Value 
	 * 		the value the attribute must have
	 * @param p_cmpOperation 
	 *      the operator for comparing the attribute values 
	 * @param p_bMatchCase
	 *      only relevant if attribute is a text attribute (TextAndLong or Text attr)
	 *      use case-sensitive matching, default: case-insensitive
	 * @param p_bMatchWholeWord
	 * 		only relevant if attribute is a text attribute (TextAndLong or Text attr)
	 * 		use "whole-word-only" matching, default: match substring
	 */
	ASearchItemAttr( AArisReportRoot p_ArisReportRoot, int p_AttrTypeNum, int p_ObjTypeNum, String p_Value, 
			int p_cmpOperation, boolean p_bMatchCase, boolean p_bMatchWholeWord ) 
				throws AArisReportObjectException
	{
		// The node cannot be built before super runs, so the base starts with null and m_node is
		// assigned below.
		super(null);

		try
		{
			ACmpOperator cmpOperator = getOperator(p_cmpOperation);

			int nTexFlags = getTextFlags(p_bMatchCase, p_bMatchWholeWord );
			m_node = createCorrectAttrNode( p_ArisReportRoot, p_Value, p_AttrTypeNum,
					p_ObjTypeNum, cmpOperator, nTexFlags );
		}
		catch( AMethodException e )
		{
			AArisObject.handleError( p_ArisReportRoot, "Database.createSearchItem", e, true, true );
		}
	}

	/**
	 * Match case sets bit 1 and whole word sets bit 2, so both options give 3 and neither gives 0;
	 * only the text-based nodes receive these flags.
	 */
	private int getTextFlags( boolean p_bMatchCase, boolean p_bMatchWholeWord )
	{
		int nTexFlags = 0;
		if ( p_bMatchCase )
		{
			nTexFlags |= 1;
		}
		if ( p_bMatchWholeWord )
		{
			nTexFlags |= 2;
		}
		return nTexFlags;
	}

	/**
	 * For example, 13 masks to 12 and gives GT, while 1 masks to 0 and stays EQ; any masked value
	 * other than 4, 8, 12, 16 or 20 falls back to EQ.
	 */
	private ACmpOperator getOperator( int p_cmpOperation )
	{
		ACmpOperator cmpOperator = ACmpOperator.EQ;
		
		// ignore the two lowest option bits
		int nOp = p_cmpOperation & Integer.parseInt("11111100", 2);
		
		if (nOp == 4)
		{
			cmpOperator = ACmpOperator.NEQ;
		}
		else if (nOp == 8)
		{
			cmpOperator = ACmpOperator.LT;
		}
		else if (nOp == 12)
		{
			cmpOperator = ACmpOperator.GT;
		}
		else if (nOp == 16)
		{
			cmpOperator = ACmpOperator.LEQ;
		}
		else if (nOp == 20)
		{
			cmpOperator = ACmpOperator.GEQ;
		}

		return cmpOperator;
	}

	private AESNode createCorrectAttrNode( AArisReportRoot p_ArisReportRoot, String p_VALUE, int p_AttrTypeNum,
											int p_ObjTypeNum, ACmpOperator op, int p_TexFlags )
			throws AMethodException
	{
		// The base type number from the method's attribute table selects a branch below; numbers
		// without a case, such as 16 or 18, reach the final return null.
		int attrBaseTypeNum = p_ArisReportRoot.getMethod().getIAttributeMethod().getAttrTypeTblEntry(p_AttrTypeNum).AttrBaseTypeNum;
		switch ( attrBaseTypeNum )
		{
			case 1:
			case 4:
			case 13:
			{
				return new AESAttrTextNode( p_ObjTypeNum, p_AttrTypeNum, op, p_VALUE, p_TexFlags );
			}

			case 2:
			{
				// Boolean attributes are searched as long values, with the string mapped by
				// getSearchAttrBoolValue.
				int boolValueFlag = getSearchAttrBoolValue( p_ArisReportRoot, p_AttrTypeNum, p_VALUE, p_ArisReportRoot.getMethod().getIAttributeMethod() );

				return new AESAttrLongNode( p_ObjTypeNum, p_AttrTypeNum, op, boolValueFlag );
			}

			case 3:
			{
				int longValue;
				try
				{
					// A numeric string is used directly as the value type number, so "3" gives 3.
					longValue = Integer.valueOf(p_VALUE);
				}
				catch (NumberFormatException ex)
				{
					// not a number, resolve the value type by its name
					longValue = AAttrLongDef.getAttrValueTypeNum(p_ArisReportRoot, p_AttrTypeNum, p_VALUE);
				}
				return new AESAttrLongNode( p_ObjTypeNum, p_AttrTypeNum, op, longValue );
			}

			case 5:
			case 6:
			{
				// The value is parsed as a double and cast to int, so "3.9" searches for 3 and
				// "-3.9" for -3.
				return new AESAttrLongNode( p_ObjTypeNum, p_AttrTypeNum, op,
						(int)(Double.parseDouble( p_VALUE ) ) );
			}
			case 7:
			case 8:
			{
				// Parsing goes through AAttrDoubleAndLongDef with the report root, unlike the
				// plain Double.parseDouble above.
				double doubleSearchValue = AAttrDoubleAndLongDef.parseDouble( p_VALUE, p_ArisReportRoot );
				return new AESAttrDoubleNode( p_ObjTypeNum, p_AttrTypeNum, op, doubleSearchValue );
			}

			case 9:
			{
				Date date;
				try
				{
					date = AAttrDateDef.parseDateValue( p_VALUE, p_ArisReportRoot );
				}
				catch ( Exception e )
				{
					// Any exception while parsing the date gives a null node instead of an error.
					return null;
				}
				long dateValue = date.getTime();

				// With a client offset of +1 hour (3600000 ms), the value grows by 7200000 ms;
				// time zone dependent attributes keep the parsed value.
				if (!AAttrMethodHelper.isAttrTimeZoneDependent(p_AttrTypeNum))
				{
					// non time zone dependent dates are shifted by twice the client time zone offset
					dateValue = dateValue + (2 * (p_ArisReportRoot.getClientTimeZone().getOffset(dateValue)));
				}
				ADate aDate;
				aDate = new ADate( dateValue );

				return new AESAttrDateNode( p_ObjTypeNum, p_AttrTypeNum, op, aDate );
			}

			case 10:
			{
				Date time = AAttrTimeDef.parseTime( p_VALUE, p_ArisReportRoot.getClientTimeZone(), p_ArisReportRoot.getGUILocale() );
				long timeValue = time.getTime();
				// Here the shift subtracts the offset that AAttrTimeDef reports for the parsed
				// time, not the client zone offset used for dates and time stamps.
				if (!AAttrMethodHelper.isAttrTimeZoneDependent(p_AttrTypeNum))
				{
					// Times and timestamps are shifted by the offset once, dates twice.
					// parseTime reads the time in the JVM default zone, so its offset is added back.
					timeValue = timeValue - AAttrTimeDef.getTimeZoneOffset(time);
				}
				ATime aTime = new ATime( timeValue );

				return new AESAttrTimeNode( p_ObjTypeNum, p_AttrTypeNum, op, aTime );
			}

			case 11:
			{
				Date timeStamp;
				try
				{
					timeStamp = AAttrTimeStampDef.parseDateValue( p_VALUE, p_ArisReportRoot );
				}
				catch ( ParseException e )
				{
					// Only a ParseException becomes a null node here; other exceptions from
					// parsing propagate.
					return null;
				}

				long timeStampValue = timeStamp.getTime();
				// Time stamps get the client offset added once, so an offset of +1 hour adds
				// 3600000 ms.
				if (!AAttrMethodHelper.isAttrTimeZoneDependent(p_AttrTypeNum))
				{
					timeStampValue = timeStampValue + (p_ArisReportRoot.getClientTimeZone().getOffset(timeStampValue));
				}
				ATimeStamp aTimeStamp = new ATimeStamp( timeStampValue );

				return new AESAttrTimeStampNode( p_ObjTypeNum, p_AttrTypeNum, op, aTimeStamp );
			}

			case 12:
			{
				APeriod timePeriodValue = new APeriod( AAttrTimePeriodDef.parseTimePeriod( p_VALUE ) );

				return new AESAttrTimePeriodNode( p_ObjTypeNum, p_AttrTypeNum, op, timePeriodValue );
			}

			case 14:
			{
				IGUID value = null;
				String filterId = null;

				// A '#' after the first character selects the GUID#filterId form, split at the
				// last '#': "G#7" gives GUID text "G" and filter id "7". A '#' only at position 0
				// falls through to the combined format.
				if ( p_VALUE.lastIndexOf( '#' ) > 0 )
				{ // format: GUID#filterId
					int startOfFilterId = p_VALUE.lastIndexOf( '#' );
					value = AServerRuntime.theInstance().getGUIDFactory().createGUID( p_VALUE.substring( 0, startOfFilterId ) );
					filterId = p_VALUE.substring( startOfFilterId + 1 );
				}

				else
				{ // combined value format
					try
					{
						value = AServerRuntime.theInstance().getGUIDFactory().createGUID( AAttr.parseCombinedValues( p_VALUE )[0] );
						filterId = AAttr.parseCombinedValues( p_VALUE )[1];
					}
					catch ( IndexOutOfBoundsException e )
					{
						// If the combined parse yields fewer than two parts, the whole string
						// becomes the GUID and the filter id defaults to "0".
						value = AServerRuntime.theInstance().getGUIDFactory().createGUID( p_VALUE );
						filterId = "0";
					}
					catch ( Throwable e )
					{
						// Any other failure while building the GUID or splitting the value gives a
						// null node.
						return null;
					}
				}

				if ( value == null || filterId == null )
				{
					return null;
				}
				else
				{
					// The filter id string is converted with Integer.parseInt, so "7" becomes
					// filter 7.
					return new AESAttrGUIDAndLongNode( p_ObjTypeNum, p_AttrTypeNum, op, value,
							Integer.parseInt( filterId ) );
				}

			}

			case 15: 
			{
				// The first combined part is the number text and the second a value type name; a
				// node is built only when that name resolves to a value type number above 0.
				String lVal = AAttr.parseCombinedValues( p_VALUE )[0];
				String sVal = AAttr.parseCombinedValues( p_VALUE )[1];

				if ( lVal == null || sVal == null )
				{
					return null;
				}
				else
				{
					String sAttrName = sVal;
					int attrValueTypeNumber = AAttrDoubleAndLongDef.getAttrValueTypeNum( sAttrName,
																		p_AttrTypeNum,
																		p_ArisReportRoot.getMethod().getIAttributeMethod() );
					
					double doubleSearchValue = AAttrDoubleAndLongDef.parseDouble( lVal, p_ArisReportRoot );
					if ( attrValueTypeNumber > 0 )
					{
						return new AESAttrDoubleAndLongNode( p_ObjTypeNum, p_AttrTypeNum, op, doubleSearchValue,
								op, attrValueTypeNumber );
					}
					return null;
				}
			}

			case 17: 
			{
				// Here the first combined part is the text and the second a decimal index; both
				// must be present to build a node.
				String sVal = AAttr.parseCombinedValues( p_VALUE )[0];
				String iVal = AAttr.parseCombinedValues( p_VALUE )[1];

				if ( sVal == null || iVal == null )
				{
					return null;
				}
				else
				{
					int nIdx = Integer.parseInt( iVal );
					return new AESAttrTextAndLongNode( p_ObjTypeNum, p_AttrTypeNum, op, op, nIdx, sVal, p_TexFlags );
				}
			}

			case 19:
			{
				// not supported
				return null;
			}
		}

		return null;
	}
	
	/**
	 * Strings other than "true" and "false" are resolved through AAttrLongDef. If that throws an
	 * AMethodException, the error goes to handleError, then "5" or "1" give 5 and any other string
	 * gives 4.
	 */
	static int getSearchAttrBoolValue( AArisReportRoot p_ArisReportRoot, int p_intAttrType, String p_strValue, IAttributeMethod nAttrMethod )
	{
		// "true" (ignoring case) maps to 5, "false" to 4
		int iBoolValue = 0;
		if ( p_strValue.equalsIgnoreCase( "true" ) )
		{
			iBoolValue = 5;
		}
		else if ( p_strValue.equalsIgnoreCase( "false" ) )
		{
			iBoolValue = 4;
		}
		else
		{
			try
			{
				iBoolValue = AAttrLongDef.getBooleanValueForDbQuery( p_ArisReportRoot, p_intAttrType, p_strValue );
			}
			catch ( AMethodException e )
			{
				AArisObject.handleError( p_ArisReportRoot, "Database.Find(), Database.createSearchItem [boolean value]", e, false,
						false );
				if ( (p_strValue.equals( "5" )) || (p_strValue.equals( "1" )))
				{
					iBoolValue = 5;
				}
				else
				{
					iBoolValue = 4;
				}
			}
		}
		return iBoolValue;
	}

}
