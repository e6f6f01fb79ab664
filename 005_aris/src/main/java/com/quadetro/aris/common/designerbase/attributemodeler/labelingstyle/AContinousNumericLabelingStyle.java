/*
 * A labeling style for a plain numeric axis. The label is the value's own string form. Section
 * starts are multiples of the step counted from the origin, and the modulo and abstract-date
 * styles use the same static getSection for this. Sections are never filled.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AContinousNumericLabelingStyle extends ALabelingStyle
{

    public AContinousNumericLabelingStyle()
    {
        super(ALabelingStyleEnum.NumberGeneralContinously);
    }

    @Override
    public String getLabel(AAbstractBeamPosition value, AAbstractBeamPosition origin, Float nextStepSize,
        Float currentStepSize, boolean isNextSection)
    {
        // String.valueOf gives the beam position's toString, or "null" for a null value.
        return String.valueOf(value);
    }

    @Override
    public Color getSectionFillColor(AAbstractBeamPosition position, boolean isNextSectionStart, Float stepSize)
    {
        return null;
    }

    @Override
    public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize)
    {
        return getSection(value, origin, isNextSectionStart, nextDateStepSize, currentDateStepSize, 1);
    }

    @Override
    public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize)
    {
        return getSection(value, origin, isNextSectionStart, nextDateStepSize, currentDateStepSize, 0);
    }

    /**
     * Snaps value to the step multiple counted from origin at or below it, then moves direction
     * steps further. Example: origin 0, step 10, value 23 or 27 gives floor = 2; direction 0
     * returns 20 and direction 1 returns 30.
     */
    public static AAbstractBeamPosition getSection(AAbstractBeamPosition value, AAbstractBeamPosition origin,
        boolean isNextSectionStart, Float nextStepSize, Float currentStepSize, int direction)
    {

        ANumericBeamPosition tmpValue = (ANumericBeamPosition) value;
        ANumericBeamPosition numericOrigin = (ANumericBeamPosition) origin;

        // With no step size at all, the value is returned unchanged.
        if ((nextStepSize == null) && (currentStepSize == null))
        {
            return value;
        }

        Float stepSize;
        if (isNextSectionStart)
        {
            stepSize = nextStepSize;
        }
        else
        {
            stepSize = currentStepSize;
        }
        // A missing step for the requested level also leaves the value unchanged.
        if (stepSize == null)
        {
            return tmpValue;
        }

        double doubleValue = stepSize.doubleValue();
        // Math.floor rounds negative offsets down. For example, with origin 0 and step 10, value
        // -3 gives floor(-0.3) = -1, so direction 0 returns -10 and direction 1 returns 0.
        long nearestTick = (long) Math.floor((tmpValue.getDouble() - numericOrigin.getDouble()) / doubleValue) + direction;
        return new ANumericBeamPosition(numericOrigin.getDouble() + (nearestTick * doubleValue));
    }

}
