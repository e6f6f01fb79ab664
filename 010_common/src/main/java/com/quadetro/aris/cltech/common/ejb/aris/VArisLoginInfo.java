/*
 * Serializable value object with public fields for a database name, a user name, a filter GUID, a
 * database language id, a list of filter GUIDs and a user token.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VArisLoginInfo implements java.io.Serializable,ITLObject
{
    /**
     * This must match on both sides of serialization, or deserialization fails with
     * InvalidClassException.
     */
    static final long serialVersionUID = 4046531677603373707L;
    public String m_DatabaseName;
    public String m_UserName;
    public VGUID m_Filter;
    public int m_DbLanguageID;
    public VGUID[] m_listFilterGuid;
    public byte[] m_UserToken;

	/**
	 * Explicit defined constructor given to instantiate the Typ.
     */
	public VArisLoginInfo()
	{
	}

	/**
	 * Explicit defined constructor given to instantiate the Typ
	 * with initialisation.
     */
	public VArisLoginInfo(String initialM_DatabaseName, String initialM_UserName, VGUID initialM_Filter, int initialM_DbLanguageID, VGUID[] initialM_listFilterGuid, byte[] initialM_UserToken)
	{
		// The arrays are stored as given, so the object shares them with the caller.
		m_DatabaseName = initialM_DatabaseName;
		m_UserName = initialM_UserName;
		m_Filter = initialM_Filter;
		m_DbLanguageID = initialM_DbLanguageID;
		m_listFilterGuid = initialM_listFilterGuid;
		m_UserToken = initialM_UserToken;
	}
}
