/*
 * A plain CORBA struct value that pairs a host name with a port; both are kept as strings, so the
 * port is held as text.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class VLocationInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:aris/VLocationInfo:1.0";
    public String m_sHostname;
    public String m_sPort;


    public VLocationInfo()
        {
        }


    public VLocationInfo(String m_sHostname, String m_sPort)
        {
        this.m_sHostname = m_sHostname;
        this.m_sPort = m_sPort;
        }


}
