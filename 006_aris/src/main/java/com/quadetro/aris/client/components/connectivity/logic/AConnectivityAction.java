/*
 * Base GUI action storing a MySAP action id, which stays Integer.MIN_VALUE until setMySAPActionID
 * is called.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.mysap.IGetMySAPActionID;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AConnectivityAction extends AGuiAction implements IGetMySAPActionID
{
	protected int m_nMySAPActionID = Integer.MIN_VALUE;

	public void setMySAPActionID(int nMySAPActionID)
	{
		m_nMySAPActionID	=	nMySAPActionID;
	}

	public int getMySAPActionID()
	{
		return m_nMySAPActionID;
	}
 
	/**
	 * A null or empty mnemonic sets no mnemonic; otherwise only its first character is used.
	 */
	public AConnectivityAction(String text, String mnemonic, INodeId nodeId, AGuiActionState state, int m_id)
	{
		super(text, null, null, state, m_id);
		if (mnemonic != null && mnemonic.length() > 0)
			setMnemonic(mnemonic.charAt(0));
	}
}
