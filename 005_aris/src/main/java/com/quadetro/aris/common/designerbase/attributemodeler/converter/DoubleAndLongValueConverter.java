package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

/**
 * Converts a duration stored as an amount plus a value type number into a lane dimension and back.
 * It has no lane position of its own, so every position method throws IllegalStateException.
 */
public class DoubleAndLongValueConverter extends AbstractValueConverter implements IValue2PositionConverter {
	private IDesignerObjDef m_objDef;
	private IDesignerObjOcc m_objOcc;
	private IDesignerLanguage m_language;
	/**
	 * the atn of the Attribute
	 */
	private int m_atn;

	/**
	 * The object definition is read from objOcc at once, so objOcc must not be null.
	 */
	public DoubleAndLongValueConverter(IAttributeBasedModellingAccess aLane, IDesignerObjOcc objOcc, IDesignerLanguage language, int attrTypeNum) {
		super(aLane);
		m_objOcc = objOcc;
		m_objDef = m_objOcc.getDesignerObjDef();
		m_language = language;
		m_atn = attrTypeNum;
	}

	/**
	 * Looked up on every call, so it follows the current attribute in the given language and may
	 * be null.
	 */
	public IDesignerAttrDef getAttrDef() {
		final IDesignerAttrDef attrDef = m_objDef.getDesignerAttrDef(m_atn, m_language);
		return attrDef;
	}

