/*
 * Plain CORBA struct that pairs a VGUID with an array of VConfFontStyle entries. The constructor
 * stores both references as given and does not copy the array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfFont
    implements IDLEntity
{
    private final static String _ob_id = "IDL:configcommon/VConfFont:1.0";
    public VGUID m_Guid;
    public VConfFontStyle m_Styles[];

    public VConfFont()
    {
    }
    
    public VConfFont( VGUID m_Guid, VConfFontStyle m_Styles[] )
    {
        this.m_Guid = m_Guid;
        this.m_Styles = m_Styles;
    }
}
