package com.quadetro.aris.common.attributedefinition;

/**
 * Base class for all long attribute definitions. <br>
 * <br>
 */
public class AAttributeLongDefinition
    extends AAttributeDefinition
    implements IAttributeLongDefinition
{
    
    /**
     * Although the class is named for long values, the value is a Java int and is bounded by the
     * int range.
     */
    private int m_iValue;
    
    
    /**
     * Creates new attribute definition.
     * 
     * @param attrTypeNum
     *            attribute type number
     * @param attrBaseTypeNum
     *            attribute base type number (subclass id)
     * @param localeID
     *            locale id
     * @param i
     *            value
     */
    public AAttributeLongDefinition(final int attrTypeNum, final int attrBaseTypeNum,
            final int localeID, final int i) {
        super(attrTypeNum, attrBaseTypeNum, localeID);
        m_iValue = i;
    }
    
    
    /**
     * Creates new attribute definition.
     * 
     * @param attrTypeNum
     *            attribute type number
     * @param localeID
     *            locale id
     * @param i
     *            long value
     */
    public AAttributeLongDefinition(final int attrTypeNum, final int localeID, final int i) {
        // Plain long definitions get base type 20005. Combined definitions either call the
        // four-argument form or nest an instance of this class.
        this(attrTypeNum, 20005, localeID, i);
    }
    
    
    public int getInt() {
        return m_iValue;
    }
    
    public void setInt(final int value) {
        m_iValue = value;
    }
    
}
