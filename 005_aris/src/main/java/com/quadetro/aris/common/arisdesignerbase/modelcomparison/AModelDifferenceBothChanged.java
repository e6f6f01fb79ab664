package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

/**
 * Difference for an element present in both models. It holds the left and right objects and, when
 * a sub element differs, the left and right sub element objects.
 */
public class AModelDifferenceBothChanged extends AModelDifference
{
    private final IDesignerHasOID m_left;
    private final IDesignerHasOID m_right;
    private final String m_elementDescriptionLeft;
    private final String m_elementDescriptionRight;
    private final IDesignerHasOID m_subElementLeft;
    private final IDesignerHasOID m_subElementRight;

    /**
     * create a new model difference object with all information the model difference object needs.
     * 
     * @param differenceKind the difference kind
     * @param leftObject the left object
     * @param rightObject the right object
     * @param elementDescriptionLeft the description of the element for the left side
     * @param elementDescriptionRight the description of the element for the right side
     * @param subElementKind the kind of the sub element
     * @param valueDescriptionLeft description for the value on the left side
     * @param valueDescriptionRight description for the value on the right side
     * @param differenceDescription description for the difference
     * @param subElementDescription description for the sub element
     * @param subElementLeft the left sub element object
     * @param subElementRight the right sub element object
     */
    public AModelDifferenceBothChanged(ADifferenceKind differenceKind, IDesignerHasOID leftObject, IDesignerHasOID rightObject, String elementDescriptionLeft,
            String elementDescriptionRight, ASubElementKind subElementKind, String valueDescriptionLeft, String valueDescriptionRight, String differenceDescription,
            String subElementDescription, IDesignerHasOID subElementLeft, IDesignerHasOID subElementRight)

    {

        super(differenceKind, subElementKind, valueDescriptionLeft, valueDescriptionRight, differenceDescription, subElementDescription);

        m_left = leftObject;
        m_right = rightObject;
        m_elementDescriptionLeft = elementDescriptionLeft;
        m_elementDescriptionRight = elementDescriptionRight;
        m_subElementLeft = subElementLeft;
        m_subElementRight = subElementRight;
    }

    /**
     * @return the m_left
     */
    public IDesignerHasOID getLeft()
    {
        return m_left;
    }

    /**
     * @return the m_right
     */
    public IDesignerHasOID getRight()
    {
        return m_right;
    }

    /**
     * The left object is reported as the existing element even though a right object is also held.
     * Callers needing the right side must use getRight.
     */
    public IDesignerHasOID getExistingElement()
    {
        return m_left;
    }

    /**
     * @return the m_elementDescriptionLeft
     */
    public String getElementDescriptionLeft()
    {
        return m_elementDescriptionLeft;
    }

    /**
     * @return the m_elementDescriptionRight
     */
    public String getElementDescriptionRight()
    {
        return m_elementDescriptionRight;
    }

    /**
     * true selects the right description and false the left one.
     */
    public String getElementDescription(boolean right)
    {
        return right ? m_elementDescriptionRight : m_elementDescriptionLeft;

    }

    /**
     * The no-argument form defaults to the right description, while getExistingElement returns the
     * left object.
     */
    public String getElementDescription()
    {
        return getElementDescription(true);

    }

    /**
     * @return the subElementLeft
     */
    public IDesignerHasOID getSubElementLeft()
    {
        return m_subElementLeft;
    }

    /**
     * @return the subElementRight
     */
    public IDesignerHasOID getSubElementRight()
    {
        return m_subElementRight;
    }

    public boolean isSubElementChanged()
    {
        // true when either sub element was passed, including one present on a single side only.
        // With both null, the difference concerns the element itself.
        return m_subElementLeft != null || m_subElementRight != null;
    }

}
