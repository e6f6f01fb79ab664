/*
 * Wraps one per-item entry of a lock action result from the server, building a client node id for
 * the item from its OID, kind, type and name.
 */
package com.quadetro.aris.client.serverproxy.locking.data.implemantation;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockResultItem;
import com.quadetro.aris.cltech.common.core.locking.VLockEntryResult;

public class ALockResultItem implements ILockResultItem
{

	private final VLockEntryResult m_result;

	private final INodeId m_itemNodeId;

	public ALockResultItem(VLockEntryResult p_result, IDatabaseContext p_dbContext)
	{
		m_result = p_result;

		// The OID goes through toIObjectId, which throws IllegalArgumentException when it is null,
		// so an entry without an OID cannot be wrapped.
		m_itemNodeId = ANodeIdFactory
				.createNodeId(ALockingProxyDataHelper.toIObjectId(m_result.m_OID),
						ANodeKind.getFromClassIDConstant(m_result.m_ItemKind), m_result.m_ItemType,
						m_result.m_Name, p_dbContext);

	}

	public String getErrorMessage()
	{
		return m_result.m_ErrorMessage;
	}

	public int getErrorCode()
	{
		return m_result.m_ErrorCode;
	}

	public INodeId getNodeId()
	{
		return m_itemNodeId;
	}

	public String getName()
	{
		return m_result.m_Name;
	}

	public boolean isSuccessful()
	{
		// Success is tested against the fixed code 42000 only; every other code, including 0,
		// counts as failure.
		return (m_result.m_ErrorCode == 42000);
	}

}
