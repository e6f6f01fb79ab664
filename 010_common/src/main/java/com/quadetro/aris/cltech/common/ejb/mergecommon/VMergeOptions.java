package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMergeOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -1012175060961691483L;
    public boolean m_bModelSourceWins;
    public boolean m_bCxnDefSourceWins;
    public boolean m_bObjDefSourceWins;
    public boolean m_bFontsSourceWins;
    public boolean m_bUserSourceWins;
    public boolean m_bUserGroupSourceWins;
    public boolean m_bMergeAttributes;
    public boolean m_bMixUserRelations;
    public boolean m_bDetailedProtocol;
    public boolean m_PreviewOnly;
    public short m_shModelDepth;
    public boolean m_bConsiderBorderAssignments;
    public boolean m_bConsiderBorderCxnDefs;
    public boolean m_bConsiderSourceGroupPath;
    
    public VMergeOptions () {
    }
    
    public VMergeOptions (boolean m_bModelSourceWins, boolean m_bCxnDefSourceWins, boolean m_bObjDefSourceWins, boolean m_bFontsSourceWins, boolean m_bUserSourceWins, boolean m_bUserGroupSourceWins, boolean m_bMergeAttributes, boolean m_bMixUserRelations, boolean m_bDetailedProtocol, boolean m_PreviewOnly, short m_shModelDepth, boolean m_bConsiderBorderAssignments, boolean m_bConsiderBorderCxnDefs, boolean m_bConsiderSourceGroupPath) {
        this.m_bModelSourceWins = m_bModelSourceWins;
        this.m_bCxnDefSourceWins = m_bCxnDefSourceWins;
        this.m_bObjDefSourceWins = m_bObjDefSourceWins;
        this.m_bFontsSourceWins = m_bFontsSourceWins;
        this.m_bUserSourceWins = m_bUserSourceWins;
        this.m_bUserGroupSourceWins = m_bUserGroupSourceWins;
        this.m_bMergeAttributes = m_bMergeAttributes;
        this.m_bMixUserRelations = m_bMixUserRelations;
        this.m_bDetailedProtocol = m_bDetailedProtocol;
        this.m_PreviewOnly = m_PreviewOnly;
        this.m_shModelDepth = m_shModelDepth;
        this.m_bConsiderBorderAssignments = m_bConsiderBorderAssignments;
        this.m_bConsiderBorderCxnDefs = m_bConsiderBorderCxnDefs;
        this.m_bConsiderSourceGroupPath = m_bConsiderSourceGroupPath;
    }
}
