/*
 * Exception for the SOA object model that can carry a code naming the kind of failure, such as a
 * failed object validation or an element that is not a valid UML element. Constructors taking a
 * code store it, the others leave it null, and the setter can replace it later.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.AException;

public class SOAException extends AException
{
	private SOAOMExceptionCode soaOMExceptionCode;
	
	public enum SOAOMExceptionCode
	{
		SOA_OBJECT_VALIDATION_FAILED,
		SOA_ELEMENT_NO_VALID_UML_ELEMENT;
	};
	
	public SOAException(String message, SOAOMExceptionCode soaOMExceptionCode)
	{
		super(message);		
		this.soaOMExceptionCode = soaOMExceptionCode;
	}	
	public SOAException(String message)
	{
		super(message);
		this.soaOMExceptionCode = null;
	}
	public SOAException()
	{
		this.soaOMExceptionCode = null;
	}
	public SOAException(Exception exception, SOAOMExceptionCode soaOMExceptionCode)
	{
		super(exception);
		this.soaOMExceptionCode = soaOMExceptionCode;
	}
	public SOAException(Exception exception)
	{
		super(exception);
		this.soaOMExceptionCode = null;
	}
	/**
	 * Sets no code, so the field keeps its default null like the other constructors without one.
	 */
	public SOAException(String message, Throwable cause)
	{
		super(message, cause);
	}
	public SOAOMExceptionCode getSoaOMExceptionCode() {
		return soaOMExceptionCode;
	}
	public void setSoaOMExceptionCode(SOAOMExceptionCode soaOMExceptionCode) {
		this.soaOMExceptionCode = soaOMExceptionCode;
	}
}
