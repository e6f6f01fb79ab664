/*
 * Pairs script info with a byte array as the CORBA struct named in _ob_id. The fields are public,
 * and the two-argument constructor stores both references as given.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS;

import org.omg.CORBA.portable.IDLEntity;

public final class CoReportScriptAndDefinition implements IDLEntity
{
	public CoScriptInfoS m_scriptInfo;
	public byte m_zipScript[];
	private static final String _ob_id = "IDL:rpts/CoReportScriptAndDefinition:1.0";
	
	
	public CoReportScriptAndDefinition()
	{
	}
	
	
	public CoReportScriptAndDefinition(CoScriptInfoS _m_scriptInfo, byte _m_zipScript[])
	{
		this. m_scriptInfo = _m_scriptInfo;
		this. m_zipScript = _m_zipScript;
	}
}
