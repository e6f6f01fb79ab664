/*
 * Serializable value object holding m_DBSessionId; _getCLID returns the static _CLID, which
 * VBOTargetConvertor uses for its ARegistry lookups.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTarget
implements Serializable, ITLObject
{
	static final long serialVersionUID = -3829527455331973639L;

	public long m_DBSessionId;

    public static String _CLID = "IDL:bomerge/VBOTarget:1.0";
	public String _getCLID() { return _CLID; }
}
