/*
 * Pairs an integer error code with a message for failures raised by the report object layer,
 * building on ArisObjectException. Each constructor passes the message to the superclass, in some
 * constructors prefixed with localized text looked up in a resource bundle. It then records the
 * code and message in fields and prints the stack trace right away, so every new instance writes
 * to standard error even when it is caught. getErrCode exposes the code, and toString formats the
 * stored message.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.utils.resource.IResourceBundle;

@Arishelp(tocpath = "EXCEPTION", alias = "ReportObjectException")
public class AArisReportObjectException extends ArisObjectException {
	/**
	 * Used only by toString. It holds sMessage as passed, except in the three-argument
	 * resource-bundle constructor, which stores the prefixed text.
	 */
	private String m_sMessage;
	/**
	 * Meant to hold one of the EX_ constants below; no constructor checks the value.
	 */
	private int    m_iErrCode;

	public static final int EX_INTERNAL_ERROR                           = 0;
	public static final int EX_INTERNAL_CREATE_SELECTION_OBJECTS        = 1;
    public static final int EX_INTERNAL_PARAMVALUE_NOT_ALLOWED          = 2;
    public static final int EX_INTERNAL_CREATE_ARISOM_OBJECT            = 3;
    public static final int EX_INTERNAL_CREATE_ARISOM_CONTEXT_OBJECT    = 4;
    public static final int EX_INTERNAL_SAVE_MODIFIED_OBJECTS           = 5;
    public static final int EX_EXTERNAL_ARIS_OM							= 6;
    public static final int EX_EXTERNAL_ARIS_OM_USER_AUTHORISATION		= 7;
    public static final int EX_EXTERNAL_ARIS_OM_NO_FUNCTIONAL_RIGHT     = 8;
    public static final int EX_EXTERNAL_ARIS_OM_OBJECT_LOCKED           = 9;
    public static final int EX_EXTERNAL_ARIS_OM_NO_ACCESS               = 10;
    public static final int EX_EXTERNAL_ARIS_OM_NOT_ALLOWED_IN_METHOD	= 11;
    public static final int EX_INTERNAL_OP_GROUP		                = 12;
	public static final int EX_INTERNAL_ENUM_VALUE_NOT_DEFINED          = 12;

    public static final int EX_RESOURCE_BUNDLE_NOT_FOUND                = 13;

    public static final int EX_INTERNAL_OP_ARIS_OBJECT                  = 14;
    
    public static final int EX_INTERNAL_OPEN_DATABASE					= 15;
    public static final int EX_INTERNAL_OPEN_CONSOLIDATION              = 16;

	public AArisReportObjectException(int iErrCode, String sMessage) {
		super(sMessage, null);
		m_sMessage = sMessage;
		m_iErrCode = iErrCode;

		// Runs during construction, so the trace is printed at the point where the exception is
		// created, before any caller can catch it.
		printStackTrace();
	}

	public AArisReportObjectException(int iErrCode, String sMessage, Throwable ex) {
		super(sMessage, ex);
		m_sMessage = sMessage;
		m_iErrCode = iErrCode;
		
		printStackTrace();
	}

	public AArisReportObjectException(IResourceBundle resourceBundle,
									 int iErrCode,
									 String sMessage,
									 Throwable ex) {

		// The bundle must not be null, because getString is called while the super argument is
		// built. The result is the looked-up text, a space, then sMessage.
		super(resourceBundle.getString("REPORTOM.ERROR.ERR") + " " + sMessage, ex);
		m_sMessage = sMessage;
		m_iErrCode = iErrCode;
		
		printStackTrace();
	}
	
	public AArisReportObjectException(IResourceBundle resourceBundle,
			 int iErrCode,
			 String sMessage) {

		super(resourceBundle.getString("REPORTOM.ERROR.ERR") + " " + sMessage);
		m_sMessage = resourceBundle.getString("REPORTOM.ERROR.ERR") + " " + sMessage;
		m_iErrCode = iErrCode;
		
		printStackTrace();
	}

    public AArisReportObjectException(IResourceBundle resourceBundle,
                                    String sMessage,
                                    Exception e)
    {
        
        // Delegates with EX_INTERNAL_ERROR, which is 0, as the code; the Exception becomes the
        // cause.
        this(resourceBundle, EX_INTERNAL_ERROR, sMessage, e);
    }

	public int getErrCode() {
		return m_iErrCode;
	}


	/**
	 * Builds its text from m_sMessage rather than getMessage, so the resource-bundle prefix
	 * appears here only when that field stores it.
	 */
	public String toString() {
		return "report-engine-exception: " + m_sMessage;
	}
}
