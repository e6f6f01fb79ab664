/*
 * Serializable ejb-side value type carrying the single long field m_DBSessionId, tagged by the
 * CLID string that _getCLID returns.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSource
    implements Serializable, ITLObject
{

    static final long serialVersionUID = 4846971280158025727L;
    public long m_DBSessionId;
    public static String _CLID = "IDL:bomerge/VBOSource:1.0";

    public VBOSource()
    {
    }

    public String _getCLID()
    {
        return _CLID;
    }

}
