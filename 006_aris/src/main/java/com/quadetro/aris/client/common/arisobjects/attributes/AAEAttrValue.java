package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.ariscommon.VTime;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Set;

/**
 * Base class for attributes values
 * 
 */
public abstract class AAEAttrValue
{
    /**
     * Compares two attribute values.
     * <p>
     * Values of different classes are never the same; otherwise the comparison is
     * delegated to {@link #sameInternal(AAEAttrValue)}.
     * 
     * @return <code>true</code> if the attributes are the same, <code>false</code> otherwise
     */
    public final boolean same(AAEAttrValue other)
    {
        // Requires an exact class match, not instanceof, so a subclass never matches its parent.
        // This is what makes the casts in sameInternal hold. A null other throws
        // NullPointerException.
        if (getClass() != other.getClass())
        {
            return false;
        }
        
        return sameInternal(other);
    }

    /**
     * Compares this value with another value of the same class.
     * <p>
     * Called by {@link #same(AAEAttrValue)} after the class check.
     * 
     * @return <code>true</code> if the attributes are the same, <code>false</code> otherwise
     */
    protected abstract boolean sameInternal(AAEAttrValue other);

    /**
     * Returns the value as string
     * @return the value as string
     */
    public abstract String getValueAsString();
    
     /**
      * Returns a AAEAttrValue instance that reflects the default value of the attribute. The value depends on the base type
      * of the attribute as well as on the range information provided by the method.
      * @param attrTypeNum The attribute type number
      * @param attrTbl the method
      * @return the default value, or <code>null</code> if the method is destroyed, the base type is unknown or an error occurs
      */

	public static AAEAttrValue createInitialAttrValue(int attrTypeNum,
			IMethod attrTbl) {

		// Returns null up front rather than querying a destroyed method.
		if (attrTbl.isDestroyed()) {
			return null;
		}

		// Any exception from the lookups below yields null instead of propagating.
		try {
			AttrTypeTbl attrTypeTblEntry = attrTbl
					.getAttrTypeTblEntry(attrTypeNum);

			// Several base type numbers share one value class.
			switch (attrTypeTblEntry.AttrBaseTypeNum) {
			case 1:
			case 4:
			case 13:
				return new AAEAttrTextValue(
						AStyledDocumentHelper.getEmptyDocument());
			
			case 2:
				return new AAEAttrLongValue(4);

			case 3:
				Set<Integer> allowedAttrValueTypeNums = attrTbl
						.getAllowedAttrValueTypeNums(attrTypeNum);
				// Takes the first element the set's iterator yields, which depends on the Set
				// implementation returned. Falls back to 0 when nothing is allowed.
				int firstAllowedVal = 0;
				if (!allowedAttrValueTypeNums.isEmpty()) {
					firstAllowedVal = allowedAttrValueTypeNums.iterator().next();
				}
				return new AAEAttrLongValue(firstAllowedVal);

			case 5:
				return new AAEAttrLongValue(0);

			case 6:
				AttrRangeTbl attrRangeTblEntry = attrTbl.getAttrRangeTblEntry(attrTypeNum);
				// Without a range entry the value is 0 over the full int range.
				if (attrRangeTblEntry == null) {
					return new AAEAttrLongValue(0);
				}
	            int defaultValue = attrRangeTblEntry.Initial;
	            AAEAttrLongValue attrLongValue = new AAEAttrLongValue(defaultValue);
	            // The bounds are only recorded; the initial value is not clamped to them here.
	            attrLongValue.setMinValue(attrRangeTblEntry.LowerBound);
	            attrLongValue.setMaxValue(attrRangeTblEntry.UpperBound);
				return attrLongValue;
					

			case 7:
				return new AAEAttrDoubleValue(0);

			case 8:
				// Defaults to 0 over the full double range. A range entry replaces all three
				// values, and the constructor then clamps Initial, so Initial 20 with bounds 0..10
				// gives 10.
				double defaultDoubleValue = 0;
				double lowerBound = -Double.MAX_VALUE;
				double upperBound = Double.MAX_VALUE;
	            AttrRangeTbl attrRangeTblEntrySilent = attrTbl.getAttrRangeTblEntry(attrTypeNum);
	            if (attrRangeTblEntrySilent!= null) {
	            	defaultDoubleValue = attrRangeTblEntrySilent.Initial;
	            	lowerBound = attrRangeTblEntrySilent.LowerBound;
	            	upperBound = attrRangeTblEntrySilent.UpperBound;
	            }
	            return new AAEAttrDoubleValue(defaultDoubleValue,lowerBound, upperBound);

			case 9:
				// Date, time and timestamp start without a value.
				return new AAEAttrDateValue(null);

			case 10:
				return new AAEAttrTimeValue(null);

			case 11:
				// Time zone dependence is looked up per attribute type, not read from the range
				// table.
				return new AAEAttrTimeStampValue(null, AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum));

			case 12:
				// Zero days with a default-constructed VTime.
				return new AAEAttrPeriodValue( AConvertor
						.toAPeriod(new VPeriod(0, new VTime())));
			case 14:
				return new AAEAttrGUIDAndLongValue(null, 0);

			case 15:
			case 16:
				// The constructor takes (long, double), so the long is 0 and DefAttrTypeValueNum
				// becomes the double.
				return new AAEAttrDoubleAndLongValue(0,
						attrTypeTblEntry.DefAttrTypeValueNum);

			case 17:
				return new AAEAttrTextAndLongValue(0, "");

			case 18:
			case 19:
				// Uses an empty, non-null array, so getBlob() always returns an array.
				return new AAEAttrBlobValue(new byte[0]);

			default:
				// Unknown base types raise a soft assertion and then fall out of the switch to
				// return null.
				ADebug.SoftAssert(false, "Unknown attribute base type: "
						+ attrTypeTblEntry.AttrBaseTypeNum);
				break;

			}
		} catch (Exception e) {
			return null;
		}

		// Reached only for unknown base types.
		return null;
		
	}
}
