/*
 * Plain CORBA struct with three public fields, which HandshakeSapFunctionModuleInfoHelper marshals
 * in declaration order and the convertor copies field by field.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.portable.IDLEntity;

public final class HandshakeSapFunctionModuleInfo implements IDLEntity {
	/**
	 * Matches the repository id returned by HandshakeSapFunctionModuleInfoHelper.id().
	 */
	private static final String _ob_id = "IDL:bimodeler/HandshakeSapFunctionModuleInfo:1.0";

	public boolean m_bActive;

	public String m_sNameOfSapFunctionModule;

	public String m_sSapTransportRequest;

	public HandshakeSapFunctionModuleInfo() {
	}

	public HandshakeSapFunctionModuleInfo(boolean m_bActive_,
			String m_sNameOfSapFunctionModule_,
			String m_sSapTransportRequest_) {
		m_bActive = m_bActive_;
		m_sNameOfSapFunctionModule = m_sNameOfSapFunctionModule_;
		m_sSapTransportRequest = m_sSapTransportRequest_;
	}
}
