/*
 * Carries a deploy outcome as a CORBA IDL struct: a success flag plus the list of deploy errors.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.portable.IDLEntity;

public final class VDeployResult
	implements IDLEntity
{
	private static final String _ob_id = "IDL:georchestration/VDeployResult:1.0";

	public boolean m_success;
	/**
	 * Field order matches the order in which VDeployResultHelper reads and writes them.
	 */
	public VDeployError m_deployErrorList[];

	public VDeployResult()
	{
	}

	public VDeployResult(boolean __m_success, VDeployError __m_deployErrorList[])
	{
		m_success = __m_success;
		m_deployErrorList = __m_deployErrorList;
	}
}
