/*
 * CORBA struct carrying a single VGUID. _ob_id holds the same repository id that
 * VMTDefaultConnectionsInfoHelper.id() returns, and the no-argument constructor leaves m_Guid
 * null.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTDefaultConnectionsInfo
    implements IDLEntity
{
    private static final String _ob_id = "IDL:mtadmin/VMTDefaultConnectionsInfo:1.0";
    public VGUID m_Guid;

    public VMTDefaultConnectionsInfo()
    {
    }

    public VMTDefaultConnectionsInfo( VGUID guid )
    {
        m_Guid = guid;
    }
}
