/*
 * Extends VSOID with two more short fields, keeping the inherited table and value fields.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSXIOID extends VSOID implements Serializable, ICLObject
{
    static final long serialVersionUID = 7460124393819192503L;

    /**
     * The override is required because static fields are not polymorphic; without it a VSXIOID
     * would report VSOID._CLID.
     */
    @Override
    public String _getCLID()
    {
        return VSXIOID._CLID;
    }

    public static String _CLID = "IDL:ariscommon/VSXIOID:1.0";

    /**
    * Eigenschaftswert Swcv dieser Struktur.
    */
    public short    m_Swcv;

    /**
     * Eigenschaftswert swcvOriginal dieser Struktur.
     */
    public short       m_swcvOriginal;

}
