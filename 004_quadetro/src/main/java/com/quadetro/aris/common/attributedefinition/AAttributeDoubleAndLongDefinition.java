package com.quadetro.aris.common.attributedefinition;

/**
 * Attribute definition with a double and a long value. <br>
 * <br>
 */
public class AAttributeDoubleAndLongDefinition
    extends AAttributeDoubleDefinition implements IAttributeDoubleAndLongDefinition
{

    private AAttributeLongDefinition m_attrLongDefinition;


    /**
     * Creates new attribute definition.
     * 
     * @param iAttrTypeNum
     *            attribute type number
     * @param iLocaleID
     *            locale id
     * @param dblValue
     *            double value
     * @param iValue
     *            long value
     */
    public AAttributeDoubleAndLongDefinition(final int iAttrTypeNum, final int iLocaleID, final double dblValue, final int iValue) {

        // The combined definition reports base type 20003, not the 20002 that a plain double
        // definition gets.
        super(iAttrTypeNum, 20003, iLocaleID,
                dblValue);

        // The int part is a separate long definition with the same type number and locale. Its own
        // base type number stays 20005.
        m_attrLongDefinition = new AAttributeLongDefinition(iAttrTypeNum, iLocaleID, iValue);
    }


    /**
     * Provides access to the long part.
     */
    protected AAttributeLongDefinition getAttrLongDefinition() {

        return m_attrLongDefinition;
    }


    /**
     * Returns long value.
     */
    public int getInt() {

        // Delegates to the nested long definition, so this object keeps no int field of its own.
        return getAttrLongDefinition().getInt();
    }


    /**
     * Set long value.
     */
    public void setInt(int iValue) {

        getAttrLongDefinition().setInt(iValue);
    }

}
