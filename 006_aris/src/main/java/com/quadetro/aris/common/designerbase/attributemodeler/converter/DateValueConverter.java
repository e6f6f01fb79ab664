/*
 * Maps Date attribute values onto the lane's horizontal axis and back. Each call reads the lane's
 * start value, start position and modeling space per attribute value afresh, so the converter
 * follows later changes to the lane's scale. A date becomes the start position plus its time
 * offset from the start value, converted into logical units. A position becomes a date that is
 * snapped to the nearest midnight GMT. A date cannot give a length, so length conversion only runs
 * from a length to a plain number.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDateDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Handler for the Date typed attribute.
 */
@SuppressWarnings({"ClassWithoutLogger", "ClassNamePrefixedWithPackageName"})
class DateValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

    /**
     * Creates a new Date converter operating on the given lane.
     *
     * @param a the {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    public DateValueConverter(final IAttributeBasedModellingAccess a) {
        super(a);
    }

    @Override
    public Integer getPositionForAttributeValue(final Object value) {
        // A null value has no position. Any other value must be an ADate, otherwise the cast
        // throws ClassCastException.
        if (value == null) return null;

        final AAbstractBeamPosition startVal = m_aLane.getStartValue();
        final int startPos = m_aLane.getStartPosition();
        final float modSpacePerAttrVal = m_aLane.getModelingSpacePerAttributeValue();
        final long msVal = ((ADate) value).getTime();
        return startPos +
               (new AAbsoluteTimeBeamPosition(msVal)).minus(startVal).
                       toLogicalModelCoordinate(modSpacePerAttrVal);
    }

    @Override
    public ADate getObjectForAttributeValue(final IDesignerAttrDef od,
                                           final IAttributeMethod am) {
        return ((IDesignerAttrDateDef) od).getDesigerValue();
    }

    @Override
    public Integer getDimensionForAttributeValue(final Object val, final boolean add) {
        // Always throws, so this converter can never be used to turn a value into a length.
        throw new IllegalStateException("can not use a Date value to determine a dimension");
    }

    @Override
    public Object getAttributeValueForPosition(final int logicalCoord, final boolean neg) {
        final AAbstractBeamPosition startValue = m_aLane.getStartValue();
        final int startPos = m_aLane.getStartPosition();
        final float modSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
        // The lane's start value must be an AAbsoluteTimeBeamPosition, otherwise the cast throws.
        // The coordinate is first made relative to the lane's start position and then turned back
        // into an absolute time.
        final AAbsoluteTimeBeamPosition baseType =
                ((AAbsoluteTimeBeamPosition) startValue).getNewPosition(logicalCoord - startPos,
                        modSpacePerAttributeValue);
        return new ADate(roundToFullDays(baseType.getMilliseconds()));
    }

    /**
     * Set the time part to 0. If the hour of the day is 13 or later then the result will be the next day at 0:00.
     *
     * @param time the time in milliseconds including the time of the day (GMT).
     *
     * @return the time rounded to the day of the given time.
     */
    private long roundToFullDays(final long time) {
        // GMT fixes the day boundaries, so rounding does not depend on the default time zone of
        // the JVM.
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTimeInMillis(time);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Only hours above 12 round up, so 12:59 stays on the same day. On day 31 of a month,
        // 13:00 gives day 32, which the lenient default Calendar rolls over into day 1 of the next
        // month.
        if(cal.get(Calendar.HOUR_OF_DAY) > 12){
            day += 1;
        }
        // Clearing drops the hour, minute, second and millisecond fields, so only year, month and
        // day set the result.
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        return cal.getTimeInMillis();
    }

    @Override
    public Object getAttributeValueForDimension(final int logicalLength,
                                               final int vertPos,
                                               final boolean neg) {
        // Returns a Long count of attribute units, not an ADate. The float quotient is truncated:
        // length 100 at 8 units per value gives 12.5, which becomes 12.
        return (long) ((float) logicalLength / m_aLane.getModelingSpacePerAttributeValue());
    }

    @Override
    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(final Object attributeValue) {
        // There is no null check here, unlike getPositionForAttributeValue, so a null value throws
        // NullPointerException.
        final long msVal = ((ADate) attributeValue).getTime();
        return new AAbsoluteTimeBeamPosition(msVal);
    }
}
