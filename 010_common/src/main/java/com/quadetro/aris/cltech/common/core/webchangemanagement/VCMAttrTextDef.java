/*
 * Extends the base attribute record with a text value, m_sTextValue, and reports its own type
 * identifier.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCMAttrTextDef extends VCMAttrDef
    implements Serializable, ICLObject
{

    public VCMAttrTextDef()
    {
    }

    /**
     * Without this override, callers would get VCMAttrDef's _CLID instead of this class's.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    public String m_sTextValue;
    static final long serialVersionUID = 8357336516841727279L;
    public static String _CLID = "IDL:webchangemanagement/VCMAttrTextDef:1.0";
}
