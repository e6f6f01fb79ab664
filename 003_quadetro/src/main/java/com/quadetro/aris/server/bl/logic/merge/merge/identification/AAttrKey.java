package com.quadetro.aris.server.bl.logic.merge.merge.identification;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Key for an attribute by type number, language and optionally type GUID.
 */
public class AAttrKey  {
    private IOID m_oidLanguange =null;
    private int m_nAttrTypeNum = 0;
    private IGUID m_TypeGUID =null;
    public AAttrKey(int nAttrTypeNum, IOID oidLanguage, IGUID m_guidType) {
         m_nAttrTypeNum=nAttrTypeNum;
         m_oidLanguange = oidLanguage;
         m_TypeGUID = m_guidType;
    }

    public int getAttrTypeNum() {
        return m_nAttrTypeNum;
    }

    public IOID getOIDLanguange() {
        return m_oidLanguange;
    }



    @Override
    public boolean equals(Object obj) {
        AAttrKey attrTypeKey = (AAttrKey)obj;
        boolean bTypeEquals = true;
        // A null type GUID on either side matches any GUID; only two non-null GUIDs are compared.
        if ((attrTypeKey.m_TypeGUID != null) && (m_TypeGUID!= null)){
           bTypeEquals = attrTypeKey.m_TypeGUID.equals(m_TypeGUID);
        }
        return ((attrTypeKey.m_nAttrTypeNum==m_nAttrTypeNum) && (attrTypeKey.m_oidLanguange.equals(m_oidLanguange)) && bTypeEquals);
   }

    @Override
    public int hashCode() {
        // Example: language high value 3 and type number 5 give 3*5 = 15, with or without a GUID,
        // since equals lets a null GUID match any GUID. Type number 0
        // gives 0 for every language.
        return m_oidLanguange.getHVal() * m_nAttrTypeNum;
    }


}
