/*
 * Immutable holder of an error code and message array, used as the base for every BPEL result in
 * this package. The array reference is kept as given.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public class BPELResultImpl implements IBPELResult {

	public BPELResultImpl(int nErrorCode, String[] errorMessages) {
		m_nErrorCode = nErrorCode;
		m_errorMessages = errorMessages;
	}

	public int getErrorCode() {
		return m_nErrorCode;
	}

	public String[] getErrorMessages() {
		return m_errorMessages;
	}

	private final int m_nErrorCode;

	private final String[] m_errorMessages;
}
