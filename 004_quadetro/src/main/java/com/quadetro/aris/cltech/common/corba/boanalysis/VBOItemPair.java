/*
 * CORBA struct with two public VActionObjectId fields, m_OldId and m_NewId; the no-arg constructor
 * leaves both null until they are set or filled by VBOItemPairHelper.read.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

public final class VBOItemPair  implements org.omg.CORBA.portable.IDLEntity
{    
	private static final String _ob_id = "IDL:boanalysis/VBOItemPair:1.0";
	public VActionObjectId m_OldId;
	public VActionObjectId m_NewId;
	public VBOItemPair() {}
	public VBOItemPair(
		VActionObjectId _m_OldId,
		VActionObjectId _m_NewId)
	{
		m_OldId = _m_OldId;
		m_NewId = _m_NewId;
	}
}
