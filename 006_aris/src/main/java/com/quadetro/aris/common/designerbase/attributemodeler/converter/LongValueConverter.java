/*
 * Maps whole-number attribute values held as Long onto lane positions and lengths and back. It
 * uses the start value, start position and modeling-space scale that the lane supplies on every
 * call. Rounding differs by direction: a value's length and a position's value are both truncated,
 * while a length's value is rounded to the nearest whole number. Null values map to null positions
 * and null lengths.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Handler for the Number typed attribute.
 */
@SuppressWarnings({"ClassWithoutLogger", "ClassNamePrefixedWithPackageName"})
class LongValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

    /**
     * Creates a new long converter operating on the given lane.
     *
     * @param a the {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    public LongValueConverter(final IAttributeBasedModellingAccess a) {
        super(a);
    }

    public Long getAttributeValueForPosition(final int logicalCoord, final boolean neg) {
        final ANumericBeamPosition startPos = (ANumericBeamPosition) m_aLane.getStartValue();
        float modelingSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The (long) cast truncates toward zero, so 7.9 becomes 7 and -7.9 becomes -7.
        return (long) startPos.getNewPosition(logicalCoord - m_aLane.getStartPosition(), modelingSpacePerAttributeValue).getDouble();
    }

    public Long getAttributeValueForDimension(final int logicalLength,
                                               final int vertPos,
                                               final boolean neg) {
        // This is Math.round on a float. Length 25 at 10 units per value gives 2.5, which rounds
        // to 3. getDimensionForAttributeValue then maps 3 back to 30, so such a length does not
        // survive a round trip.
        return (long) Math.round((float) logicalLength / m_aLane.getModelingSpacePerAttributeValue());
    }

    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(final Object attributeValue) {
        final Long d = (Long) attributeValue;
        return new ANumericBeamPosition(d.doubleValue());
    }

    @Override
    public Long getObjectForAttributeValue(final IDesignerAttrDef od, final IAttributeMethod am) {
        // The stored designer value is cast to long, so the result is always a Long.
        return (long) ((IDesignerAttrLongDef) od).getDesignerValue();
    }

    @Override
    public Integer getDimensionForAttributeValue(final Object val, final boolean add) {
        if(val == null){
            return null;
        }
        final long longVal = (Long) val;
        float modSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The float product is truncated: 3 at 2.5 units per value gives 7.5, which becomes 7.
        return (int) (longVal * modSpacePerAttributeValue);
    }

    @Override
    public Integer getPositionForAttributeValue(final Object value) {
        if(value == null){
            return null;
        }
        final ANumericBeamPosition absCoord = new ANumericBeamPosition(((Long)value).doubleValue());
        final ANumericBeamPosition startVal = (ANumericBeamPosition) m_aLane.getStartValue();
        int startPos = m_aLane.getStartPosition();
        float modSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The lane's start value must be an ANumericBeamPosition. The value's offset from it is
        // scaled into logical units and shifted by the start position.
        return startPos + absCoord.minus(startVal).toLogicalModelCoordinate(modSpacePerAttributeValue);
    }
}
