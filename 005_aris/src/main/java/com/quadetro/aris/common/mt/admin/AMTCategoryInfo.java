/*
 * Holds a category's localized names, passed to AMTLocalizableElement, with a GUID and a pattern
 * type that constructor or setters store and getters return unchanged.
 */
package com.quadetro.aris.common.mt.admin;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.HashMap;

public class AMTCategoryInfo extends AMTLocalizableElement {

    private IGUID m_GUID;
    private int m_PatternType;
    
    /**
     * With this constructor the GUID stays null and the pattern type 0 until the setters run.
     */
    public AMTCategoryInfo(HashMap<Integer, AMTNameAndDescription> p_TNames) {
        super(p_TNames);
    }
    
    /**
     * p_TargetType is stored as the value getPatternType returns.
     */
    public AMTCategoryInfo(HashMap<Integer, AMTNameAndDescription> p_TNames,
                           IGUID p_GUID,
                           int p_TargetType) {
        super(p_TNames);
        m_GUID = p_GUID;
        m_PatternType = p_TargetType;
    }

    
    public void setGUID(IGUID p_guid) {
        m_GUID = p_guid;
    }

    public void setPatternType(int p_iPatternType) {
        m_PatternType = p_iPatternType;
    }
    
    public IGUID getGuid() {
        return m_GUID;
    }

    public int getPatternType() {
        return m_PatternType;
    }
}
