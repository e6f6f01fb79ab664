package com.quadetro.aris.client.components.variants.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.variants.gui.actions.AActionID;
import com.quadetro.aris.client.components.variants.gui.actions.ANewModelVariantAction;
import com.quadetro.aris.client.components.variants.gui.actions.ANewObjectVariantAction;
import com.quadetro.aris.client.components.variants.gui.actions.ARemoveVariantAction;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The ActionFactory is used to get the variant actions for an action ID.
 * An ActionFactory does not have a state itself.
 */
public class AVariantActionFactory {

	/**
	 * The external input for the action factory.
	 */
	private IVariantActionInput m_Input;

	/**
	 * Constructor.
	 * @param actionInput External input
	 */
	public AVariantActionFactory(IVariantActionInput actionInput) {
		super();

		m_Input = actionInput;
	}

	/**
	 * Returns an action for a specific action ID.
	 * 
	 * @param actionId the ID of the requested action
	 * @param selectedNodes the nodes the action works on
	 * @return the action, or null if not in Business Architect
	 */
	public AGuiAction getAction(AActionID actionId, final INodeId[] selectedNodes) {
		// The Business Architect check runs before the switch. Outside it, even an unknown action
		// id returns null rather than throwing.
		AGuiAction retValue;
		
		// currently only available for BA
		if (!AContainerHelper.isBusinessArchitect(m_Input.getIClientContainer()))
			return null;

		// Value 1 creates a new model variant action, 2 a new object variant action and 3 a remove
		// variant action. Any other value throws IllegalArgumentException. A fresh action is built
		// on every call.
		switch (actionId.getValue()) {
			case 1:
				retValue = new ANewModelVariantAction(m_Input, selectedNodes);
				break;

			case 2:
				retValue = new ANewObjectVariantAction(m_Input, selectedNodes);
				break;

			case 3:
				retValue = new ARemoveVariantAction(m_Input, selectedNodes);
				break;
			
			
			default:
				throw new IllegalArgumentException();
		}
		
		return retValue;
	}

}
