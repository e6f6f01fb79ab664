/*
 * Converts Period attribute values into lengths on the lane and lengths back into periods.
 * Positions are not supported, and every position method throws IllegalStateException. One hour of
 * period maps to the lane's modeling space per attribute value. Both directions share this scale
 * through getDimensionForMS. Reading a length back tries to snap the period to full minutes, then
 * full hours, then full days. Each coarser value is kept only while it still gives the same
 * length.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Handler for the Period typed attribute.
 */
@SuppressWarnings({"ClassWithoutLogger", "ClassNamePrefixedWithPackageName"})
class PeriodValueConverter extends AbstractValueConverter implements IValue2PositionConverter {

    /**
     * Creates a new period converter operating on the given lane.
     *
     * @param a the {@link IAttributeBasedModellingAccess} on which this converter operates.
     */
    public PeriodValueConverter(final IAttributeBasedModellingAccess a) {
        super(a);
    }

    @Override
    public APeriod getObjectForAttributeValue(final IDesignerAttrDef od, final IAttributeMethod am) {
        final APeriod p = ((IDesignerAttrPeriodDef) od).getDesigerValue();
        // A zero period is treated like a missing value and returned as null, so it later gives no
        // length.
        if ((p != null) && (p.getTime() == 0)) {
            return null;
        }
        return p;
    }

    @Override
    public Integer getDimensionForAttributeValue(final Object val, final boolean add) {
        if(val == null){
            return null;
        }
        final APeriod period = (APeriod) val;
        return getDimensionForMS(period.getTime());
    }

    private Integer getDimensionForMS(final long per) {
        // Milliseconds become hours, which are scaled and rounded. For example, 90 minutes is
        // 5,400,000 ms, which gives 1.5 hours and a length of 15 at 10 units per hour.
        final int length = (int) Math.round(per / 3.6E06 * m_aLane.getModelingSpacePerAttributeValue());
        return length;
    }

    public Integer getPositionForAttributeValue(final Object value) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }

    public Object getAttributeValueForPosition(final int logicalCoord, final boolean neg) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }

    public Object getAttributeValueForDimension(final int logicalLength,
                                               final int vertPos,
                                               final boolean neg) {
        // An int divided by a float runs in float. minutes, fullHours and days are the same amount
        // in three units, and fullHours equals hours.
        double hours = logicalLength / m_aLane.getModelingSpacePerAttributeValue();
        final double minutes = hours * 60 * 60 / 60;
        final double fullHours = minutes / 60;
        final double days = fullHours / 24;
        long minute = Math.round(minutes);
        long hour = Math.round(fullHours);
        long day = Math.round(days);

        minute = minute * 60L * 1000L;
        hour = hour * 60L * 60L * 1000L;
        day = day * 24L * 60L * 60L * 1000L;

        // snap to full minutes, hours or days as long as the length stays the same
        if (getDimensionForMS(minute) == logicalLength) {
            // The minute-rounded period gives the same length, so it replaces the raw value before
            // the coarser units are tried.
            hours = minute / 3.6E06F;
            // Hours are tried only after minutes matched, and days only after hours matched. At
            // 0.1 units per hour and length 5, hours is 50: 3000 minutes and 50 hours both give 5.
            // 2 days is 48 hours, which gives 4.8 and rounds to 5, so the result is 48 hours. At
            // 10 units per hour and length 15, 90 minutes matches, but 2 hours gives 20, so 1.5
            // hours stays.
            if (getDimensionForMS(hour) == logicalLength) {
                hours = hour / 3.6E06F;
                if (getDimensionForMS(day) == logicalLength) {
                    hours = day / 3.6E06F;
                }
            }
        }

        // The chosen hours are turned back into milliseconds and rounded, so 1.5 hours gives
        // 5,400,000.
        return new APeriod(Math.round(hours * 3.6E06));
    }

    public AAbstractBeamPosition getDoubleRepresentationForPositionObject(final Object attributeValue) {
        throw new IllegalStateException("can not use periods to determine a positon");
    }
}
