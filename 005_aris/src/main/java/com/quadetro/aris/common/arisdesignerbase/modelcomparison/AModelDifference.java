package com.quadetro.aris.common.arisdesignerbase.modelcomparison;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

/**
 * Base difference holding only the kinds and description texts. It keeps no compared objects, so
 * getLeft, getRight and getExistingElement return null and element descriptions are empty unless a
 * subclass overrides them.
 */
public class AModelDifference
{

    private final String m_subElementDescription;
    private final String m_valueDescriptionLeft;
    private final String m_valueDescriptionRight;
    private final String m_differenceDescription;
    private final ADifferenceKind m_differenceKind;
    private final ASubElementKind m_subElementKind;

    /**
     * 
     * @param differenceKind the difference kind
     * @param subElementKind the sub element kind
     * @param valueDescriptionLeft value difference description for the left side
     * @param valueDescriptionRight value difference description for the right side
     * @param differenceDescription general difference description
     * @param subElementDescription description of the sub element
     */
    public AModelDifference(ADifferenceKind differenceKind, ASubElementKind subElementKind, String valueDescriptionLeft, String valueDescriptionRight, String differenceDescription, String subElementDescription)

    {
        // Values are stored as given without null checks, so every getter may return null.
        m_subElementDescription = subElementDescription;
        m_valueDescriptionLeft = valueDescriptionLeft;
        m_valueDescriptionRight = valueDescriptionRight;
        m_differenceDescription = differenceDescription;
        m_differenceKind = differenceKind;
        m_subElementKind = subElementKind;
    }

    public IDesignerHasOID getLeft()
    {
        // empty because of inheritance only
        return null;
    }

    public IDesignerHasOID getRight()
    {
        // empty because of inheritance only
        return null;
    }

    public IDesignerHasOID getExistingElement()
    {
        // empty because of inheritance only
        return null;
    }

    public ASubElementKind getSubElementKind()
    {
        return m_subElementKind;
    }

    /**
     * returns the difference kind
     * 
     * @return the difference kind
     */
    public ADifferenceKind getDifferenceKind()
    {
        return m_differenceKind;
    }

    /**
     * returns the difference description text
     * 
     * @return the difference description
     */
    public String getDifferenceDescription()
    {
        return m_differenceDescription;
    }

    /**
     * Both overloads return an empty string, not null, for differences that carry no element
     * description.
     */
    public String getElementDescription(boolean right)
    {
        return "";
    }

    public String getElementDescription()
    {
        return "";
    }

    /**
     * gets the name of the sub element
     * 
     * @return the name
     */
    public String getSubElementDescription()
    {
        return m_subElementDescription;
    }

    /**
     * gets the value difference description for the left side
     * 
     * @return the value difference description
     */
    public String getValueDescriptionLeft()
    {
        return m_valueDescriptionLeft;
    }

    /**
     * gets the value difference description for the right side
     * 
     * @return the value difference description
     */
    public String getValueDescriptionRight()
    {
        return m_valueDescriptionRight;
    }

    /**
     * The base class reports no changed sub element. AModelDifferenceBothChanged overrides this
     * using its sub element fields.
     */
    public boolean isSubElementChanged()
    {
        return false;
    }
}
