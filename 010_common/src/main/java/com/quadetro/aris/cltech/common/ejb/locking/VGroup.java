/*
 * Serializable transfer object for a group, holding its own VSOID, its parent's VSOID and a name.
 * All three sit in public fields that VGroupConvertor reads and writes directly, and the
 * three-argument constructor only assigns them.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VGroup
implements Serializable, ITLObject {
	static final long serialVersionUID = 6821168905331093486L;

	public VSOID m_OID;
	public VSOID m_parentOID;
	public String m_Name;

	public VGroup()
	{
	}
	

	public VGroup(VSOID a_OID, VSOID a_parentOID, String a_Name)
	{
		m_OID = a_OID;
		m_parentOID = a_parentOID;
		m_Name = a_Name;
	}
}
