/*
 * CORBA IDL struct carrying an entry-point interface name and an array of context-selection map
 * entries. CoOMEntryPointHelper marshals the string first and then the array.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMEntryPoint
	implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:scriptadmin/CoOMEntryPoint:1.0";

    public CoOMEntryPoint()	{}

    public CoOMEntryPoint(String m_clsEntryPointInterface, _CoContextSelectionMapHelper[] m_mapContextSelection)
    {
        this.m_clsEntryPointInterface = m_clsEntryPointInterface;
        this.m_mapContextSelection = m_mapContextSelection;
    }
    public String m_clsEntryPointInterface;
    public _CoContextSelectionMapHelper m_mapContextSelection[];
}
