/*
 * Serializable VBOTarget subtype carrying an array of VNodeId in m_OIDs, null until set, and
 * reporting its type id through _getCLID().
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTreeTarget extends VBOTarget implements Serializable, ITLObject {
    static final long serialVersionUID = -415850854370009741L;

    public String _getCLID() {
        return _CLID;
    }

    public static String _CLID = "IDL:bomerge/VBOTreeTarget:1.0";
    public VNodeId m_OIDs[] = null;

}
