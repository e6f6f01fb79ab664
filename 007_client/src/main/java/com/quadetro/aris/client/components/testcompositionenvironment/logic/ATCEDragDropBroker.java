/*
 * Decides whether nodes dragged onto the test composition tree may be dropped, and offers the drop
 * variants. canDrop records the copy flag from the drag options and hands the check, including the
 * Alt-key state, to the shared helper. createDropActions then builds actions that reuse that
 * recorded flag, so canDrop must run first.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEDropActionWithAssignments;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEDropActionWithoutAssignments;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions.ATCEOvertakeModelAction;
import com.quadetro.aris.client.components.testcompositionenvironment.util.ATCEHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

import java.util.ArrayList;

/**
 * The class ATCEDragDropBroker is the broker for drag-n-drop actions
 * 
 */
public class ATCEDragDropBroker implements IDragDropBroker {

	private ATCEComponent m_component;
	/**
	 * Written by canDrop and read by createDropActions; it is false until canDrop has run.
	 */
	private boolean m_isCopy;

	public ATCEDragDropBroker(ATCEComponent tceComponent) {
		m_component = tceComponent;
	}

	public boolean canDrop(ITransferSourceContext sourceContext,
			ITransferTargetContext targetContext, ADragDropOptions options) {

		m_isCopy = options.isCopy();
		return ATCEHelper.canDropOrPaste(sourceContext, targetContext, m_isCopy,
				options.isAltDown());

	}

	public IDropAction[] createDropActions(ITransferSourceContext sourceContext,
			ITransferTargetContext targetContext, ADragDropOptions options) {

		final ArrayList actionList = new ArrayList();
		// Both assignment variants are always offered, in this order, with the recorded copy flag.
		actionList.add(new ATCEDropActionWithoutAssignments(m_component, m_isCopy));
		actionList.add(new ATCEDropActionWithAssignments(m_component, m_isCopy));
		// The model takeover action is added only for exactly one dragged source that is not an
		// ATCENodeId and whose kind is MODEL; two models dragged together get only the two basic
		// actions.
		if (sourceContext.getSourceNodes().length == 1
				&& !(sourceContext.getSourceNodes()[0] instanceof ATCENodeId) 
					&& sourceContext.getSourceNodes()[0]
						.getKind() == ANodeKind.MODEL) {
			actionList.add(new ATCEOvertakeModelAction(m_component));
		}

		// Converts the untyped list into the typed array the interface returns.
		return (IDropAction[]) actionList.toArray(new IDropAction[actionList
				.size()]);
	}

}
