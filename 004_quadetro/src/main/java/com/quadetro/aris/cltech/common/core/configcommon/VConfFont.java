/*
 * Serializable pairing of a VGUID with an array of VConfFontStyle records, both stored by
 * reference, that reports a constant identifier string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFont implements Serializable, ICLObject {
    final static long serialVersionUID = 793637539260137633L;

    public VGUID m_Guid;
    public VConfFontStyle[] m_Styles;

    /**
     * Leaves m_Guid and m_Styles null.
     */
    public VConfFont() {
    }

    public VConfFont(VGUID m_Guid, VConfFontStyle[] m_Styles) {
        this.m_Guid = m_Guid;
        this.m_Styles = m_Styles;
    }

    public String _getCLID() {
        return "IDL:configcommon/VConfFont:1.0";
    }
}
