/*
 * Maps Number attribute values held as Double onto lane positions and lengths and back. It uses
 * the lane's start value, start position and modeling space per attribute value, read on every
 * call. The two value-to-layout methods return null for null and otherwise delegate to the private
 * getPosition and getDimension helpers. The reverse methods compute directly from the lane values.
 * Lengths are rounded to whole logical units on the way in, but are read back unrounded as
 * doubles.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleDef;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Handler for the Number typed attribute.
 */
@SuppressWarnings({"ClassWithoutLogger", "ClassNamePrefixedWithPackageName"})
class DoubleValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

    /**
     * Creates a new double converter operating on the given lane.
     *
     * @param a the {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    public DoubleValueConverter(final IAttributeBasedModellingAccess a) {
        super(a);
    }

    public Double getAttributeValueForPosition(final int logicalCoord, final boolean neg) {
        // The lane's start value must be an ANumericBeamPosition, otherwise the cast throws. The
        // coordinate is taken relative to the lane's start position before it is scaled back into
        // a value.
        final ANumericBeamPosition startPos = (ANumericBeamPosition) m_aLane.getStartValue();
        float modelingSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        return startPos.getNewPosition(logicalCoord - m_aLane.getStartPosition(), modelingSpacePerAttributeValue).getDouble();
    }

    public Double getAttributeValueForDimension(final int logicalLength,
                                               final int vertPos,
                                               final boolean neg) {
        // There is no rounding here. Length 25 at 10 units per value gives 2.5, the inverse of
        // getDimension. The division runs in float, so float precision limits the result.
        return (double) ((float) logicalLength / m_aLane.getModelingSpacePerAttributeValue());
    }

    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(final Object attributeValue) {
        // The value must be a Double, otherwise the cast throws.
        final Double d = (Double) attributeValue;
        return new ANumericBeamPosition(d);
    }

    private int getDimension(final Double x) {
        final float modSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The product is rounded to the nearest unit. At 10 units per value, 2.5 gives 25 and 2.54
        // also gives 25, so nearby values can share one length.
        return (int) Math.round(x * modSpacePerAttributeValue);
    }

    private int getPosition(final Double x) {
        final AAbstractBeamPosition startVal = m_aLane.getStartValue();
        final ANumericBeamPosition absCoord = new ANumericBeamPosition(x);
        final int startPos = m_aLane.getStartPosition();
        final float modSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The position is the start position plus the value's offset from the start value,
        // expressed in logical units.
        return startPos + absCoord.minus(startVal).
                toLogicalModelCoordinate(modSpacePerAttributeValue);
    }

    @Override
    public Double getObjectForAttributeValue(final IDesignerAttrDef od, final IAttributeMethod am) {
        // The definition must be an IDesignerAttrDoubleDef, otherwise the cast throws.
        return ((IDesignerAttrDoubleDef) od).getDesignerValue();
    }

    public Integer getDimensionForAttributeValue(final Object val, final boolean add) {
        if(val == null){
            return null;
        }
        return getDimension((Double) val);
    }

    public Integer getPositionForAttributeValue(final Object value) {
        if(value == null){
            return null;
        }

        return getPosition((Double) value);
    }
}
