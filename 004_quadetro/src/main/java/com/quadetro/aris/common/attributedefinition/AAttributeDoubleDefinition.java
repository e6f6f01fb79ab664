package com.quadetro.aris.common.attributedefinition;

/**
 * Attribute definition with a double value. <br>
 * <br>
 */
public class AAttributeDoubleDefinition
    extends AAttributeDefinition
    implements IAttributeDoubleDefinition
{
    
    /**
     * Double value. The four-argument constructor lets subclasses, such as the double-and-long
     * definition, set their own base type number.
     */
    private double m_dValue;
    
    
    /**
     * Creates new attribute definition.
     * 
     * @param attrTypeNum
     *            attribute type number
     * @param attrBaseTypeNum
     *            attribute base type number (subclass id)
     * @param localeID
     *            locale id
     * @param value
     *            double value
     */
    public AAttributeDoubleDefinition(final int attrTypeNum, final int attrBaseTypeNum,
            final int localeID, final double value) {
        super(attrTypeNum, attrBaseTypeNum, localeID);
        m_dValue = value;
    }
    
    
    /**
     * Creates new attribute definition.
     * 
     * @param attrTypeNum
     *            attribute type number
     * @param localeID
     *            locale id
     * @param value
     *            double value
     */
    public AAttributeDoubleDefinition(final int attrTypeNum, final int localeID, final double value) {
        // Plain double definitions always get base type 20002.
        this(attrTypeNum, 20002, localeID, value);
    }
    
    
    public double getDouble() {
        return m_dValue;
    }
    
    public void setDouble(final double value) {
        m_dValue = value;
    }
    
}
