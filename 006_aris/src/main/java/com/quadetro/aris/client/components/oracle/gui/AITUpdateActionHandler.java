package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Shared enabling rule for the accept and decline IT update actions: a single selected BPMN model
 * whose attribute 3610 holds true.
 */
abstract class AITUpdateActionHandler extends AOracleActionHandler implements IAcceptITUpdate, IHasDebugId  {
	
	// =========================================================================
	// constructor
	// -------------------------------------------------------------------------
	public AITUpdateActionHandler(IActionInput input, INodeId[] nodes) {
		super(input, nodes);
	}	
	
	/**
	 * Checks if the selected model is valid by looking up its boolean attribute 3610.
	 *
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#isValidSelection()
	 */
	public boolean isValidSelection() {
		if (!isBpmnModel()) {
			return false;
		}
		
		// The designer is obtained outside the try block, and the finally block destroys it on
		// every exit from the try, including exceptions.
		IDesigner designer = getMacroDesigner(getInput().getIClientContainer());
		if (null == designer) {
			return false;
		}
		
		try {
			// isBpmnModel above guarantees exactly one source node, so index 0 exists.
			IModel model = getModelFromNodeId(getSourceNodes()[0]);
			if (null == model) {
				return false;
			}

			IAttribute att = designer.getAttribute(model, 3610, null);
			if (null == att) {
				return false;
			}
					
			// A null value or a non-Boolean value throws here; the catch block turns that into
			// false.
			boolean attBoolValue = (Boolean) att.getValue();
			return attBoolValue;
		} catch (Exception ex) {
			// Only macro exception id 1 shows a dialog to the user; every other failure is just
			// logged and disables the action.
			if (ex instanceof AMacroException && ((AMacroException) ex).getExceptionId() == 1) {
				AMessageDialog.showErrorDialog(getInput().getParentFrame(), getInput().getBundle().getString(
					"ATTRIBUTE_NOT_ALLOWED_IN_FILTER.ERR")); //$NON-NLS-1$
			}
			ADebug.printStackTrace(ex);
			return false;
		} finally {
			destroyDesigner(designer);
		}
	}

	/**
	 * Creates an {@link IModel} from a {@link INodeId}.
	 *
	 * @param nodeId
	 * @return the model, or <code>null</code> if {@code nodeId} is <code>null</code>.
	 */
	private IModel getModelFromNodeId(INodeId nodeId) {
		return null == nodeId ? null : (IModel) AMacroObjectFactory.createObject(nodeId);	
	}

}
