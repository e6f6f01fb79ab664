/*
 * Carries one SAP function module record as a CORBA IDL struct: an active flag, the module name
 * and a transport request, held in public fields that are set directly or through the
 * three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.portable.IDLEntity;

public final class HandshakeSapFunctionModuleInfo  implements IDLEntity
{
	private static final String _ob_id = "IDL:solar/HandshakeSapFunctionModuleInfo:1.0";
	public boolean m_bActive;

	public String m_sNameOfSapFunctionModule;

	public String m_sSapTransportRequest;

	public HandshakeSapFunctionModuleInfo ( )
	{
	}

	public HandshakeSapFunctionModuleInfo ( final boolean bActive, final String sNameOfSapFunctionModule, final String sSapTransportRequest )
	{
		m_bActive = bActive;
		m_sNameOfSapFunctionModule = sNameOfSapFunctionModule;
		m_sSapTransportRequest = sSapTransportRequest;
	}
}
