/*
 * Records where a declaration was found: a script ID string, a line number and a component ID.
 * After the no-argument constructor both integers are 0 and the ID is null, so a 0 here cannot be
 * told apart from an unset field.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoFindDeclarationResult implements Serializable, ICLObject
{
	static final long serialVersionUID = -3952057469940397657L;

	public String m_sScriptId;
	public int m_nLineNumber;
	public int m_nComponentId;

	public CoFindDeclarationResult()
	{
	}

	public CoFindDeclarationResult( String sScriptId, int nLineNumber,
		int nComponentId )
	{
		m_sScriptId = sScriptId;
		m_nLineNumber = nLineNumber;
		m_nComponentId = nComponentId;
	}

	/**
	 * Returns one fixed identifier string, independent of the stored location.
	 */
	public String _getCLID()
	{
		return "IDL:scriptadmin/CoFindDeclarationResult:1.0";
	}
}
