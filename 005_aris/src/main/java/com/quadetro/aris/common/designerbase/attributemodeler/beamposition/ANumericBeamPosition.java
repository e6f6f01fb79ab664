/*
 * Represents a plain numeric axis value that is stored unchanged and shifted by drawing offsets
 * divided by the space per value unit.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.beamposition;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;

public class ANumericBeamPosition extends AAbstractBeamPosition {

	
	public ANumericBeamPosition(double numericValue) {
		super(numericValue);
	}

	@Override
	public AAbstractBeamPosition minus(	AAbstractBeamPosition beamPosition) {
		// Because of the cast, the argument must also be numeric; a time position here throws
		// ClassCastException.
		return new ANumericBeamPosition(this.getDouble() - ((ANumericBeamPosition)beamPosition).getDouble());
	}

	@Override
	public ANumericBeamPosition getNewPosition(int logicalModelPositionOffset,	float spaceBetweenAttributeValues) {
		double logicalValueRepresentationOffset = logicalModelPositionOffset / spaceBetweenAttributeValues;
		double newValue = this.m_doubleRepresentation + logicalValueRepresentationOffset;
		return new ANumericBeamPosition(newValue);  
	}

	
	
}
