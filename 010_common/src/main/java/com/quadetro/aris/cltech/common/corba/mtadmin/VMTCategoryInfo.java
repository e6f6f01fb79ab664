/*
 * Carries the VMTCategoryInfo struct across CORBA: its localized name and description entries, a
 * VGUID, and a pattern type as an int.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTCategoryInfo implements IDLEntity
{
    /**
     * Sent as a VMTLocalizedDataList_t sequence by VMTCategoryInfoHelper.
     */
    public VMTLocalizedData m_NameAndDescription[];
    public VGUID m_Guid;
    public int m_lPatternType;

    /**
     * Matches the repository ID that VMTCategoryInfoHelper.id() returns.
     */
    private static final String _ob_id = "IDL:mtadmin/VMTCategoryInfo:1.0";

    public VMTCategoryInfo ()
    {
    }

    public VMTCategoryInfo ( VMTLocalizedData[] m_NameAndDescription_, VGUID m_Guid_, int m_lPatternType_ )
    {
        m_NameAndDescription = m_NameAndDescription_;
        m_Guid = m_Guid_;
        m_lPatternType = m_lPatternType_;
    }
}
