/*
 * Labels an axis of plain numbers that stand for abstract dates. Section starts come from
 * AContinousNumericLabelingStyle.getSection, with direction 0 for the current section and 1 for
 * the next. No section is ever filled with a color.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.ANumericBeamPosition;

import java.awt.Color;

public class AAbstractDateLabelingStyle extends ALabelingStyle
{

    public AAbstractDateLabelingStyle()
    {
        super(ALabelingStyleEnum.DateAbstrac);
    }

    @Override
    public String getLabel(AAbstractBeamPosition value, AAbstractBeamPosition origin, Float nextStepSize,
        Float currentStepSize, boolean isNextSection)
    {
        ANumericBeamPosition tmpAbstractDatePosition = (ANumericBeamPosition) value;
        if (isNextSection)
        {
            // stepFactor rescales the distance still left to the next outer tick into current-step
            // units.
            double stepFactor = nextStepSize / currentStepSize;
            double remainder = tmpAbstractDatePosition.getDouble() % nextStepSize;
            // a remainder of 0 counts as a full step
            double overstep = 1 + ((nextStepSize - (Math.abs(remainder == 0.0 ? nextStepSize : remainder))) * stepFactor);
            // Math.round(x * 100) / 100L is long division, so the label is a whole number. For
            // example, 2.567 gives round(256.7) = 257, and 257 / 100 = 2.
            return "" + Math.round(overstep * 100) / 100L;
        }
        else
        {
            // The same whole-number rounding applies to the plain value label.
            return "" + Math.round(tmpAbstractDatePosition.getDouble() * 100) / 100L;
        }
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

    @Override
    public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize)
    {
        return AContinousNumericLabelingStyle.getSection(value, origin, isNextSectionStart, nextDateStepSize,
            currentDateStepSize, 1);
    }

}
