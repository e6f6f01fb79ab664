/*
 * Base merge source holding only a database session id; VBOMatrixSource and VBOTreeSource add the
 * actual source contents.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSource
implements Serializable, ICLObject {

    static final long serialVersionUID = 2420613936722043714L;
    public long m_DBSessionId;

    public VBOSource() {}

    public String _getCLID() {
        return _CLID;
    }
    public static String _CLID = "IDL:bomerge/VBOSource:1.0";
}
