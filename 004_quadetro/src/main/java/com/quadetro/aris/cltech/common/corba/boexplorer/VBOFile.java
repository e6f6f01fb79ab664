/*
 * IDL struct holding a file's name and content as two public strings, set directly or through the
 * two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOFile implements IDLEntity {
    private static final String _ob_id = "IDL:boexplorer/VBOFile:1.0";
    public String m_Name;
    public String m_Content;

    public VBOFile() {
    }

    public VBOFile(String _m_Name, String _m_Content) {
        m_Name = _m_Name;
        m_Content = _m_Content;
    }
}
