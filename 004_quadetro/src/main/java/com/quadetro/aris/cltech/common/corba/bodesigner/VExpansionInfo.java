/*
 * Plain data record holding the isPred flag, a user type id and an array of subject ids; the
 * fields are public and mutable, and the empty constructor leaves them false and null.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VExpansionInfo implements IDLEntity {
private final static String _ob_id = "IDL:bodesigner/VExpansionInfo:1.0"; 
	public boolean m_isPred;
	public VNodeId m_UserTypeId;
	public VNodeId[] m_SubjectIds;


	public VExpansionInfo () {
		// Empty constructor
	}

	public VExpansionInfo (boolean a_isPred, VNodeId a_UserTypeId, VNodeId[] a_SubjectIds) {
		m_isPred = a_isPred;
		m_UserTypeId = a_UserTypeId;
		m_SubjectIds = a_SubjectIds;
	}
}
