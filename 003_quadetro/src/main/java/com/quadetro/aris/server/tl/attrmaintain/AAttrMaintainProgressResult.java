/*
 * Progress result for attribute-maintenance actions that adds a success flag to the file-transfer
 * progress base; the flag stays false until setSuccessful is called.
 */
package com.quadetro.aris.server.tl.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class AAttrMaintainProgressResult
	extends AProgressResultsFileTransfer
	implements IAttrMaintainProgressResultBI
{
	private boolean m_success = false;

	public boolean successful()
	{
		return m_success;
	}

	public void setSuccessful(boolean success)
	{
		m_success = success;
	}
}
