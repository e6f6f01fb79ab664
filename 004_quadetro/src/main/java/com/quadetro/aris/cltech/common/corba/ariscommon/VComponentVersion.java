/*
 * Plain CORBA data record for one named component and its integer version number;
 * VComponentVersionHelper marshals the string first, then the int.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VComponentVersion
    implements org.omg.CORBA.portable.IDLEntity
{

	private static final String _ob_id = "IDL:ariscommon/VComponentVersion:1.0";

    public VComponentVersion()
    {
    }

    public VComponentVersion(
        String a_sComponent,
        int a_VersionNr)
    {
        m_sComponent = a_sComponent;
        m_VersionNr = a_VersionNr;
    }

    public String m_sComponent;
    public int m_VersionNr;
}
