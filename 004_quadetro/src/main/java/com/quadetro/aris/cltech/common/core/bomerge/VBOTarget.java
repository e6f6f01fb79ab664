/*
 * Base merge target holding only a database session id; VBOMatrixTarget adds the set definition
 * and dimension pairs.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTarget
implements Serializable, ICLObject {

    static final long serialVersionUID = -8501122933272014534L;
    public long m_DBSessionId;

    public VBOTarget() {}

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOTarget:1.0";
}
