/*
 * Adds one short field to VGUID.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXIGUID extends VGUID implements Serializable, ICLObject
{
    static final long serialVersionUID = -342607137300265335L;

    @Override
    public String _getCLID()
    {
        return VXIGUID._CLID;
    }

    public static String _CLID = "IDL:ariscommon/VXIGUID:1.0";

    /**
     * Eigenschaftswert Swcv dieser Struktur.
     */
    public short    m_Swcv;
}
