/*
 * Exception carrying a property key and a message parameter instead of a message or error code.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTMathProcessorException extends AMTException {

	private String m_sPropertyKey;
	private String m_sPropertyParameter;

	/**
	 * Relies on the parent's no-argument constructor, so getMessage holds nothing from these
	 * values.
	 */
	public AMTMathProcessorException(String sPropertyKey, String sParameter) {
		this.m_sPropertyKey = sPropertyKey;
		this.m_sPropertyParameter = sParameter;
	}

	public String getPropertyKey() {
		return m_sPropertyKey;
	}

	public String getMessageParameter() {
		return m_sPropertyParameter;
	}
}
