/*
 * Holds a component's integer ID and name as a serializable record; the no-argument constructor
 * leaves the ID at 0 and the name null until the public fields are set.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptComponentInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = 987029297329461850L;

	public int m_nComponentID;
	public String m_sName;

	public AScriptComponentInfo()
	{
	}

	public AScriptComponentInfo( int nComponentID, String sName )
	{
		m_nComponentID = nComponentID;
		m_sName = sName;
	}

	/**
	 * Returns the same fixed identifier string for every instance, whatever the field values are.
	 */
	public String _getCLID()
	{
		return "IDL:scriptadmin/AScriptComponentInfo:1.0";
	}
}
