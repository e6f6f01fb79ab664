package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * The merge options and whether assignments are synchronized.
 */
public final class VMergeOptions2 implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:mergecommon/VMergeOptions2:1.0";

    public com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions m_Options;
    public boolean m_shouldSynchronizeAssignemts;

    public VMergeOptions2()
    {
    }

    public VMergeOptions2(com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptions _m_Options, boolean _m_shouldSynchronizeAssignemts)
    {
        m_Options = _m_Options;
        m_shouldSynchronizeAssignemts = _m_shouldSynchronizeAssignemts;
    }
}
