/*
 * Opens the BPEL model linked to a selected model. applyAction accepts a single process model or
 * BPEL allocation diagram and stores its node id in businessModelId. startAction reads that id
 * through getBpelModel, which resolves the BPEL model and destroys its own designer, then opens
 * and shows the result in a second designer. startAction therefore relies on a preceding
 * applyAction call that returned true.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * The action is executed when a <b>model</b> is selected and
 * the user wants to open the BPEL-model that belongs to this model.
 */
public class GotoBpelAction extends ISoaAction {

	/**
	 * Node id accepted by the last applyAction call, or null after a rejected selection; it is the
	 * only state passed from applyAction to startAction.
	 */
	private INodeId businessModelId = null;

	public GotoBpelAction(IClientComponent component) {
		super(component);
	}
	
	public String getCodeNameForActionConfig(AGuiActionConfig guiAction) {
		return "GOTO_BPEL";
	}

	public APopupActionConfig[] getAPopupActionConfigs() {
		return new APopupActionConfig[] { APopupActionConfig.GOTO_BPEL };
	}

	public AMenuActionConfig[] getAMenuActionConfigs() {
		return new AMenuActionConfig[] { AMenuActionConfig.EDIT_GOTO_BPEL };
	}

	public void startAction() {
		IModel bpeldiagramm = getBpelModel();
		// A null result covers both an unsupported model type and a link that could not be read,
		// so a single no-model error is shown and nothing is opened.
		if (null == bpeldiagramm) {
			AMessageDialog.showError(getContainer()
					.getParentFrame(), getBundle().getString(
							"GOTOBPELMODEL.NOMODEL.ERR"),
					getBundle().getString("GOTOBPELMODELMESSAGE.DBT")); //$NON-NLS-1$
			return;
		}
		// This designer is separate from the one getBpelModel created and destroyed, so it is
		// destroyed here as well.
		IDesigner designer = super.getMacroDesigner();
		try {
			// Exceptions from opening or showing the model are reported, and the designer is
			// destroyed afterwards in either case.
			designer.openModel(bpeldiagramm, false, true, false);
			designer.setVisible(bpeldiagramm,true);
		} catch (Exception exc) {
			AMessageDialog.showError(getContainer().getParentFrame(), exc.toString(),
					getBundle().getString("GOTOBPELMODELMESSAGE.DBT")); //$NON-NLS-1$
		}
		AMacroDesignerHelper.destroy(designer);
	}

	// If the node is a model the action have to check if this model is a business model.
    public boolean applyAction(INodeId nodes[],int edition) {
        // Cleared first so that a rejected selection never leaves an earlier model's id for
        // startAction; selecting two models, for example, returns false.
        businessModelId = null;
        if (nodes.length == 1 && nodes[0] != null
                && nodes[0].getKind() == ANodeKind.MODEL) {
            IModel model = (IModel) AMacroObjectFactory
                    .createObject(nodes[0]);
            boolean res = isValidSelection(model);
            if (res) {
                businessModelId = nodes[0];
                return true;
            }
        }
        return false;
    }
	
	private IModel getBpelModel() {
		IDesigner designer = super.getMacroDesigner();

		IModel preCondition = (IModel) AMacroObjectFactory
				.createObject(businessModelId);
		
        // For a BPEL allocation diagram, the process diagram comes straight from BpelDiagramsUtils
        // without reading any attribute. Each return path destroys the designer first.
        if (ActionsUtils.isBpelAllocationDiagram(preCondition.getType())) {
            IModel bpelModel = BpelDiagramsUtils.getBpelProcessDiagram(designer,
                    preCondition);
            AMacroDesignerHelper.destroy(designer);
            return bpelModel;
        }

		if (ActionsUtils.isProcessModel(preCondition)) {
			try {
				// For a process model, the link is read from attribute type 3606. Its value is
				// cast to an Object array whose first element is a GUID string, and the model is
				// looked up in the selected node's database context.
				IAttribute attr = designer.getAttribute(preCondition, 3606,
						null);
				if (attr != null) {
					IModel bpelModel = Utils.getModelByGUID(
							(String) ((Object[]) attr.getValue())[0], designer,
							businessModelId.getDatabaseContext());
					AMacroDesignerHelper.destroy(designer);
					return bpelModel;
				}
			} catch (AMacroException e) {
				// The macro failure is only logged; control falls through to the final cleanup and
				// returns null, which startAction reports as a missing model.
				ADebug.println(e.getMessage());
			}
		}
		AMacroDesignerHelper.destroy(designer);
		return null;
	}
	
	// Valid selection means a process model or a BPEL allocation diagram
	private boolean isValidSelection(IModel preCondition) {
            return ActionsUtils.isProcessModel(preCondition)
                    || ActionsUtils.isBpelAllocationDiagram(preCondition
                            .getType());
        }

	public AGlobalStatePattern getGlobalStatePattern() {
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}
}
