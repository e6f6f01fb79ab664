/*
 * Base class for the axis labeling styles. Each style gives labels, current and next section
 * starts, and a section fill color for beam positions. getStyle turns a stored int attribute value
 * into a style instance through ALabelingStyleEnum. The constructor is package-private, so
 * subclasses are limited to this package.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;

import java.awt.Color;

public abstract class ALabelingStyle
{

    /**
     * The enum constant each subclass passes up, so a style can report the attribute value it
     * stands for.
     */
    private final ALabelingStyleEnum m_attrValue;

    ALabelingStyle(ALabelingStyleEnum attrValue)
    {
        m_attrValue = attrValue;
    }

    /**
     * Get the labeling style enum value
     * 
     * @return ALabelingStyleEnum m_attrValue
     */
    public ALabelingStyleEnum getAttrValue()
    {
        return m_attrValue;
    }

    /**
     * 
     * @param labelingStyle
     *            attribute value of the labeling style
     * @return ALabelingStyle a instance derived from ALabelingStyle base class
     */
    public static ALabelingStyle getStyle(int labelingStyle)
    {
        // getLabelingStyleImpl creates a new instance on each call. An int that matches no enum
        // constant makes getLabelingStyle return null, so this line then throws
        // NullPointerException.
        return ALabelingStyleEnum.getLabelingStyle(labelingStyle).getLabelingStyleImpl();
    }

    public abstract String getLabel(AAbstractBeamPosition value, AAbstractBeamPosition origin, Float nextStepSize,
        Float currentStepSize, boolean isNextSection);

    public abstract AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize);

    public abstract AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextDateStepSize, Float currentDateStepSize);

    public abstract Color getSectionFillColor(AAbstractBeamPosition position, boolean isNextSectionStart,
        Float stepSize);

}
