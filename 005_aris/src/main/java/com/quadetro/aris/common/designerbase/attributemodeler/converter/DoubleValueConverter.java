/*
 * Converts plain double attribute values to and from lane geometry. A value's position is its
 * offset from the lane's start value, scaled by the lane's modeling space per attribute value and
 * added to the lane's start position. A dimension is the value times that same factor. Each method
 * reads these lane settings on every call rather than caching them. The two working-day methods
 * only throw IllegalStateException, so callers must not use them for this kind of value.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

class DoubleValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

	public DoubleValueConverter(IAttributeBasedModellingAccess access) {
		super(access);
	}
	
	/**
	 * Turns the offset from the lane start position into a value by letting the lane's start value
	 * step forward by that offset; the lane's start value must be an ANumericBeamPosition or the
	 * cast fails.
	 */
	public Double getAttributeValueForPosition(int position, boolean weekendAware, boolean beginning, boolean end) {
		final ANumericBeamPosition startOfLane = (ANumericBeamPosition) m_aLane.getStartValue();
		ANumericBeamPosition newObjectPosition = startOfLane.getNewPosition(position - m_aLane.getStartPosition(), m_aLane.getModelingSpacePerAttributeValue());
		return newObjectPosition.getDouble();
	}
	
	public Double getAttributeValueForDimension(int dimension, int positionOfObject, boolean weekendAware) {
		// especially for the value object the time conversion works not, so we
		// create it directly
		final Double value = new Double(dimension / m_aLane.getModelingSpacePerAttributeValue());
		return value;
	}

	public AAbstractBeamPosition getDoubleRepresentationForPositionObject(Object positionObject) {
		final Double value=(Double) positionObject;
		return new ANumericBeamPosition(value);
	}
	
	private int getDimension(final Double value) {
		final float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
		// Rounds to the nearest coordinate, so 2.5 with a factor of 40 gives 100, and 0.26 with a
		// factor of 10 gives 2.6 and thus 3.
		int dimension = (int) Math.round(value.doubleValue() * modelingCoordinateSpacePerAttributeValue);
		return dimension;
	}

	private int getPosition(final Double value) {
		final AAbstractBeamPosition startValue = m_aLane.getStartValue();
		ANumericBeamPosition position = new ANumericBeamPosition(value);
		final float modelingCoordinateSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
		final int laneStartPosition = m_aLane.getStartPosition();
		// Inverse of getAttributeValueForPosition: the difference from the lane's start value is
		// converted to model coordinates and shifted by the lane start position.
		int result = laneStartPosition + position.minus(startValue).toLogicalModelCoordinate(modelingCoordinateSpacePerAttributeValue);
		
		return result;
	}

	public Double getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod method) {
		IDesignerAttrDoubleDef attr = (IDesignerAttrDoubleDef) attrDef;
		return attr.getDesignerValue();
	}

	public long getPositionDifferenceOnlyWorkingDays(int position_Target, int position_Start) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}
	
	public long getPositionStartEffectiveWithInputOnlyWorkingDays(int position_Start, int input) {
		throw new IllegalStateException("can not use periods to determine a positon");
	}
	
	public Integer getDimensionForAttributeValue(Object value, long startWorking, boolean weekendAware) {
		// A null value means the attribute is unset; it is passed on as null rather than as a zero
		// dimension.
		if (value == null)
			return null;
		Double longValue = (Double) value;
		return getDimension(longValue);
	}
	
	public Integer getPositionForAttributeValue(Object value, boolean weekendAware) {
		if (value == null)
			return null;
		Double longValue = (Double) value;
		return getPosition(longValue);
	}

}
