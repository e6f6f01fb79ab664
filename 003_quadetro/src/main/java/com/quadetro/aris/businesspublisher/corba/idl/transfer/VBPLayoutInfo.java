/*
 * IDL struct carrying a layout's name, description and m_sOEMProfile string; VBPLayoutInfoHelper
 * sends all three as wide strings in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

final public class VBPLayoutInfo implements IDLEntity {
    public String m_sLayoutName;
    public String m_sLayoutDescription;
    public String m_sOEMProfile;

    public VBPLayoutInfo() {
    }

    public VBPLayoutInfo(String m_sLayoutName, String m_sLayoutDescription, String m_sOEMProfile) {
        this.m_sLayoutName = m_sLayoutName;
        this.m_sLayoutDescription = m_sLayoutDescription;
        this.m_sOEMProfile = m_sOEMProfile;
    }

    /**
     * Repository id, identical to VBPLayoutInfoHelper.id.
     */
    private static final String _ob_id = "IDL:transfer/VBPLayoutInfo:1.0";
}
