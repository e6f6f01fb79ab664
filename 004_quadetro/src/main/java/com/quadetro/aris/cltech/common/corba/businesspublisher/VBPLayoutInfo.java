package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct with two wide-string fields, both null after the no-argument constructor until they
 * are set.
 */
public final class VBPLayoutInfo implements IDLEntity {

    /**
     * Name of the layout
     */
    public String m_sLayoutName;
    /**
     * Description of the layout
     */
    public String m_sLayoutDescription;
    /**
     * The repository ID for the IDL type <tt>VBPLayoutInfo</tt>.
     */
    private static final String _ob_id = "IDL:businesspublisher/VBPLayoutInfo:1.0";

    public VBPLayoutInfo() {
    }

    public VBPLayoutInfo(String m_sLayoutName, String m_sLayoutDescription) {
        this.m_sLayoutName = m_sLayoutName;
        this.m_sLayoutDescription = m_sLayoutDescription;
    }
}
