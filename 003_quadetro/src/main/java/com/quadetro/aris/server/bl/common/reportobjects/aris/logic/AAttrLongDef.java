/*
 * Wraps an object-model attribute that stores one integer and exposes it to reports as text or a
 * number, translating by the base type found in the method tables. Writes run from
 * setValue(String) or setValue(int) into the private setValue(int, boolean), which calls
 * maintainAttr to create the underlying attribute on first use, stores a checked integer, then
 * asks the report root to save modified objects. Reads fetch the stored integer and, for
 * table-backed base types, map it back to the value-type entry text. compareTo adds a mode -2 that
 * orders by the raw stored integer before falling back to the secondary modes. The static helpers
 * resolve texts to value-type numbers through the report root's active filter.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.Assertions;

import java.awt.Point;
import java.util.Iterator;
import java.util.Set;

class AAttrLongDef extends AAttr implements IAttrLongDef {


	@SuppressWarnings("deprecation")
	public AAttrLongDef(int uiIndex, ILanguage language, IHasAttr attributableModel, com.quadetro.aris.server.arisom.aris.IAttrLongDef attr, AArisReportRoot root) {
		super(uiIndex, language, attributableModel, attr, root);
		
	}

	/**
	 * Makes sure a delegation object exists before a write. Returns true when one already exists
	 * or was just created, and false after a reported method-table error. The default value is
	 * computed even when the object already exists, but it is only used on creation.
	 */
	protected boolean maintainAttr() throws AArisReportObjectException {

		try {
			int nDefValue = 0;
			
			AttrTypeTbl attrTypeTblEntry = getAttributeMethod().getAttrTypeTblEntry( getAttrTypeNum());
			switch (attrTypeTblEntry.AttrBaseTypeNum) {
				case 2:
				case 3:
					nDefValue = attrTypeTblEntry.DefAttrTypeValueNum;
					Set allowedAttrValueTypeNums = this.getAttributeMethod().getAllowedAttrValueTypeNums(attrTypeTblEntry.AttrTypeNum);
					// default value not allowed: fall back to the smallest non-zero allowed value
					if (allowedAttrValueTypeNums.size() > 0 && !allowedAttrValueTypeNums.contains(nDefValue)) {
						nDefValue = 0;
						// With a default of 9 that is not allowed and allowed numbers {0, 7, 3},
						// the loop skips 0, takes 7, then 3, so the result is 3. If only 0 is
						// allowed, the default stays 0.
						Iterator iterator = allowedAttrValueTypeNums.iterator();
						while (iterator.hasNext()) {
							int nValue = ((Integer)iterator.next()).intValue();
							if ( nValue != 0 && (nDefValue == 0 || nDefValue > nValue) ) {
								nDefValue = nValue;
							}
						}
					}
					
					break;			      
				case 6:
					// For the range base type, a new attribute starts at the range's lower bound.
					nDefValue = this.getAttributeMethod().getAttrRangeTblEntry(getAttrTypeNum()).LowerBound;
					break;
				default:
					break;			      
			}
			
			// A value that is already stored is never overwritten here; only a missing attribute
			// is created.
			if (getDelegationObject() ==  null) {
				// User-defined attribute types need their GUID for createAttr. If that lookup
				// fails, the error is reported and nothing is created, so the caller's write is
				// skipped.
				if (this.getAttributeMethod().isUserDefinedAttrType(getAttrTypeNum())) {
					IGUID userDefinedAttributeGUID;
					try {
						userDefinedAttributeGUID = this.getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(getAttrTypeNum());
					} catch (AMethodException e ) {
						handleError("AAttrLongDef.maintainAttr()", e, false, false);
						return false;
					}					
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), userDefinedAttributeGUID, getLanguage(), nDefValue));
				}
				else {
					setDelegationObject(super.getItem().createAttr(getAttrTypeNum(), getLanguage(), nDefValue ));
				}
			}
			
			return true;
		} catch (AAOMException eAAOM) {
			// The error is always reported, but it is rethrown only when the root classifies it as
			// critical; otherwise execution falls through to return false.
			handleError("AttrLongDef.maintainAttr()", eAAOM, true, false);
			if (getArisReportRoot().isCriticalOMException( eAAOM)) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0 , "- cannot run SetValue()",eAAOM );
			}
		} catch (AMethodException eAMethod) {
			handleError("AttrLongDef.maintainAttr()", eAMethod, false, false);
		}
		
		return false;
	}
	
	
	public boolean SetValue( java.lang.String szValue )                                                   throws AArisReportObjectException { return setValue(szValue ); };

	/**
	 * Converts the text to a value-type number or plain integer, then forwards it with
	 * numberFromString true. nValue keeps the -1 sentinel only in the boolean and
	 * unknown-base-type branches that merely report an error. A text that cannot be parsed in the
	 * other branches returns false without writing.
	 */
	public boolean setValue( java.lang.String szValue )                                                   throws AArisReportObjectException { 
		int nValue = -1;
		try {		
			AttrTypeTbl attrTy = getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum());
			switch (attrTy.AttrBaseTypeNum) {
			case 2:
				Point boolValues = getBoolValues( getAttrTypeNum(), getAttributeMethod());
				int nFalse = boolValues.x;
				int nTrue = boolValues.y;
				String szTrue  = getAttributeMethod().getAttrValueTypeTblEntry(getAttrTypeNum(), nTrue).AttrValueTypeEntry;
				String szFalse = getAttributeMethod().getAttrValueTypeTblEntry(getAttrTypeNum(), nFalse).AttrValueTypeEntry;
				// With allowed numbers 12 and 13, nFalse is 12 and nTrue is 13. The texts "TRUE",
				// "1" or the entry text of 13 (ignoring case) all select 13.
				if (szValue.equalsIgnoreCase(szTrue) || szValue.equalsIgnoreCase("true") ||  szValue.equals("1")) {
					nValue = nTrue;
				} else if (szValue.equalsIgnoreCase(szFalse) || szValue.equalsIgnoreCase("false") ||  szValue.equals("0")) {
					nValue = nFalse;
				} else {
					handleError("AttrLongDef[Boolean].setValue("+szValue+")", "the value is not allowed for this attribute type", true);
				}
				break;
			case 3:
				// Entry texts are tried first, ignoring case. Only if no entry matches is the text
				// read as a value-type number, which must then be in the allowed set.
				nValue = getAttrValueTypeNum(szValue);
				if (nValue < 0) {
					try {
						nValue = Integer.parseInt(szValue);
						if (!this.getAttributeMethod().getAllowedAttrValueTypeNums(getAttrTypeNum()).contains(nValue)) {
							return false;
						}
					} catch (NumberFormatException nfe) {
						return false;
					}
				}
				break;	
			case 6:
			case 5:					
				try {
					// No bounds check happens here; the range limits are enforced by the private
					// setter.
					nValue = Integer.parseInt(szValue);
				} catch (NumberFormatException nfe) {
					return false;
				}
				break;	
			default:
				handleError("AttrLongDef[???].setValue("+szValue+")", "unrecognized attribute base type", true);
				break;
			}
		} catch (Throwable t) {
			handleError("AttrLongDef.setValue("+szValue+")", t, true, true);
		}
		return setValue(nValue,true );    
		
	};

	public boolean setValue( int nValue )                                                                 throws AArisReportObjectException { return setValue(nValue, false); };

	/**
	 * numberFromString true means nValue is already a value-type number. False also lets int
	 * callers use 1 and 0 for true and false. On success the result is that of
	 * saveModifiedObjects; any exception is reported and yields false.
	 */
	@SuppressWarnings("deprecation")
	private boolean setValue( int nValue, boolean numberFromString )                                                                 throws AArisReportObjectException {

		if ( !IsInternalValid() ) return false;

		try {			
			if (maintainAttr()) {
				
				AttrTypeTbl attrTy = getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum());
				switch (attrTy.AttrBaseTypeNum) {
					case 2:
						Point boolValues = getBoolValues( getAttrTypeNum(), getAttributeMethod());
						int nFalse = boolValues.x;
						int nTrue = boolValues.y;
						
						int nSetValue = (-1);
						
						// The string path has already turned "1" and "0" into real value numbers,
						// so only nTrue and nFalse match here. For int callers with allowed {12,
						// 13}, setValue(1) stores 13 and setValue(0) stores 12.
						if (numberFromString) {
							if (nValue == nTrue) {
								nSetValue = 1;
							} else if (nValue == nFalse) {
								nSetValue = 0;
							}
						} else {
							if (nValue == 1 || nValue == nTrue) {
								nSetValue = 1;
							} else if (nValue == 0 || nValue == nFalse) {
								nSetValue = 0;
							}
						}
						
						if (nSetValue == 1) 
							((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(nTrue);
						else if (nSetValue == 0)
							((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(nFalse);
						else  {
							handleError("AttrLongDef[Boolean].setValue("+nValue+")", "the value is not allowed for this attribute type", true);						
						}
						break;
					case 3:
						// An allowed value-type number is stored as is. Otherwise the number's
						// decimal text is looked up as an entry text: if an entry reads "20",
						// setValue(20) stores that entry's type number. Because of the > 0 test, a
						// match on number 0 is rejected.
						if (this.getAttributeMethod().getAllowedAttrValueTypeNums(getAttrTypeNum()).contains(nValue)) {
							((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(nValue);
							break;
						}
						int iValueTypeNum = getAttrValueTypeNum(String.valueOf(nValue));
						if (iValueTypeNum > 0) {
							((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(iValueTypeNum);							
						} else {
							handleError("AttrLongDef[Value].setValue("+nValue+")", "the value is not allowed for this attribute type", true);						
						}			
						break;		
					case 6:
						// Both bounds are inclusive: with a range of 1 to 5, 5 is stored and 6 is
						// reported.
						int lowerBound = this.getAttributeMethod().getAttrRangeTblEntry(getAttrTypeNum()).LowerBound;
						int upperBound = this.getAttributeMethod().getAttrRangeTblEntry(getAttrTypeNum()).UpperBound;
						if (lowerBound <= nValue && nValue <= upperBound) {
							((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(nValue);
						} else {
							handleError("AttrLongDef[Range].setValue("+nValue+")", "the value is not allowed for this attribute type", true);						
						}
						break;
					// This base type is stored without any check.
					case 5:					
						((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).setValue(nValue);
						break;	
					default:
						handleError("AttrLongDef[???].setValue("+nValue+")", "unrecognized attribute base type", true);
						break;
				}
				// Saving runs after every branch that completes, including one that only reported
				// an error.
				return getArisReportRoot().saveModifiedObjects();
			}		
		} catch (AAOMException eAAOM) {
			handleError("Attr.setValue("+nValue+")", eAAOM, true, false);
		} catch (Throwable t) {
			handleError("Attr.setValue("+nValue+")", t, true, true);
		}
		return false;
	};

	public boolean SetValue( int nValue )                                                                 throws AArisReportObjectException { return setValue(nValue ); };
	public boolean SetValue( int nValueLower, int nValueUpper )                                           throws AArisReportObjectException { return setValue(nValueLower ); };
	public boolean SetValue( java.lang.String szSeperator, int nDummy )                                   throws AArisReportObjectException { return setValue(szSeperator); };
	

	/**
	 * Returns "" when the object is invalid, when no attribute has been created yet, or on any
	 * error. Table-backed types come back as entry text and the other types as decimal text.
	 */
	public String getValue()                                                                              throws AArisReportObjectException {

		if ( !IsInternalValid() ) return "";

		if (getDelegationObject() == null) return "";
				
		
		try {
			int nValue = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getValue();
			
			AttrTypeTbl ayAttrTy = getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum());
			switch (ayAttrTy.AttrBaseTypeNum) {
				case 2:				
					try {
						int nTypeNum = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getTypeNum();
						return getAttributeMethod().getAttrValueTypeTblEntry(nTypeNum, nValue).AttrValueTypeEntry;					
					} catch (AMethodException aM) {
						 // If the entry lookup fails, 0 or 4 give "false" and any other value
						 // gives "true".
						 handleError("AttrLongDef[Boolean].getValue()", "The value " + nValue +" is not allowed here. getValue() will return \"false\" if value is 0 and \"true\" otherwise." ,false);
						if (nValue == 0 || nValue == 4) {
							return "false";
						} else {
							return "true";
						}
					}
				case 3:
					int nTypeNum = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getTypeNum();
					try {
						// A stored value of 0 or less gives "" for this base type.
						if ( nValue > 0 )
						   return getAttributeMethod().getAttrValueTypeTblEntry(nTypeNum, nValue).AttrValueTypeEntry;					
					}
					catch(AMethodException aM) {
						// When isAllowedAttr(10009, 3, nTypeNum) holds, the lookup error's message
						// is returned as the value. Otherwise the rethrown exception reaches the
						// outer handler, which returns "".
						if (getAttributeMethod().isAllowedAttr(10009, 3, nTypeNum)) {
							handleError("Attr.getValue()", aM, false, false);
							return aM.getLocalizedMessage();
						}
						throw aM;
					}
					return "";
				case 5:	
				case 6:	
					return String.valueOf(nValue);						
				default:
					return String.valueOf(nValue);
			}
		} catch (Throwable t) {
			handleError("Attr.getValue()", t, true, true);
			return "";
		}
	}

	public Object GetValue( boolean bNull )                                                               throws AArisReportObjectException { return getValue(); };

	public Object GetValue( int iOccurrence )                                                               throws AArisReportObjectException { return getValue(); };
	
	/**
	 * Mirrors getValue, but returns the raw Integer where getValue would format it, and -1 instead
	 * of "". The result can therefore be a String or an Integer.
	 */
	public Object MeasureValue()                                                                              throws AArisReportObjectException {

		if ( !IsInternalValid() ) return -1;

		if (getDelegationObject() == null) return -1;
		
		try {
			int nValue = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getValue();
			
			AttrTypeTbl ayAttrTy = getAttributeMethod().getAttrTypeTblEntry(getAttrTypeNum());
			switch (ayAttrTy.AttrBaseTypeNum) {
				case 2:				
					try {
						int nTypeNum = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getTypeNum();
						return getAttributeMethod().getAttrValueTypeTblEntry(nTypeNum, nValue).AttrValueTypeEntry;					
					} catch (AMethodException aM) {
						 handleError("AttrLongDef[Boolean].MeasureValue()", "The value " + nValue +" is not allowed here. MeasureValue() will return the value instead of the boolean value." ,false);
						// On a failed lookup the raw number is returned in place of the entry
						// text.
						return nValue;
					}
				case 3:
					int nTypeNum = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getTypeNum();
					try {
						if ( nValue > 0 ) {
						   return getAttributeMethod().getAttrValueTypeTblEntry(nTypeNum, nValue).AttrValueTypeEntry;					
						}
					}
					catch(AMethodException aM) {
						if (getAttributeMethod().isAllowedAttr(10009, 3, nTypeNum)) {
							handleError("Attr.getValue()", aM, false, false);
							return nValue;
						}
						throw aM;
					}
					return "";
				case 5:	
				case 6:	
					return nValue;						
				default:
					return nValue;
			}
		} catch (Throwable t) {
			handleError("Attr.MeasureValue()", t, true, true);
			return -1;
		}
	}


	public Object MeasureValue( boolean bNull)                                                             throws AArisReportObjectException { return MeasureValue(); };

	/**
	 * Returns the raw stored integer, or -1 when the object is invalid or has no attribute.
	 * Comparison mode -2 orders by this value.
	 */
	@Override
	public int   MeasureUnitTypeNum()                                                                     throws AArisReportObjectException {

		if ( !IsInternalValid() ) return -1;

		if (getDelegationObject() == null) return -1;
		int nValue = ((com.quadetro.aris.server.arisom.aris.IAttrLongDef)getDelegationObject()).getValue();

		return nValue;
	};

	/**
	 * Gives the same text as getValue.
	 */
	@Override
	public java.lang.String MeasureUnit()                                                                 throws AArisReportObjectException {
		return getValue();
	};

	

	/**
	 * Only comparison mode -2 is handled here, and it requires the other object to be an
	 * IAttrLongDef. All other modes go to AAttr. Any failure, including an invalid object on
	 * either side, surfaces as a ClassCastException that carries the cause.
	 */
	@Override
	public int compareTo(Object o1) {
		int ret = 0;
		try {
			if ( !IsInternalValid() ) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "AttrLongDef.compareTo(): Attr-object invalid");
			}
			if (!(o1 instanceof IAttr)) throw new ClassCastException( "AttrLongDef.compareTo(): The given objects are not comparable");
			AAttr attr2 = (AAttr)o1;
			if ( !attr2.IsInternalValid() ) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "AttrLongDef.compareTo(): parameter object invalid");
			}
			switch (m_nCompareModus1) {
				case -2:
					if (!(o1 instanceof IAttrLongDef)) throw new ClassCastException("cannot compare Attributes in mode: " + m_nCompareModus1 + ". The given objects are not comparable");
					
					
					int iCompResult = 0;
					// Stored values 3 and 7 give -1, and equal values fall through to the
					// secondary mode m_nCompareModus2.
					int nMyModUnitType = MeasureUnitTypeNum();
					int nOtherModUnitType = attr2.MeasureUnitTypeNum();
					if (nMyModUnitType==nOtherModUnitType) {
						iCompResult = 0;
					} else {
						if (nMyModUnitType<nOtherModUnitType) {
							iCompResult = -1;
						} else {
							iCompResult = 1;
						}
					}
					// bTestSelf false allows the protected overload one further tie-break with
					// m_nCompareModus3.
					if (iCompResult == 0) return this.compareTo(this, attr2, m_nCompareModus2, false);
					return iCompResult;
				default: ret = super.compareTo(o1);	break;
			}
		} catch (ClassCastException  cce) {
			throw  (ClassCastException) new ClassCastException("AttrLongDef.compareTo: The given objects have a different object type.").initCause(cce);
		} catch (AArisReportObjectException a) {
			throw  (ClassCastException)new ClassCastException("AttrLongDef.compareTo:").initCause(a);
		}
		return ret;
	}
	

	@Override
	protected int compareTo( AAttr attr1, AAttr attr2, int nCompareModus, boolean bTestSelf ) {
		int ret = 0;
		try {
			if ( !IsInternalValid()) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Attr-object invalid");
			}
			if ( !attr1.IsInternalValid() ) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,"- cannot run compareTo(). Param-object invalid");
			}
			if ( !attr2.IsInternalValid() ) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "- cannot run compareTo(). Param-object invalid");
			}
			switch (nCompareModus) {
				case -2:
					int iCompResult = 0;
					int nMyModUnitType = attr1.MeasureUnitTypeNum();
					int nOtherModUnitType = attr2.MeasureUnitTypeNum();
					if (nMyModUnitType==nOtherModUnitType) {
						iCompResult = 0;
					} else {
						if (nMyModUnitType<nOtherModUnitType) {
							iCompResult = -1;
						} else {
							iCompResult = 1;
						}
					}
					if (iCompResult == 0 && !bTestSelf) return this.compareTo(attr1, attr2, m_nCompareModus3, true);
					return iCompResult;
				default: ret = super.compareTo(attr1, attr2, nCompareModus, true); break;
			}
		} catch (ClassCastException  cce) {
			throw  (ClassCastException)new ClassCastException("- cannot run compare Attributes in modus: " + m_nCompareModus1 + ". The given objects are not comparable").initCause(cce);
		} catch (AArisReportObjectException a) {
			throw  (ClassCastException)new ClassCastException("- cannot run compare Attributes").initCause(a);
		}
		return ret;
	}


	/**
	 * Builds an instance with index 0 and every reference null, so none of its lookups are wired.
	 */
	protected static AAttrLongDef getNullObject() {
		return new AAttrLongDef( 0, null, null, null, null );
	}
	
	private int getAttrValueTypeNum( java.lang.String szValue )  throws AMethodException {
		return getAttrValueTypeNum(getArisReportRoot(), getAttrTypeNum(), szValue );
	}

	/**
	 * Returns the first allowed value-type number whose entry text equals szValue ignoring case,
	 * or -1. When two entries share a text, the set's iteration order decides which one wins.
	 */
	static int getAttrValueTypeNum( AArisReportRoot arisReportRoot, int nAttrTypeNum, java.lang.String szValue )  throws AMethodException {
		Set<Integer> allowedAttrValueTypeNums = ((AMethodFilter)arisReportRoot.getActiveFilter()).m_Method.getIAttributeMethod().getAllowedAttrValueTypeNums( nAttrTypeNum);
		Iterator<Integer> iterator = allowedAttrValueTypeNums.iterator();
		while (iterator.hasNext()){
			int nAttrValueTypeNum = iterator.next();
			if (((AMethodFilter)arisReportRoot.getActiveFilter()).m_Method.getIAttributeMethod().getAttrValueTypeTblEntry( nAttrTypeNum, nAttrValueTypeNum ).AttrValueTypeEntry.equalsIgnoreCase(szValue)==true ){
				return nAttrValueTypeNum;
			}
		}
		return (-1);
	}


	/**
	 * "5", "1" or "true" give 5, and "4", "0" or "false" give 4. Other texts are resolved as entry
	 * texts: with allowed {12, 13}, the text of entry 12 (the smaller) gives 4, that of 13 gives
	 * 5, and an unknown text gives -1.
	 */
	static int getBooleanValueForDbQuery(AArisReportRoot arisReportRoot, int nAttrTypeNum, java.lang.String szBoolValue ) throws AMethodException {
		
		if (szBoolValue.equals("5") || szBoolValue.equals("1") || szBoolValue.equalsIgnoreCase("true"))
			return 5;
		
		if (szBoolValue.equals("4") || szBoolValue.equals("0") || szBoolValue.equalsIgnoreCase("false"))
			return 4;
			
		int iAttrValueTypeNum = getAttrValueTypeNum(arisReportRoot, nAttrTypeNum, szBoolValue);
		Point boolValues = getBoolValues( nAttrTypeNum, ((AMethodFilter)arisReportRoot.getActiveFilter()).m_Method.getIAttributeMethod());
		
		if (iAttrValueTypeNum >= 0) {
			return iAttrValueTypeNum == boolValues.x ? 4 : 5; 
		} else
			return (-1);
	}
	
	/**
	 * Exactly two allowed value numbers are asserted before the iterator is handed out.
	 */
	protected static Iterator<Integer> getBoolAllowedValueIterator( int nAttrTypeNum, IAttributeMethod attributeMethod ) {
		Set<Integer> allowedAttrValueTypeNums = attributeMethod.getAllowedAttrValueTypeNums( nAttrTypeNum );
		Assertions.assertArgument( 2 == allowedAttrValueTypeNums.size(), "for ABT_BOOL(" + nAttrTypeNum + ") size of getAllowedAttrValueTypeNums be 2");		 
		return allowedAttrValueTypeNums.iterator();		
	}
	
	/**
	 * Orders the two allowed numbers so that x is the smaller and y the larger, whatever the set's
	 * iteration order. The setters read x as false and y as true.
	 */
	private static Point getBoolValues( int nAttrTypeNum, IAttributeMethod attributeMethod ) {
		int a;
		int b;
		
		Iterator<Integer> iterator = getBoolAllowedValueIterator(nAttrTypeNum, attributeMethod);
		a = iterator.next().intValue();
		b = iterator.next().intValue();
		
		return new Point(Math.min(a,b),Math.max(a,b));
	}

	@Override
	protected String getComparatorKey() {
		try {
			return MeasureValue().toString();
		} catch (Throwable t) {
			return "";
		}
	}
}
