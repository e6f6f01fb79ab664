/*
 * Base import exception whose constructors pass every combination of error code, message and cause
 * straight to the matching APortalException constructor; the no-argument form relies on its
 * default constructor.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtimport.exceptions;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.APortalException;

public class AImportException extends APortalException {
	public AImportException() {}
	public AImportException(long errCode) { super(errCode); }
	public AImportException(long errCode, Throwable th) { super(errCode, th); }
	public AImportException(long errCode, String s) { super(errCode, s); } 
	public AImportException(long errCode, String s, Throwable th)  { super(errCode, s, th); } 
}
