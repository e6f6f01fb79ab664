/*
 * Holds a pattern's localized names, via AMTLocalizableElement, with its own GUID, arrays of
 * source and target pattern GUIDs, a mapping GUID and a pattern type. Values pass through
 * constructor and setters into fields and out through getters without checks or copies.
 */
package com.quadetro.aris.common.mt.admin;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTLocalizableElement;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;

import java.util.HashMap;

public class AMTPatternInfo extends AMTLocalizableElement {
    
    /**
     * Known values for the pattern type; nothing in this class checks m_PatternType against them,
     * so other integers are kept as given.
     */
    public static int PATTERNTYPE_TRANSFORMATION = 1;
    public static int PATTERNTYPE_SEMCHECK = 2;
    
    
    private IGUID m_Guid;
    /**
     * Source and target arrays are kept by reference, so later changes to the caller's array
     * elements are seen through the getters.
     */
    private IGUID[] m_SourcePatternGuid;
    private IGUID[] m_TargetPatternGuid;
    private IGUID m_MappingGuid;
    private int m_PatternType;
    
    /**
     * Leaves every GUID field null and the pattern type 0 until setters run.
     */
    public AMTPatternInfo(HashMap<Integer, AMTNameAndDescription> p_rgDefTN) {
        super(p_rgDefTN);
    }
    
    public AMTPatternInfo(HashMap<Integer, AMTNameAndDescription> p_rgDefTN,
                          IGUID p_Guid,
                          IGUID[] p_SourcePatternGuid,
                          IGUID[] p_TargetPatternGuid,
                          IGUID p_MappingGuid,
                          int p_PatternType)
    {
        super(p_rgDefTN);
        
        m_Guid = p_Guid;
        m_SourcePatternGuid = p_SourcePatternGuid;
        m_TargetPatternGuid = p_TargetPatternGuid;
        m_MappingGuid = p_MappingGuid;
        m_PatternType = p_PatternType;
    }
    
    public void setGuid(IGUID p_guid) {
        m_Guid = p_guid;
    }
    
    public void setSourcePatternGuid(IGUID [] p_guid) {
        m_SourcePatternGuid = p_guid;
    }
    
    public void setTargetPatternGuid(IGUID [] p_guid) {
        m_TargetPatternGuid = p_guid;
    }
    
    public void setMappingGuid(IGUID p_guid) {
        m_MappingGuid = p_guid;
    }
    
    public void setPatternType(int p_iPatternType) {
        m_PatternType = p_iPatternType;
    }
    
    public IGUID getGuid() {
        return m_Guid;
    }
    
    public IGUID [] getSourcePatternGuid() {
        return m_SourcePatternGuid;
    }
    
    public IGUID [] getTargetPatternGuid() {
        return m_TargetPatternGuid;
    }
    
    public IGUID getMappingGuid() {
        return m_MappingGuid;
    }
    
    public int getPatternType() {
        return m_PatternType;
    }
}
