package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Converts an APeriod duration to a lane dimension and back. A duration has no lane position, so
 * all position methods throw IllegalStateException.
 */
class PeriodValueConverter extends AbstractValueConverter implements IValue2PositionConverter {
	private IDesignerObjDef m_objDef;
	private IDesignerObjOcc m_objOcc;
	private IDesignerLanguage m_language;

	/**
	 * objOcc is used at once and must not be null.
	 */
	public PeriodValueConverter(IAttributeBasedModellingAccess aLane, IDesignerObjOcc objOcc, IDesignerLanguage language) {
		super(aLane);

		m_objOcc = objOcc;
		m_objDef = m_objOcc.getDesignerObjDef();
		m_language = language;

	}

	public APeriod getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod method) {
		IDesignerAttrPeriodDef actPeriodAttr = (IDesignerAttrPeriodDef) attrDef;
		APeriod period = actPeriodAttr.getDesigerValue();

		// attention: APeriod with value 0 will be set to null
		if (period != null && period.getTime() == 0) {
			// Because of this, a zero-length period and a missing one both make
			// getDimensionForAttributeValue return null.
			return null;
		}
		return period;
	}

	/**
	 * returns the dimension for the time (since the start of the lane) of this attribute
	 * 
	 * @param value the APeriod of the attribute
	 * @param startWorking the start time in milliseconds, 0 to take the object start
	 * @param weekendAware true if the calculation is weekendaware
	 * @return the dimension or null if the value is not set
	 */
	public Integer getDimensionForAttributeValue(Object value, long startWorking, boolean weekendAware) {
		if (value == null)
			return null;
		APeriod period = (APeriod) value;
		long milliseconds = period.getTime();
		long delay = 0;
		if (startWorking == 0) {
			// if no start working time is given, we take the object start
			// here
			startWorking = ConverterHelper.getStartTime(m_aLane, m_objOcc, m_language, true);
		}

		// The delay is added only when the caller asks for it and the object itself is weekend
		// aware.
		if (weekendAware && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)) {
			delay = ConverterHelper.getDelay(milliseconds, startWorking, true);
		}
		milliseconds = milliseconds + delay;
		long time = startWorking + milliseconds;
		// The distance between the lane positions of start and end. It follows the lane's mapping
		// from the actual start time rather than scaling the length alone.
		return ConverterHelper.getPositionForMillis(time, m_aLane) - ConverterHelper.getPositionForMillis(startWorking, m_aLane);
	}

	public Integer getPositionForAttributeValue(Object positionObject, boolean weekendAware) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public Object getAttributeValueForPosition(int position, boolean weekendAware, boolean beginning, boolean end) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	/**
	 * converts a dimension to an APeriod (based on the amount of hours)
	 * 
	 * @param dimension the dimension of the object
	 * @param startWorking the starting position of the object
	 * @param weekendAware true if the calculation is weekendaware
	 * @return the APeriod for the dimension
	 */
	public Object getAttributeValueForDimension(int dimension, int startWorking, boolean weekendAware) {
		float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();

		double time = dimension / modelingCoordinateSpacePerAttributeValue;
		time = ConverterHelper.roundPeriodValueToNiceValues(dimension, time, modelingCoordinateSpacePerAttributeValue);
		// Rounded to the nearest millisecond. Example: 1.5 hours gives 5,400,000 ms.
		APeriod period = new APeriod(Math.round(time * 60 * 60 * 1000));
		if (weekendAware && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)) {
			IValue2PositionConverter converter = getConversionHandler(m_aLane, m_objOcc, m_aLane.getPositionATN());
			// The start position is turned into an absolute time through the position attribute's
			// converter. This also runs when startWorking is 0, and that result is then not used.
			AAbsoluteTimeBeamPosition objectForPosition = (AAbsoluteTimeBeamPosition) converter.getDoubleRepresentationForPositionObject(converter
					.getAttributeValueForPosition(startWorking, true, false, false));
			long startWorkingMillis;
			if (startWorking == 0) {
				startWorkingMillis = ConverterHelper.getStartTime(m_aLane, m_objOcc, m_language, true);
			} else { 
				startWorkingMillis = ConverterHelper.roundTimestampDateToNiceValues(startWorking, objectForPosition.getMilliseconds(), m_aLane);
			}
			long value = ConverterHelper.getEffectiveWorkingTimes(startWorkingMillis, period.getTime());
			// A zero result is raised to 1 ms because a zero period reads back as unset.
			if (value == 0)
				value = 1L;
			// The period object is changed in place after it was built.
			period.setTime(value);
		}
		return period;
	}

	public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object positionObject) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public long getPositionDifferenceOnlyWorkingDays(int position_Target, int position_A) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public long getPositionStartEffectiveWithInputOnlyWorkingDays(int position_Start, int input) {
		throw new IllegalStateException("can not use periods to determine a positon");

	}
}
