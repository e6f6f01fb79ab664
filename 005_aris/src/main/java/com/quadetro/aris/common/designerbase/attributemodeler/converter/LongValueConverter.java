/*
 * Applies the same lane conversions as the double variant to whole-number attributes. Positions
 * are offsets from the lane start value, scaled by the lane's modeling space per attribute value,
 * and dimensions are values times that factor. Values derived from positions and dimensions are
 * forced to whole numbers and lose their fraction, so converting a coordinate to a value and back
 * may not return the same coordinate. The two working-day methods only throw
 * IllegalStateException.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

class LongValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

	public LongValueConverter(IAttributeBasedModellingAccess access) {
		super(access);
	}

	public Long getAttributeValueForPosition(int position, boolean weekendAware, boolean beginning, boolean end) {
		final ANumericBeamPosition startOfLane = (ANumericBeamPosition) m_aLane.getStartValue();
		ANumericBeamPosition newObjectPosition = startOfLane.getNewPosition(position - m_aLane.getStartPosition(), m_aLane.getModelingSpacePerAttributeValue());
		// The cast truncates toward zero, so 7.9 becomes 7 and -7.9 becomes -7.
		return (long) newObjectPosition.getDouble();
	}

	public Long getAttributeValueForDimension(int dimension, int positionOfObject, boolean weekendAware) {
		// especially for the value object the time conversion works not, so we
		// create it directly
		return (long) Math.round(dimension / m_aLane.getModelingSpacePerAttributeValue());
	}

	public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object positionObject) {
		return new ANumericBeamPosition(((Long) positionObject).doubleValue());
	}

	public Long getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod method) {
		IDesignerAttrLongDef attr = (IDesignerAttrLongDef) attrDef;
		return (long) attr.getDesignerValue();
	}

	public Integer getDimensionForAttributeValue(Object value, long startWorking, boolean weekendAware) {
		if (value == null)
			return null;
		Long longValue = (Long) value;
		final float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
		// Truncates rather than rounds, so value 3 with a factor of 12.5 gives 37.5 and thus 37.
		final int dimension = (int) (longValue * modelingCoordinateSpacePerAttributeValue);
		return dimension;
	}

	public long getPositionDifferenceOnlyWorkingDays(int position_Target, int position_Start) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public long getPositionStartEffectiveWithInputOnlyWorkingDays(int position_Start, int input) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}

	public Integer getPositionForAttributeValue(Object value, boolean weekendAware) {
		if (value == null)
			return null;
		// The value is widened to double so the numeric beam position arithmetic used for double
		// values applies unchanged.
		ANumericBeamPosition position = new ANumericBeamPosition(((Long) value).doubleValue());
		final ANumericBeamPosition startValue = (ANumericBeamPosition) m_aLane.getStartValue();
		final int laneStartPosition = m_aLane.getStartPosition();
		final float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
		int retValue = laneStartPosition + position.minus(startValue).toLogicalModelCoordinate(modelingCoordinateSpacePerAttributeValue);
		return retValue;
	}

}
