/*
 * Wizard action bound to one operation code of an IGuiAccessManager. Its icon and section come
 * from the manager for that code. When the action fires in the ACTIVE state, it runs the operation
 * with m_OpArgs, which stays null unless a subclass sets it.
 */
package com.quadetro.aris.client.common.bo.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.event.ActionEvent;

abstract class AAbstractAction extends AGuiAction {
	
	protected IGuiAccessManager m_manager;
	
	protected int m_iOp;
	
	protected INodeId[] m_OpArgs = null;
		
	
	protected AAbstractAction(IGuiAccessManager manager, int iOp, String title, String tooltip) {
		
		super(title, manager.getOpIcon(iOp), tooltip,
				AGuiActionState.ACTIVE, manager.getOpSection(iOp));
		
		m_manager = manager;
		m_iOp = iOp;
		
	}
	
	
	public int getOperation() {
		return m_iOp;
	}

	@Override 
    public void actionPerformed(ActionEvent e) {
		// Events that arrive while the action is in any state other than ACTIVE are ignored.
		if (getState() == AGuiActionState.ACTIVE) {
			m_manager.executeOperation(m_iOp, m_OpArgs);
		}
	}
	
}
