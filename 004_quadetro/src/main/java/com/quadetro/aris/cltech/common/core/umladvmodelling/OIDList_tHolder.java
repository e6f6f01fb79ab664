/*
 * Serializable holder for an array of VSOID ids; the constructor keeps the caller's array, so
 * later element changes show through both.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class OIDList_tHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 6893416549840014220L;

    public VSOID[] value;

    public OIDList_tHolder()
    {
    }

    public OIDList_tHolder(VSOID[] aValue)
    {
        value = aValue;
    }

}
