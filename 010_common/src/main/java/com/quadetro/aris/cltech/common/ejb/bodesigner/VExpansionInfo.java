/*
 * Serializable record of the flag m_isPred, one user type id and an array of subject ids. It is
 * either filled field by field after the empty constructor, or set in one call with the
 * three-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * User type VExpansionInfo for EJB communication.
 *
 */
public class VExpansionInfo implements java.io.Serializable, ITLObject
{
	static final long serialVersionUID = 6448974587346926850L;

	public boolean m_isPred;
	public com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId m_UserTypeId;
	public com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId[] m_SubjectIds;

	/**
	 * Constructors
	 */
	public VExpansionInfo()
	{
	}

	public VExpansionInfo(boolean isPred,
		com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId UserTypeId,
		com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId[] SubjectIds )
	{
		m_isPred = isPred;
		m_UserTypeId = UserTypeId;
		// The array is stored by reference, not copied, so later changes to the caller's array
		// show up here.
		m_SubjectIds = SubjectIds;
	}
}
