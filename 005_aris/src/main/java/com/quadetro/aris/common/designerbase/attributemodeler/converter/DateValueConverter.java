/*
 * Converts between date attribute values and lane coordinates for a single object occurrence, with
 * optional weekend handling for weekend-aware objects. getAttributeValueForPosition turns a
 * coordinate into an ADate, optionally snapped by ConverterHelper, and
 * getPositionForAttributeValue maps a date back to a coordinate. The working-days methods combine
 * both directions with ConverterHelper's delay and working-time counts to turn drags and lengths
 * into coordinates. Weekend shifts are applied only when the shifted time is still visible in the
 * occurrence's lane cell. Dates cannot define a dimension.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.utils.misc.AUtilsHelper;

class DateValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

	private IDesignerObjDef m_objDef;
	private IDesignerObjOcc m_objOcc;
	private IDesignerLanguage m_language;

	public DateValueConverter(IAttributeBasedModellingAccess aLane, IDesignerObjOcc objOcc, IDesignerLanguage m_language) {
		super(aLane);
		m_objOcc = objOcc;
		m_objDef = objOcc.getDesignerObjDef();
		this.m_language = m_language;
	}

	@Override
	public Integer getPositionForAttributeValue(Object value, boolean includeNonWorkingTimes) {
		// A null value has no position and yields null, not a coordinate.
		if (value == null)
			return null;
		AAbstractBeamPosition beamOffsetStart = m_aLane.getStartValue();
		float modelingSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
		long requestedTime = ((ADate)value).getTime();
		// A weekend date moves to the next working day only when the object is weekend aware and
		// that day's position is still inside the lane cell.
		if (includeNonWorkingTimes && 
				ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language) &&
				ConverterHelper.isPositionTimeVisible(m_objOcc, ConverterHelper.getNextWorkingDate(requestedTime), m_aLane)) {
			requestedTime = ConverterHelper.getNextWorkingDate(requestedTime);
		}
		//Symbols whose position but not dimension is attribute controlled are placed at midday
		boolean isPositionAttributeControlledForThisSymbol = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(m_aLane, m_objOcc.getSymbolNum());
		boolean isDimensionAttributeControlledForThisSymbol = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(m_aLane, m_objOcc.getSymbolNum());
		if(isPositionAttributeControlledForThisSymbol && !isDimensionAttributeControlledForThisSymbol){
			requestedTime += 12 * 60 * 60 * 1000L;
		}
		
		// The coordinate is the start position plus the distance from the lane start value in
		// hours, scaled by the space per hour.
		return m_aLane.getStartPosition()  +  
		new AAbsoluteTimeBeamPosition(requestedTime).minus(beamOffsetStart).toLogicalModelCoordinate(modelingSpacePerAttributeValue);

	}

	@Override
	public ADate getObjectForAttributeValue (IDesignerAttrDef designerAttrDef, IAttributeMethod attributeMethod) {
		return ((IDesignerAttrDateDef)designerAttrDef).getDesigerValue();
	}

	@Override
	public Integer getDimensionForAttributeValue (Object value, long endPosition, boolean includeNonWorkingTimes) {
		throw new IllegalStateException("can not use a Date value to determine a dimension");
	}

	@Override
	public long getPositionStartEffectiveWithInputOnlyWorkingDays(int nStart, int nLength) {
		
		// Both ends are read with nice rounding but without day snapping or symbol centring.
		long startTime = ((ADate) this.getAttributeValueForPosition(nStart, true, false, false)).getTime();
		long endTime = ((ADate) this.getAttributeValueForPosition(nStart + nLength, true, false, false)).getTime();
		
		long delay = 0;
		if (ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)) {
		
			// The + 1 ms makes the span end-inclusive when the weekend delay is counted.
			delay = ConverterHelper.getDelayDueToNonWorkingTimes(startTime, endTime - startTime + 1);
		}
		
		// If adding the delay would move past the lane cell, the result falls back to the start
		// date's coordinate, with no delay.
		if (ConverterHelper.isPositionTimeVisible(m_objOcc, endTime + delay, m_aLane) == false) {
			// move assumed too far
			delay = 0;
			endTime = startTime;
		}
		return this.getPositionForAttributeValue(new ADate(endTime + delay), false);
	}

	@Override
	public long getPositionDifferenceOnlyWorkingDays(int draggedNewPositionLeft, int draggedNewPositionRight) {
		
		// Both drag edges are snapped to full GMT days, since day snapping replaces the
		// nice-rounded value inside getAttributeValueForPosition.
		long startTimestampMillis = ((ADate) this.getAttributeValueForPosition(draggedNewPositionLeft, true, true, false)).getTime();
		long endTimestampMillis = ((ADate) this.getAttributeValueForPosition(draggedNewPositionRight, true,true, false)).getTime();
		if (ConverterHelper.isPositionTimeVisible(m_objOcc, endTimestampMillis, m_aLane) == false) {
			return 0;
		}
		

		// Only the working-day part of the span counts for weekend-aware objects; for other
		// objects the raw span is used.
		long effectiveDuration = ConverterHelper.getEffectiveWorkingTimes( Math.min(startTimestampMillis, endTimestampMillis), Math.abs(endTimestampMillis -	startTimestampMillis));

		if (ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language) == false) {
			effectiveDuration = Math.abs(endTimestampMillis - startTimestampMillis);
		}
		
		// The result is a coordinate difference from the left edge's date, negative when the right
		// edge lies before it. Any midday offset is added to both terms and so cancels.
		if (startTimestampMillis < endTimestampMillis)
			return this.getPositionForAttributeValue(new ADate(startTimestampMillis + effectiveDuration), false) - this.getPositionForAttributeValue(new ADate(startTimestampMillis), false);
		else
			return (this.getPositionForAttributeValue(new ADate(startTimestampMillis - effectiveDuration), false) - this.getPositionForAttributeValue(new ADate(startTimestampMillis), false));
	}
	
	@Override
	public Object getAttributeValueForPosition(int nPosition, boolean roundNice, boolean startOfDayCallFromDurationAndCheckPos, boolean considerAttributeControlledForSymbol) {

		// For symbols whose position alone is attribute controlled, and with minor interval 5653,
		// the coordinate snaps to the centre of the nearest separator and day snapping is switched
		// off.
		if (considerAttributeControlledForSymbol) {
			boolean isPositionAttributeControlledForThisSymbol = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(m_aLane, m_objOcc.getSymbolNum());
			boolean isDimensionAttributeControlledForThisSymbol = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(m_aLane, m_objOcc.getSymbolNum());
			if(isPositionAttributeControlledForThisSymbol && !isDimensionAttributeControlledForThisSymbol && AUtilsHelper.safeEquals(m_aLane.getMinorInterval(), 5653) ){
				int startPosition = AAttributeBasedModelingHelper.getCenterOfNearestSeparatorCoordinate(m_aLane, m_objOcc, nPosition);
				nPosition = startPosition;
				startOfDayCallFromDurationAndCheckPos = false;
			}
		}
		
		AAbsoluteTimeBeamPosition dateObject = ((AAbsoluteTimeBeamPosition) m_aLane.getStartValue()).getNewPosition(
				nPosition - m_aLane.getStartPosition(),  m_aLane.getModelingSpacePerAttributeValue());
		
		long n8TempValue = dateObject.getMilliseconds();
		// Nice rounding uses nPosition as the target coordinate that each rounding step must stay
		// within one unit of.
		if (roundNice) {
			// real rounding to nice values
			n8TempValue = ConverterHelper.roundTimestampDateToNiceValues(nPosition, n8TempValue, m_aLane);
		} 
		if (startOfDayCallFromDurationAndCheckPos) {
			// Day snapping starts from the unrounded milliseconds, so it discards any nice
			// rounding done above.
			n8TempValue = ConverterHelper.roundToFullDays(dateObject.getMilliseconds());
		}
		// The weekend shift, like the symbol centring, applies only when
		// considerAttributeControlledForSymbol is set and the shifted day is still visible.
		if (considerAttributeControlledForSymbol && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language) && ConverterHelper.isPositionTimeVisible(m_objOcc, ConverterHelper.getNextWorkingDate(n8TempValue), m_aLane)) {
				n8TempValue = ConverterHelper.getNextWorkingDate(n8TempValue);
		}
		return new ADate(n8TempValue);
	}

	@Override
	public Object getAttributeValueForDimension(int attrDimension, int maximalValue, boolean includeNonWorkingTimes) {
		// Returns a Long: the dimension divided by the space per attribute value, truncated toward
		// zero; 25 units at 10 per hour give 2.
		return (long) (attrDimension / m_aLane.getModelingSpacePerAttributeValue());
	}

	public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object objectForAttributeValue) {
		long millis = ((ADate) objectForAttributeValue).getTime();
		return new AAbsoluteTimeBeamPosition(millis);
		
	}
	
	
}
