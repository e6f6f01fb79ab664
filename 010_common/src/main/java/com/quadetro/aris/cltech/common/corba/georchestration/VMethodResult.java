/*
 * Carries a method outcome as a CORBA IDL struct: a list of AGEMessage entries plus a success
 * flag.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.portable.IDLEntity;

public final class VMethodResult
	implements IDLEntity
{
	private static final String _ob_id = "IDL:georchestration/VMethodResult:1.0";

	/**
	 * Declared before the flag, the reverse of VDeployResult's field order.
	 */
	public AGEMessage m_messageList[];
	public boolean m_success;

	public VMethodResult()
	{
	}

	public VMethodResult(AGEMessage __m_messageList[], boolean __m_success)
	{
		m_messageList = __m_messageList;
		m_success = __m_success;
	}
}
