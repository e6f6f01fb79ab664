/*
 * Translates VRevisionInfo between its CORBA and core forms, singly and in one- and
 * two-dimensional arrays. A single conversion rebuilds both parts with their own convertors:
 * VRevisionEntryConvertor for the entry and VArchivingSequenceInfoConvertor for the sequence info.
 * The array overloads work element by element, so null arrays become empty arrays and null
 * elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceInfoConvertor;

public class VRevisionInfoConvertor
{
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo convert(VRevisionInfo info)
    {
        if (info == null)
            return null;

        com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo coreInfo = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo();
        
        // The entry's null handling comes from VRevisionEntryConvertor, which maps a null entry to
        // null.
        coreInfo.m_RevisionEntry = VRevisionEntryConvertor.convert(info.m_RevisionEntry);
        coreInfo.m_ASNInfo = VArchivingSequenceInfoConvertor.convert(info.m_ASNInfo);
        
        return coreInfo;
    }
    
    static public VRevisionInfo convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo coreInfo)
    {
        // A null input returns null, so a missing info stays distinct from one whose two parts are
        // both null.
        if (coreInfo == null)
            return null;
        
        VRevisionInfo info = new VRevisionInfo();
        
        info.m_RevisionEntry = VRevisionEntryConvertor.convert(coreInfo.m_RevisionEntry);
        info.m_ASNInfo = VArchivingSequenceInfoConvertor.convert(coreInfo.m_ASNInfo);

        return info;
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] convert(VRevisionInfo[] infos)
    {
        // This overload returns an empty array rather than null, unlike the single-object
        // overload.
        if(infos == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[0];
        
        com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] coreInfos = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[infos.length];
        
        for(int i = 0; i < infos.length; i++)
        {
            coreInfos[i] = convert(infos[i]);
        }

        return coreInfos;        
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[][] convert(VRevisionInfo[][] infos)
    {
        if(infos == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[0][];
        
        // Only the outer array is allocated; each row is rebuilt by the one-dimensional overload,
        // so {{i}, null} becomes {{i'}, {}}.
        com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[][] coreInfos = new com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[infos.length][];
        
        for(int i = 0; i < infos.length; i++)
        {
            coreInfos[i] = convert(infos[i]);
        }

        return coreInfos;        
    }
    
    static public VRevisionInfo[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[] coreInfos)
    {
        if(coreInfos == null)
            return new VRevisionInfo[0];
        
        VRevisionInfo[] infos = new VRevisionInfo[coreInfos.length];
        
        for(int i = 0; i < coreInfos.length; i++)
        {
            infos[i] = convert(coreInfos[i]);
        }

        return infos;        
    }
    
    static public VRevisionInfo[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo[][] coreInfos)
    {
        // This mirrors the opposite direction: the outer length is kept, and each row, null or
        // not, becomes a new array.
        if(coreInfos == null)
            return new VRevisionInfo[0][];
        
        VRevisionInfo[][] infos = new VRevisionInfo[coreInfos.length][];
        
        for(int i = 0; i < coreInfos.length; i++)
        {
            infos[i] = convert(coreInfos[i]);
        }

        return infos;        
    }
}
