package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

/**
 * Maps stored attribute values to labeling styles. The int values must stay unique, because lookup
 * returns the first match.
 */
public enum ALabelingStyleEnum
{
    DateConcrete(1),
    DateAbstrac(2),
    NumberGeneralContinously(10),
    NumberGeneralModulo(11);

    private final int m_attributeValue;

    private ALabelingStyleEnum(int attributeValue)
    {
        m_attributeValue = attributeValue;
    }

    /**
     * @return int translate to label attrDef value
     */
    public int getAttributeValue()
    {
        return m_attributeValue;
    }

    /**
     * 
     * @param attributeValue
     *            as int test for equality for each labeling candidate
     * @return ALabelingStyleEnum returns a found instance of Labeling style enum
     */
    public static ALabelingStyleEnum getLabelingStyle(int attributeValue)
    {
        // This is a linear search that returns null when no constant matches.
        for (ALabelingStyleEnum cur : values())
        {
            if (cur.getAttributeValue() == attributeValue)
            {
                return cur;
            }
        }
        return null;
    }

    /**
     * @return implementation instance of ALabelingStyle
     */
    public ALabelingStyle getLabelingStyleImpl()
    {
        // Each call creates a new instance. A constant without a case here fails with
        // IllegalArgumentException.
        switch (this)
        {
            case DateConcrete:
                return new AConcreteDateLabelingStyle();
            case DateAbstrac:
                return new AAbstractDateLabelingStyle();
            case NumberGeneralModulo:
                return new AModuloPositiveLabelingStyle();
            case NumberGeneralContinously:
                return new AContinousNumericLabelingStyle();
            default:
                throw new IllegalArgumentException("unknown labeling style");
        }
    }
}
