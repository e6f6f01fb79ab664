/*
 * Bundles new settings for an attribute-based modelling lane in public final fields that are set
 * once by a constructor. One constructor takes each value directly. The other copies the current
 * values of an IAttributeBasedModellingAccess, giving a snapshot that a caller can compare against
 * or use as a starting point.
 */
package com.quadetro.aris.common.designerbase.attributemodeler;

import com.quadetro.aris.common.datatypes.APair;

import java.util.Map;

/**
 * A struct containing the new settings for an attribute based modelling lane.
 */
public final class SetLanePropertiesParameter {
	
	public final AAbstractBeamPosition m_newStartValue;
	public final AAbstractBeamPosition m_newEndValue;
	public final Float m_newMajorInterval;
	public final Float m_newMinorInterval;
	/**
	 * Declared as Number so that it can hold the float scaling value from the access as well as
	 * values of other numeric types passed to the first constructor.
	 */
	public final Number m_newScalingValue;
	/**
	 * Keyed by Integer, with a pair of Booleans per entry. The copying constructor fills it from
	 * the position and dimension symbols.
	 */
	public final Map<Integer, APair<Boolean, Boolean>> m_symbolTableValues;
	
	public SetLanePropertiesParameter(AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, Float newMajorInterval, Float newMinorInterval, Number newScalingValue, Map<Integer, APair<Boolean, Boolean>> symbolTableValues) {
		m_newStartValue = newStartValue;
		m_newEndValue = newEndValue;
		m_newMajorInterval = newMajorInterval;
		m_newMinorInterval = newMinorInterval;
		m_newScalingValue = newScalingValue;
		m_symbolTableValues = symbolTableValues;
	}
	
	/**
	 * Create a parameter object with the current values of the given access.
	 */
	public SetLanePropertiesParameter(IAttributeBasedModellingAccess iAttributeBasedModellingAccess) {
		m_newStartValue = iAttributeBasedModellingAccess.getStartValue();
		m_newEndValue = iAttributeBasedModellingAccess.getEndValue();
		m_newMajorInterval = iAttributeBasedModellingAccess.getMajorInterval();
		m_newMinorInterval = iAttributeBasedModellingAccess.getMinorInterval();
		// The primitive float is autoboxed to a Float here, so this field is never null when built
		// from an access.
		m_newScalingValue = iAttributeBasedModellingAccess.getModelingSpacePerAttributeValue();
		// The helper derives the symbol map from the access's position and dimension symbol lists,
		// and this object stores the map it returns as is.
		m_symbolTableValues = AAttributeBasedModelingHelper.getPositionAndDimensionSymbols(iAttributeBasedModellingAccess);
	}
}
