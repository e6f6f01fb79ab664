/*
 * Holds one attribute-value-to-icon entry: the numeric types, the GUIDs of the attribute value and
 * of the icon, and a reference type number. The five-argument constructor sets all five fields,
 * and the empty one leaves the ints at 0 and the GUIDs null.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import com.quadetro.aris.common.datatypes.IGUID;

public class AIconAttrPairParse
{
    /** value type of assigned attribute **/
    public int m_AttrValueTypeNum;
    
    public IGUID m_AttrValueGuid;
    
    public IGUID m_IconGUIDNum;
    
    /** icon which is assigned for given attribute **/
    public int m_IconTypeNum;
    
    public int m_RefTypeNum;
    
    public AIconAttrPairParse()
    {
        super();
    };
    
    public AIconAttrPairParse(int iAttrValueTypeNum, IGUID iAttrGuidNum, IGUID iIconGUIDNum,
				                  int iIconTypeNum, int iRefTypeNum)
    {
        super();
        m_AttrValueTypeNum = iAttrValueTypeNum;
        m_AttrValueGuid = iAttrGuidNum;
        m_IconGUIDNum = iIconGUIDNum;
        m_IconTypeNum = iIconTypeNum;
        m_RefTypeNum = iRefTypeNum;
    }
}
