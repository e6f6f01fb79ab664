package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

/**
 * Difference for an element found only in the left model. getRight is not overridden and stays
 * null.
 */
public class AModelDifferenceLeftOnly extends AModelDifference
{
    private final IDesignerHasOID m_leftOnly;
    private final String m_elementDescriptionLeft;

    /**
     * 
     * @param differenceKind the difference kind
     * @param leftOnly Object which exists only on the left side
     * @param elementDescriptionLeft description of the element for the left side
     * @param subElementKind kind of the sub element
     * @param valueDescriptionLeft value difference description for the left side
     * @param valueDescriptionRight value difference description for the right side
     * @param differenceDescription general difference description
     * @param subElementDescription description of the sub element
     */
    public AModelDifferenceLeftOnly(ADifferenceKind differenceKind, IDesignerHasOID leftOnly, String elementDescriptionLeft, ASubElementKind subElementKind,
            String valueDescriptionLeft, String valueDescriptionRight, String differenceDescription, String subElementDescription)

    {

        super(differenceKind, subElementKind, valueDescriptionLeft, valueDescriptionRight, differenceDescription, subElementDescription);

        m_leftOnly = leftOnly;
        m_elementDescriptionLeft = elementDescriptionLeft;
        
    }

    /**
     * @return the m_leftOnly
     */
    public IDesignerHasOID getLeft()
    {
        return m_leftOnly;
    }

    /**
     * The left-only object is the existing element, matching getLeft.
     */
    @Override
    public IDesignerHasOID getExistingElement()
    {
        return m_leftOnly;
    }
    /**
     * @return the m_elementDescriptionLeft
     */
    public String getElementDescription(boolean right)
    {
        return m_elementDescriptionLeft;
    }

    @Override
    public String getElementDescription()
    {
        return m_elementDescriptionLeft;
    }


}
