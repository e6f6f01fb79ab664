/*
 * Serializable transfer object bundling a long session id, an array of VSOIDs, an eLockActionType
 * and three boolean flags, all in public fields. The six-argument constructor assigns each field
 * as given and stores the OID array reference without copying it, so later changes to that array
 * show through.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLockElements
implements Serializable, ITLObject {
	static final long serialVersionUID = -2878968874558429135L;

	public long m_DbSessionID;
	public VSOID[] m_OIDs;
	public boolean m_bIncludeObjDefs;
	public eLockActionType m_lockActionType;
	public boolean m_bRecursive;
	public boolean m_macrocall;

	public VLockElements()
	{
	}
	

	public VLockElements(long a_DbSessionID, VSOID[] a_OIDs, boolean a_bIncludeObjDefs, eLockActionType a_lockActionType, boolean a_bRecursive, boolean a_macrocall)
	{
		m_DbSessionID = a_DbSessionID;
		m_OIDs = a_OIDs;
		m_bIncludeObjDefs = a_bIncludeObjDefs;
		m_lockActionType = a_lockActionType;
		m_bRecursive = a_bRecursive;
		m_macrocall = a_macrocall;
	}
}
