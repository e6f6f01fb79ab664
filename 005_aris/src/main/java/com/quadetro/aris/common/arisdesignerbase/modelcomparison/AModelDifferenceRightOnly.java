package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

/**
 * Difference for an element found only in the right model. getLeft is not overridden and stays
 * null.
 */
public class AModelDifferenceRightOnly extends AModelDifference
{
    private final IDesignerHasOID m_rightOnly;
    private final String m_elementDescriptionRight;

    /**
     * 
     * @param differenceKind difference kind
     * @param rightOnly the object which exists only on the right side
     * @param elementDescriptionRight the description of the element for the right side
     * @param subElementKind kind of the sub element
     * @param valueDescriptionLeft value difference description for the left side
     * @param valueDescriptionRight value difference description for the right side
     * @param differenceDescription general difference description
     * @param subElementDescription description of the sub element
     */
    public AModelDifferenceRightOnly(ADifferenceKind differenceKind, IDesignerHasOID rightOnly, String elementDescriptionRight, ASubElementKind subElementKind,
            String valueDescriptionLeft, String valueDescriptionRight, String differenceDescription, String subElementDescription)

    {

        super(differenceKind, subElementKind, valueDescriptionLeft, valueDescriptionRight, differenceDescription, subElementDescription);

        m_rightOnly = rightOnly;
        m_elementDescriptionRight = elementDescriptionRight;
    }

    /**
     * gets the right object
     * 
     * @return the object on the right side
     */
    public IDesignerHasOID getRight()
    {
        return m_rightOnly;
    }

    /**
     * The right-only object is the existing element, matching getRight.
     */
    @Override
    public IDesignerHasOID getExistingElement()
    {
        return m_rightOnly;
    }

    /**
     * @return the m_elementDescriptionRight
     */
    public String getElementDescription(boolean right)
    {
        return m_elementDescriptionRight;
    }
    public String getElementDescription()
    {
        return m_elementDescriptionRight;
    }
}
