package com.quadetro.aris.cltech.common.core.progress.IProgressPackage;

/**
 * Error raised while processing a progress operation.
 */
public class eProcessingError extends java.lang.Exception implements com.quadetro.aris.common.cl.framework.ICLObject
{

	public int m_iCause;

	public String m_sCause;

	public String m_sErrorCode;

	/**
	 * The cause fields stay null or zero, and there is no detail message.
	 */
	public eProcessingError()
	{} 

	public eProcessingError(java.lang.String reason, int m_iCause, String m_sCause, String m_sErrorCode)
	{
		super(reason);
		this.m_iCause = m_iCause;
		this.m_sCause = m_sCause;
		this.m_sErrorCode = m_sErrorCode;
	} 

	/**
	 * Leaves getMessage() null; use the four-argument constructor to set a reason.
	 */
	public eProcessingError(int m_iCause, String m_sCause, String m_sErrorCode)
	{
		this.m_iCause = m_iCause;
		this.m_sCause = m_sCause;
		this.m_sErrorCode = m_sErrorCode;
	} 

	/**
	 * Initializes the cause of this exception. The parameter <code>cause</code>
	 * is the cause of this exception or null if it has no originator; a null
	 * cause is ignored. The cause is wrapped via
	 * {@link com.quadetro.aris.common.AException#createException AException.createException};
	 * if that fails, the cause stays unset.
	 */
	public synchronized Throwable initCause(Throwable cause)
	{
		if(cause == null)
			return this;

		try
		{
			// Throwable allows only one initCause; a repeated call throws IllegalStateException,
			// which the catch below turns into returning this unchanged.
			return super.initCause(com.quadetro.aris.common.AException.createException(cause));
		}
		catch(Throwable ex)
		{
			return this;
		}
	} 
}