	/**
	 * returns the positon oject for this attribute
	 * 
	 * @param attrDef the attribute definition holding the double and long values
	 * @param method the current method
	 * @return A DoubleAndLongHolder object or null if the double or the long value is 0
	 */
	public DoubleAndLongHolder getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod method) {
		final IDesignerAttrDoubleAndLongDef designerAttrDoubleAndLongDef = (IDesignerAttrDoubleAndLongDef) attrDef;
		DoubleAndLongHolder retValue = new DoubleAndLongHolder(designerAttrDoubleAndLongDef.getDesignerValueDouble(), designerAttrDoubleAndLongDef
				.getDesignerValueLong());
		// Either part being zero counts as unset, so a zero amount or a zero value type both give
		// null rather than a zero-length holder.
		if (retValue.getDouble() == 0.0 || retValue.getLong() == 0) {
			return null;
		}
		return retValue;
	}

	/**
	 * returns the dimension for the time (since the start of the lane) of this attribute
	 * 
	 * @param value the DoubleAndLongHolder of the attribute
	 * @param startWorking the start time in milliseconds, 0 to take the object start
	 * @param weekendAware true if the calculation is weekendaware
	 * @return the dimension or null if the value is not set
	 */
	public Integer getDimensionForAttributeValue(Object value, long startWorking, boolean weekendAware) {
		long delay = 0;
		long milliseconds = 0;

		if (value == null) {
			return null;
		}
		try {
			// If the value type lookup throws, the trace is printed and null is returned.
			milliseconds = getMilliseconds((DoubleAndLongHolder) value, m_aLane.getMethod());
			if (startWorking == 0) {
				// if no start working time is given, we take the object
				// start here
				startWorking = ConverterHelper.getStartTime(m_aLane, m_objOcc, m_language, true);
			}

			// The delay is added only when the caller asks for it and the object itself is weekend
			// aware.
			if (weekendAware && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)) {
				delay = ConverterHelper.getDelay(milliseconds, startWorking, true);
			}
			milliseconds = milliseconds + delay;

		} catch (AMethodException e) {
			e.printStackTrace();
			return null;
		}
		// Measured as the distance between two lane positions, so the result follows the lane's
		// own mapping from time to position starting at the actual start time.
		return ConverterHelper.getPositionForMillis(startWorking + milliseconds, m_aLane) - ConverterHelper.getPositionForMillis(startWorking, m_aLane);
	}

	/**
	 * calculates the milliseconds from a given Double/Long representation of the attribute
	 * 
	 * @param object the DoubleAndLongHolderOject with the doubleand long values
	 * @param method the current method
	 * @return the seconds represented by the object in millisecond
	 * @throws AMethodException if no mutliplikator can be found
	 */
	private long getMilliseconds(DoubleAndLongHolder object, IAttributeMethod method) throws AMethodException {
		// The long part selects the value type entry, and BasQuot is its seconds per unit.
		// Example: 2.5 with BasQuot 3600 gives 2.5 * 3600 * 1000 = 9,000,000 ms. Fractional
		// milliseconds are truncated.
		final AttrValueTypeTbl attrValueTypeTbl = method.getAttrValueTypeTblEntry(m_atn, (int) object.getLong());
		return (long) (object.getDouble() * attrValueTypeTbl.BasQuot * 1000.0);
	}

	public Integer getPositionForAttributeValue(Object positionObject, boolean weekendAware) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public Object getAttributeValueForPosition(int position, boolean weekendAware, boolean beginning, boolean end) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public long getPositionDifferenceOnlyWorkingDays(int position_Target, int position_Start) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public long getPositionStartEffectiveWithInputOnlyWorkingDays(int position_Start, int input) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	/**
	 * converts a dimension to the double and long representation (based on the amount of hours)
	 * 
	 * @param dimension the dimension of the object
	 * @param startWorking the starting position of the object
	 * @param weekendAware true if the calculation is weekendaware
	 * @return a DoubleAndLongHolder or null if no value type entry was found
	 */
	public Object getAttributeValueForDimension(int dimension, int startWorking, boolean weekendAware) {
		float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();

		double time = dimension / modelingCoordinateSpacePerAttributeValue;
		time = ConverterHelper.roundPeriodValueToNiceValues(dimension, time, modelingCoordinateSpacePerAttributeValue);
		// Fractional hours are kept when scaling, so 2.5 hours becomes 9,000,000 ms.
		APeriod period = new APeriod((long) (time * 60 * 60 * 1000));
		IDesignerAttrDoubleAndLongDef attrDoubleAndLongDef = (IDesignerAttrDoubleAndLongDef) getAttrDef();
		// Zero is kept when there is no attribute definition and lets getBestMultiplicator choose
		// the value type. Otherwise the stored value type is reused.
		long longSinglePlace = 0;
		if (attrDoubleAndLongDef != null) {
			longSinglePlace = attrDoubleAndLongDef.getDesignerValueLong();
		}
		if (weekendAware && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)) {
			IValue2PositionConverter converter = getConversionHandler(m_aLane, m_objOcc, m_aLane.getPositionATN());
			// The start position is turned into an absolute time through the converter of the
			// lane's position attribute.
			AAbsoluteTimeBeamPosition objectForPosition = (AAbsoluteTimeBeamPosition) converter.getDoubleRepresentationForPositionObject(converter
					.getAttributeValueForPosition(startWorking, true, false, false));
			long startWorkingMillis;
			// Position 0 means no start was given, so the object start time is used.
			if (startWorking == 0) {
				startWorkingMillis = ConverterHelper.getStartTime(m_aLane, m_objOcc, m_language, true);
			} else {
				startWorkingMillis = ConverterHelper.roundTimestampDateToNiceValues(startWorking, objectForPosition.getMilliseconds(), m_aLane);
			}
			long value = ConverterHelper.getEffectiveWorkingTimes(startWorkingMillis, period.getTime());
			// Zero working time is raised to 1 ms because a zero value reads back as unset in
			// getObjectForAttributeValue.
			if (value == 0)
				value = 1L;
			period.setTime(value);
		}
		// The table lookup uses the lane's dimension attribute type, not m_atn.
		return getDoubleAndLongRepresentation(period, m_aLane.getDimensionATN(), longSinglePlace);
	}

	/**
	 * 
	 * converter is not used to converter {@link AAbsoluteTimeBeamPosition}
	 */

	public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object positionObject) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	/**
	 * converts a APeriod to the double and Long Representation
	 * 
	 * @param period the period that needs to be converted
	 * @param attrTypeNum the attribute type
	 * @param longSinglePlace the Long with one value
	 * @return a handle to get the long and the double value of this attribute
	 */
	private DoubleAndLongHolder getDoubleAndLongRepresentation(APeriod period, long attrTypeNum, long longSinglePlace) {
		// Integer division drops the sub-second remainder. Example: 7,200,500 ms becomes 7200 s,
		// and with BasQuot 3600 the amount is 2.0.
		long seconds = period.getTime() / 1000;
		int multiplicator = 0;
		if (longSinglePlace == 0) {
			multiplicator = getBestMultiplicator(seconds, attrTypeNum);
		} else {
			multiplicator = (int) longSinglePlace;
		}
		try {
			final AttrValueTypeTbl attrValueTypeTbl = m_aLane.getMethod().getAttrValueTypeTblEntry((int) attrTypeNum, multiplicator);
			return new DoubleAndLongHolder((double) seconds / attrValueTypeTbl.BasQuot, multiplicator);
		} catch (AMethodException e) {
			e.printStackTrace();
			// Null is returned when the value type entry cannot be read.
			return null;
		}
	}

	/**
	 * gets the the best multiplicator for a given attribute type and the given seconds for to this value (from the largest Day to the smallest second that
	 * can still be repressented with 1 or more)
	 * 
	 * @param seconds - the number of seconds to be repressented with a multiplicator
	 * @param bigAttrTypeNum - the attributetype
	 * @return the best multiplicator
	 */
	private int getBestMultiplicator(long seconds, long bigAttrTypeNum) {
		int attrTypeNum = (int) bigAttrTypeNum;
		IAttributeMethod method = m_aLane.getMethod();
		try {
			// The allowed value types come from the mandatory attribute type, while the entries
			// are read for attrTypeNum itself.
			int mandatoryAttributeTypeNumber = method.getAttrTypeTblEntry(attrTypeNum).MandatoryAttrTypeNum;
			Set availablePlaceNumbers = method.getAllowedAttrValueTypeNums(mandatoryAttributeTypeNumber);
			ArrayList placeDef = new ArrayList();
			for (Iterator iter = availablePlaceNumbers.iterator(); iter.hasNext();) {
				Integer placeNumber = (Integer) iter.next();
				AttrValueTypeTbl valueTypeTblEntry = method.getAttrValueTypeTblEntry(attrTypeNum, placeNumber.intValue());
				placeDef.add(valueTypeTblEntry);
			}
			// Sorted by BasQuot in descending order, so the loop below tries the largest unit
			// first.
			Collections.sort(placeDef, new Comparator() {

				public int compare(Object o1, Object o2) {
					AttrValueTypeTbl type1 = (AttrValueTypeTbl) o1;
					AttrValueTypeTbl type2 = (AttrValueTypeTbl) o2;
					if(type1.BasQuot == type2.BasQuot)
						return 0;
					if (type1.BasQuot > type2.BasQuot)
						return -1;
					return 1;
				}

			});
			AttrValueTypeTbl[] retValue = (AttrValueTypeTbl[]) placeDef.toArray(new AttrValueTypeTbl[placeDef.size()]);
			// take the largest unit that still represents the seconds with 1 or more
			for (int i = 0; i < retValue.length; i++) {
				long denominator = retValue[i].BasQuot;
				double temp = seconds / ((double) denominator);
				// Example: for 7200 s with BasQuot 86400, 3600 and 60, the first gives about 0.08
				// and the second gives 2.0, so the 3600 entry is chosen.
				if (temp >= 1) {
					return retValue[i].AttrValueTypeNum;
				}
			}
			// so we have no usable value for the seconds, take the smallest there is
			return retValue[retValue.length-1].AttrValueTypeNum;
		} catch (AMethodException e) {
			e.printStackTrace();
		}
		// -1 is returned only after a lookup failure.
		return -1;
	}

	/**
	 * Immutable pair. The double is the amount and the long is the value type number it is
	 * measured in.
	 */
	static public class DoubleAndLongHolder {

		private final double m_d;
		private final long m_l;
		public DoubleAndLongHolder(double d, long l) {
			m_d = d;
			m_l = l;
		}
		public double getDouble() {
			return m_d;
		}
		public long getLong() {
			return m_l;
		}

	}

	/**
	 * Compares calendar day and year in GMT, so near midnight the answer can differ from the local
	 * date.
	 */
	public static boolean isToday(long timestamp) {
		Calendar gmtToday = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		Calendar gmtOther = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		gmtOther.setTimeInMillis(timestamp);
		gmtToday.setTimeInMillis(System.currentTimeMillis());
		return ((gmtOther.get(Calendar.DAY_OF_YEAR) == gmtToday.get(Calendar.DAY_OF_YEAR)) && gmtOther.get(Calendar.YEAR) == gmtToday
				.get(Calendar.YEAR));
	}

}
