package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Attribute definition with a GUID and long value. <br>
 * <br>
 */
public class AAttributeGUIDAndLongDefinition
    extends AAttributeLongDefinition
    implements IAttributeGUIDAndLongDefinition
{
    
    /**
     * Only the GUID is stored here. The int value and its accessors come from the long definition.
     */
    private IGUID m_guid;
    
    
    /**
     * Creates new attribute definition.
     * 
     * @param iAttrTypeNum
     *            attribute type number
     * @param iLocaleID
     *            locale id
     * @param iValue
     *            long value
     * @param guid
     *            the guid
     */
    public AAttributeGUIDAndLongDefinition(final int iAttrTypeNum, final int iLocaleID,
            final int iValue, final IGUID guid) {
        // Overrides the long definition's base type 20005 with 20010.
        super(iAttrTypeNum, 20010, iLocaleID, iValue);
        m_guid = guid;
    }
    
    
    public IGUID getGUID() {
        return m_guid;
    }
    
    
    public void setGUID(final IGUID guid) {
        m_guid = guid;
    }
    
}
