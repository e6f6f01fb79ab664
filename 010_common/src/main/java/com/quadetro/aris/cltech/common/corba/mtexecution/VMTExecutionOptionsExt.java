/*
 * Holds a CORBA IDL struct that wraps the base execution options with a detail-message flag, an
 * XSD byte array and a list of optional user-property parameters. It has public fields and no
 * behaviour of its own, and VMTExecutionOptionsExtHelper marshals these fields in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMTExecutionOptionsExt
	implements org.omg.CORBA.portable.IDLEntity
{
		/**
		 * Same repository id string that VMTExecutionOptionsExtHelper.id() returns.
		 */
		private static final java.lang.String _ob_id = "IDL:mtexecution/VMTExecutionOptionsExt:1.0";

	public VMTExecutionOptions m_BaseExecutionOptions;
	public boolean m_bShowDetailMessages;
	public byte[] m_aXsdByteArray;
	public VMTUserProperty[] m_OptionalExecParams;
	/**
	 * Leaves the references null and the flag false. VMTExecutionOptionsExtHelper.read uses this
	 * constructor and then assigns every field.
	 */
	public VMTExecutionOptionsExt ()
	{
	}
	public VMTExecutionOptionsExt (
		VMTExecutionOptions m_BaseExecutionOptions, 
		boolean m_bShowDetailMessages, 
		byte[] m_aXsdByteArray, 
		VMTUserProperty[] m_OptionalExecParams)
	{
		this.m_BaseExecutionOptions = m_BaseExecutionOptions;
		this.m_bShowDetailMessages = m_bShowDetailMessages;
		this.m_aXsdByteArray = m_aXsdByteArray;
		this.m_OptionalExecParams = m_OptionalExecParams;
	}
}
