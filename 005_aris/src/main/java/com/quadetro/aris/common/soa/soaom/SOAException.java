/*
 * Reports SOA-layer failures as an AException, optionally tagged with a SOAOMExceptionCode. Only
 * the two constructors that take a code, or setSoaOMExceptionCode, set that code; the other four
 * constructors leave it null.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.AException;

public class SOAException extends AException {

	public enum SOAOMExceptionCode
	{
		SOA_OBJECT_VALIDATION_FAILED,
		SOA_ELEMENT_NO_VALID_UML_ELEMENT
	}
	
	/** The soa exception code */
	private SOAOMExceptionCode soaOMExceptionCode = null;

	public SOAException(String message, SOAOMExceptionCode soaOMExceptionCode)
	{
		super(message);
		this.soaOMExceptionCode = soaOMExceptionCode;
	}
	
	public SOAException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public SOAException(String message) {
		super(message);
	}

	public SOAException() {
		super();
	}	
	
	public SOAException(Exception e, SOAOMExceptionCode soaOMExceptionCode)
	{
		super(e);
		this.soaOMExceptionCode = soaOMExceptionCode;
	}
	
	public SOAException(Exception e) {
		super(e);
	}	

	/**
	 * Returns null when neither a coded constructor nor the setter supplied a code, so callers
	 * must check for null before switching on it.
	 */
	public SOAOMExceptionCode getSoaOMExceptionCode() {
		return soaOMExceptionCode;
	}

	public void setSoaOMExceptionCode(SOAOMExceptionCode soaOMExceptionCode) {
		this.soaOMExceptionCode = soaOMExceptionCode;
	}
}
