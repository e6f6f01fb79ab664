/*
 * Labels a numeric axis with each value's non-negative remainder modulo the next step size.
 * Section starts come from AContinousNumericLabelingStyle.getSection, with direction 0 for the
 * current section and 1 for the next. No section is ever filled.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AModuloPositiveLabelingStyle extends ALabelingStyle
{

    public AModuloPositiveLabelingStyle()
    {
        super(ALabelingStyleEnum.NumberGeneralModulo);
    }

    @Override
    public String getLabel(AAbstractBeamPosition beamPosition, AAbstractBeamPosition origin, Float nextStepSize,
        Float currentStepSize, boolean isNextSection)
    {
        // The label depends only on the position and nextStepSize; origin, currentStepSize and
        // isNextSection play no part.
        ANumericBeamPosition tmpModuloPosition = (ANumericBeamPosition) beamPosition;

        // nextStepSize must not be null, because it is unboxed here. For example, 12 with a step
        // of 5 gives "2.0", and -12 gives "3.0".
        double remainder = tmpModuloPosition.getDouble() % nextStepSize;
        if (remainder < 0)
        {
            // Adding the step once brings any negative Java remainder into the range [0, step).
            remainder += nextStepSize;
        }
        return Double.toString(remainder);
    }

    @Override
    public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize)
    {
        return AContinousNumericLabelingStyle.getSection(value, origin, isNextSectionStart, nextDateStepSize,
            currentDateStepSize, 1);
    }

    @Override
    public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize)
    {
        return AContinousNumericLabelingStyle.getSection(value, origin, isNextSectionStart, nextDateStepSize,
            currentDateStepSize, 0);
    }

    @Override
    public Color getSectionFillColor(AAbstractBeamPosition position, boolean isNextSectionStart, Float stepSize)
    {
        return null;
    }

}
