package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * BOs from tree as source for merge transformation
 */
public class VBOTreeSource
	extends VBOSource
	implements Serializable, ITLObject
{
	static final long serialVersionUID = 2345655563719687789L;

	/**
	 * The objects to be transformed.
	 */
	public VNodeId[] m_OIDs;

    /**
     * This type has its own CLID, so the VBOSource convertors send it to the registry. Their
     * direct copy keeps only m_DBSessionId and would drop m_OIDs.
     */
    public static String _CLID = "IDL:bomerge/VBOTreeSource:1.0";
	@Override
	public String _getCLID() { return _CLID; }
}
