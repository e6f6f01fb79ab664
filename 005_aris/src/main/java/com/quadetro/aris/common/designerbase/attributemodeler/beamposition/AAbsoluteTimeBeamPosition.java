/*
 * Represents a point on a time axis as fractional hours since the epoch, converting to and from
 * UTC milliseconds so that positions can be subtracted and shifted by drawing offsets.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.beamposition;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;

public class AAbsoluteTimeBeamPosition extends AAbstractBeamPosition {

	public AAbsoluteTimeBeamPosition( long milliseconds) {
		// The stored value is in hours: 5400000 ms becomes 1.5.
		super(milliseconds/ 3600000.0D);
	}
	
	/**
	 * Return the real UTC milliseconds
	 */
	public long getMilliseconds() {
		return toMS(m_doubleRepresentation);
	}
	
	private long toMS(double hours) {
		return Math.round(hours * 3600000.0D);
	}

	@Override
	public AAbstractBeamPosition minus(	AAbstractBeamPosition beamPosition) {
		return new AAbsoluteTimeBeamPosition(getMilliseconds() - ((AAbsoluteTimeBeamPosition)beamPosition).getMilliseconds());
	}

	@Override
	public AAbsoluteTimeBeamPosition getNewPosition(int logicalModelPositionOffset,	float spaceBetweenAttributeValues) {
		// With an offset of 20 and 10 units per hour, 2.0 hours are added; toMS then rounds the
		// sum back to whole milliseconds.
		double logicalValueRepresentationOffset = logicalModelPositionOffset / spaceBetweenAttributeValues;
		double newValue = this.m_doubleRepresentation + logicalValueRepresentationOffset;
		return new AAbsoluteTimeBeamPosition(toMS(newValue));
	}

	
	
}
