/*
 * Converts between timestamp attribute values and positions on the lane held in the inherited
 * m_aLane. getPositionForAttributeValue turns an ATimeStamp into a position through
 * ConverterHelper, and getAttributeValueForPosition does the reverse from the lane's start value
 * and scale. In dragging mode both directions can move the time to the next working date, and both
 * can pin it to noon when the symbol's position, but not its dimension, is attribute controlled.
 * The working-day methods read both ends through getAttributeValueForPosition, adjust the time
 * span, then map it back through getPositionForAttributeValue.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

class TimestampValueConverter extends AbstractValueConverter implements IValue2PositionConverter
{
    private IDesignerObjDef m_objDef;
    private IDesignerObjOcc m_objOcc;
    private IDesignerLanguage m_language;

    public TimestampValueConverter(IAttributeBasedModellingAccess accessIfc, IDesignerObjOcc objOcc,
        IDesignerLanguage language)
    {
        super(accessIfc);
        m_objOcc = objOcc;
        // The definition is taken from the occurrence, so objOcc must not be null here.
        m_objDef = objOcc.getDesignerObjDef();
        m_language = language;
    }

    @Override
    public Integer getPositionForAttributeValue(Object value, boolean isDraggingMode)
    {
        if (value == null)
        {
            return null;
        }

        // Any non-null value must be an ATimeStamp, or this cast throws ClassCastException.
        long millis = ((ATimeStamp) value).getTime();

        // The next working date is used only when the lane would show it, so a drag never lands on
        // a hidden time.
        if (isDraggingMode && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)
            && ConverterHelper.isPositionTimeVisible(m_objOcc, ConverterHelper.getNextWorkingDate(millis), m_aLane))
        {
            millis = ConverterHelper.getNextWorkingDate(millis);
        }

        if (isDraggingMode == true)
        {
            boolean isPositionControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            boolean isDimensionControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            if (isPositionControlled && !isDimensionControlled)
            {
                // 12 * 3600000 is 43,200,000 ms, which is 12 hours and fits in an int. Adding it
                // to the value from onlyFullDays gives noon, matching the noon rule in
                // getAttributeValueForPosition.
                millis = ConverterHelper.onlyFullDays(millis) + (12 * 3600000);
            }
        }

        return ConverterHelper.getPositionForMillis(millis, m_aLane);
    }

    @Override
    public ATimeStamp getObjectForAttributeValue(IDesignerAttrDef attrDef, IAttributeMethod attrMethod)
    {
        // attrDef must be a timestamp definition, or the cast fails.
        return ((IDesignerAttrTimestampDef) attrDef).getDesignerValue();
    }

    @Override
    public Integer getDimensionForAttributeValue(Object value, long r, boolean s)
    {

        // Timestamps only give positions; each call throws, whatever the arguments.
        throw new IllegalStateException("can not use a Date value to determine a dimension");
    }

    @Override
    public long getPositionStartEffectiveWithInputOnlyWorkingDays(int positionStart, int dimensionX)
    {
        // Both ends are read with snap-to-grid applied, but without full-day rounding or dragging
        // rules.
        long millisStart = ((ATimeStamp) getAttributeValueForPosition(positionStart, true, false, false)).getTime();
        long millisEnd = ((ATimeStamp) getAttributeValueForPosition(positionStart + dimensionX, true, false, false)).getTime();

        long millisDueToHolidays = 0;
        if (ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language))
        {
            // The span passed to the helper is inclusive, end - start + 1 ms. The delay it returns
            // is added to the end, so the working time inside the span is kept.
            millisDueToHolidays = ConverterHelper.getDelayDueToNonWorkingTimes(millisStart, (millisEnd - millisStart + 1));
        }

        if (!ConverterHelper.isPositionTimeVisible(m_objOcc, (millisEnd + millisDueToHolidays), m_aLane))
        {
            // the end is not visible => decrease the dimension to 0
            millisEnd = millisStart;
            millisDueToHolidays = 0;
        }

        // The result is the position of the shifted end time, or of the start when the end was
        // collapsed above.
        return getPositionForAttributeValue(new ATimeStamp(millisEnd + millisDueToHolidays), false).intValue();
    }

    /**
     * Returns the position difference between the two positions; for weekend aware objects only working times are
     * counted.
     */
    @Override
    public long getPositionDifferenceOnlyWorkingDays(int fromPositionInclusive, int toPositionExclusive)
    {
        // Both ends are snapped and rounded to full days, so the difference is counted in
        // whole-day steps.
        long fromTime = ((ATimeStamp) getAttributeValueForPosition(fromPositionInclusive, true, true, false)).getTime();
        long fromToTime = ((ATimeStamp) getAttributeValueForPosition(toPositionExclusive, true, true, false)).getTime();

        // A target time outside the visible range counts as no difference at all.
        if (!ConverterHelper.isPositionTimeVisible(m_objOcc, fromToTime, m_aLane))
        {
            return 0;
        }

        long millisDueToHolidays;

        // The earlier time and the absolute span are used, so the working-time figure does not
        // depend on the direction.
        millisDueToHolidays = ConverterHelper.getEffectiveWorkingTimes(Math.min(fromTime, fromToTime),
            Math.abs(fromToTime - fromTime));

        if (!ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language))
        {
            // Objects that are not weekend aware count the raw span, which replaces the
            // working-time result.
            millisDueToHolidays = Math.abs(fromToTime - fromTime);
        }

        // Both positions are measured from fromTime. Going forward adds the span and going
        // backward subtracts it, so the sign of the result follows the direction.
        if (fromTime < fromToTime)
        {
            return getPositionForAttributeValue(new ATimeStamp(fromTime + millisDueToHolidays), false).intValue()
                - getPositionForAttributeValue(new ATimeStamp(fromTime), false).intValue();
        }
        else
        {
            return getPositionForAttributeValue(new ATimeStamp(fromTime - millisDueToHolidays), false).intValue()
                - getPositionForAttributeValue(new ATimeStamp(fromTime), false).intValue();
        }
    }

    @Override
    public Object getAttributeValueForPosition(int position, boolean applySnapToGrid, boolean applyFullDays,
        boolean isDraggingMode)
    {
        // The lane's start value must be an AAbsoluteTimeBeamPosition. The offset from the lane's
        // start position is scaled by the modeling space per attribute value.
        AAbsoluteTimeBeamPosition beamPosition = (AAbsoluteTimeBeamPosition) m_aLane.getStartValue();
        AAbsoluteTimeBeamPosition newPosition = beamPosition.getNewPosition(
            position - m_aLane.getStartPosition(), m_aLane.getModelingSpacePerAttributeValue());
        long millis = newPosition.getMilliseconds();

        if(applySnapToGrid)
        {
            // Snapping gets the raw position as well as the time.
            millis = ConverterHelper.roundTimestampDateToNiceValues(position, millis, m_aLane);
        }

        if (isDraggingMode == true)
        {
            boolean isPositionControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            boolean isDimensionControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            if (isPositionControlled && !isDimensionControlled)
            {
                // assumes noon as start time
                millis = ConverterHelper.onlyFullDays(millis) + (12 * 3600000);
                // Full-day rounding is turned off so that the noon time set above is kept.
                applyFullDays = false;
            }
        }

        if (applyFullDays)
        {
            // Rounding starts again from the beam's raw milliseconds, so when it runs it replaces
            // any snapped value.
            millis = ConverterHelper.roundToFullDays(newPosition.getMilliseconds());
        }

        if (isDraggingMode == true && ConverterHelper.isWeekendAwareObject(m_objDef, m_aLane, m_language)
            && ConverterHelper.isPositionTimeVisible(m_objOcc, ConverterHelper.getNextWorkingDate(millis), m_aLane))
        {
            millis = ConverterHelper.getNextWorkingDate(millis);
            boolean isPositionControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            boolean isDimensionControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(m_aLane,
                m_objOcc.getSymbolNum());
            if (isPositionControlled && !isDimensionControlled)
            {
                // assumes noon as start time
                millis = ConverterHelper.onlyFullDays(millis + 1) + (12 * 3600000);
            }
        }
        return new ATimeStamp(millis);
    }

    @Override
    public Object getAttributeValueForDimension(int dimension, int originPosition, boolean applySnapToGrid)
    {
        // the dimension is stored independently of the start value
        long value = (long) (dimension / m_aLane.getModelingSpacePerAttributeValue());
        return value;
    }

    @Override
    public AAbsoluteTimeBeamPosition getDoubleRepresentationForPositionObject(Object positionObject)
    {
        // Wraps the timestamp's milliseconds as a beam position for numeric comparison.
        long time = ((ATimeStamp) positionObject).getTime();
        return new AAbsoluteTimeBeamPosition(time);
    }
}
