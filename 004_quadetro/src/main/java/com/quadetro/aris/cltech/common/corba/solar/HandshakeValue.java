/*
 * Struct that pairs the list of software components with the list of function modules. The
 * convertor maps each array separately and turns a null component array into an empty one.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class HandshakeValue
	implements org.omg.CORBA.portable.IDLEntity
{
	public HandshakeValue (
		HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps,
		HandshakeSapFunctionModuleInfo[] m_sapFunctionModules
	)
	{
		this.m_sapSoftwareComps = m_sapSoftwareComps;
		this.m_sapFunctionModules = m_sapFunctionModules;
	}

	public HandshakeValue()
	{
	}

	public HandshakeSapSoftwareCompInfo[] m_sapSoftwareComps;

	public HandshakeSapFunctionModuleInfo[] m_sapFunctionModules;

	private static final String _ob_id = "IDL:solar/HandshakeValue:1.0";

} // class HandshakeValue
