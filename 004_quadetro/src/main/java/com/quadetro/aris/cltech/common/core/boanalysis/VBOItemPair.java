/*
 * Serializable pair of VActionObjectId values in m_OldId and m_NewId, both set together by the
 * two-argument constructor and both left null by the no-argument one. _getCLID returns a fixed
 * identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemPair
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = 7279101768857192528L;
    public VActionObjectId m_OldId;
    public VActionObjectId m_NewId;

    public VBOItemPair() {
    }
    public VBOItemPair(VActionObjectId m_OldId,
                       VActionObjectId m_NewId) {
        this.m_OldId = m_OldId;
        this.m_NewId = m_NewId;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOItemPair:1.0";
    }
}
