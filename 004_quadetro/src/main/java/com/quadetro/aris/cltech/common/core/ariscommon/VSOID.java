/*
 * Holds three numeric fields, a short and two ints, with only the implicit no-argument
 * constructor, so every field starts at 0 and callers set them directly.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSOID implements Serializable, ICLObject
{
    static final long serialVersionUID = -1393394516581361001L;

    /**
     * Reads the static _CLID at call time, so the returned identifier follows whatever that field
     * currently holds.
     */
    public String _getCLID()
    {
        return VSOID._CLID;
    }

    public static String _CLID = "IDL:ariscommon/VSOID:1.0" ;

    /**
     * Eigenschaftswert TableID dieser Struktur.
     */
    public short		m_TableID ;
    /**
     * Eigenschaftswert LVal dieser Struktur.
     */
    public int		m_LVal    ;
    /**
     * Eigenschaftswert HVal dieser Struktur.
     */
    public int		m_HVal    ;
}
