package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <code>VConfIconAttrStruct</code> IDL-definiert die Klasse um Symbolreihenfolge fuer Attributtyp zu definieren
 */
public final class VConfIconAttrStruct implements IDLEntity
{
    /**
     * Repository id; it matches VConfIconAttrStructHelper.id().
     */
    private static final String _ob_id = "IDL:configcommon/VConfIconAttrStruct:1.0";
    /** Attributtypnummer */
    public int m_AttrTypeNum;
    /** vorhandene Icons */
    public VAttrValueIconPair[] m_MaintainedIcons;
    /** Iconnummer fuer nicht gepflegte Iconzuordnung */
    public int m_IconTypeNumNotMaintained;

    public VConfIconAttrStruct() {
    }

    /**
     * Stores the given array reference, so the caller's array is shared, not copied.
     */
    public VConfIconAttrStruct(int _m_AttrTypeNum, VAttrValueIconPair[] _m_MaintainedIcons, int _m_IconTypeNumNotMaintained){
        m_AttrTypeNum = _m_AttrTypeNum;
        m_MaintainedIcons = _m_MaintainedIcons;
        m_IconTypeNumNotMaintained = _m_IconTypeNumNotMaintained;
    }
}
