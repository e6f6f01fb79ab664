/*
 * Serializable data object describing one pattern: localized names and descriptions, its own GUID,
 * arrays of source and target GUIDs, a mapping GUID and an integer pattern type. All of these are
 * public fields, set directly or through the full constructor.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedData;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTPatternInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7233221601803115794L;

    /**
     * Empty constructor.
     */
    public VMTPatternInfo()
    {
        // empty constructor
    }

    /**
     * Constructor with arguments for all member variables.
     */
    public VMTPatternInfo(VMTLocalizedData[] m_NameAndDescription, VGUID m_Guid, VGUID[] m_SourceGuids, VGUID[] m_TargetGuids, VGUID m_MappingGuid, int m_lPatternType)
    {
        // The GUID arrays and the localized-data array passed in are stored as given, not copied,
        // so later changes by the caller show through here.
        super();
        this.m_NameAndDescription = m_NameAndDescription;
        this.m_Guid = m_Guid;
        this.m_SourceGuids = m_SourceGuids;
        this.m_TargetGuids = m_TargetGuids;
        this.m_MappingGuid = m_MappingGuid;
        this.m_lPatternType = m_lPatternType;
        
    }

    public VMTLocalizedData[] m_NameAndDescription;
    public VGUID m_Guid;
    public VGUID[] m_SourceGuids;
    public VGUID[] m_TargetGuids;
    public VGUID m_MappingGuid;
    public int m_lPatternType;
    
    // end of member variables
}
