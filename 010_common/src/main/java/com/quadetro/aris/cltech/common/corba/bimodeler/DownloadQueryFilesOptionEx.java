/*
 * Plain CORBA struct value for the extended download option: a DMS flag plus three path strings,
 * one more than DownloadQueryFilesOption has. The no-argument constructor leaves the flag false
 * and every path null, and the four-argument one assigns the fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class DownloadQueryFilesOptionEx
    implements IDLEntity
{
    private static final String _ob_id = "IDL:bimodeler/DownloadQueryFilesOptionEx:1.0";
    public boolean m_bUseDMS;
    public String m_dmsPath;
    public String m_systemPath;
    public String m_serverPath;

    public DownloadQueryFilesOptionEx() {
        m_bUseDMS = false;
        m_dmsPath = null;
        m_systemPath = null;
        m_serverPath = null;
    }

    public DownloadQueryFilesOptionEx( boolean m_bUseDMS, String m_dmsPath, String m_systemPath, String m_serverPath ) {
        this.m_bUseDMS = m_bUseDMS;
        this.m_dmsPath = m_dmsPath;
        this.m_systemPath = m_systemPath;
        this.m_serverPath = m_serverPath;
    }
}
