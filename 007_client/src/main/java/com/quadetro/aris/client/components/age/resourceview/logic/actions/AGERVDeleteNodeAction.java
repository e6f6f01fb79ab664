/*
 * Asks the user to confirm a deletion, then removes the object definition behind one node through
 * the macro explorer. A macro failure is reported in an error dialog. The node id and the
 * confirmation text are fixed at construction, and execute is the only method with effects.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AGERVDeleteNodeAction implements IOperationHandler {

	// action members
	private final IClientContainer m_container;
	private final INodeId m_nodeId;
	private final String m_message;

	public AGERVDeleteNodeAction(IClientContainer container, INodeId nodeId, String message) {
		m_container = container;
		m_nodeId = nodeId;
		m_message = message;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execute() {
		// Any answer other than 0 skips the removal entirely, so nothing in the database is
		// touched.
		int returnValue = AMessageDialog.showConfirmDialog(m_container.getParentFrame(), m_message);

		// 0 is the confirming answer
		if (returnValue == 0) {
			try {
				// The node id is turned into a macro object and cast to IObjDef, so the node must
				// stand for an object definition. A failing removal arrives as an AMacroException
				// and is shown by its localized message rather than thrown on.
				AMacroDesignerHelper.getMacroExplorer(m_container.getComponentController())
				.removeObjDef((IObjDef)AMacroObjectFactory.createObject(m_nodeId));
			} catch (AMacroException e) {
				AMessageDialog.showErrorDialog(m_container.getParentFrame(), e.getLocalizedMessage());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int[] getEventsForUpdate() {
		return new int[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AGuiActionState getState(IClientEvent event) {
		return null;
	}
}
