/*
 * Opens the business process model linked to a selected BPEL process model or BPEL allocation
 * diagram, the reverse of GotoBpelAction. applyAction stores an accepted node id in bpelModelId.
 * startAction resolves the business model from that id through getBusinessModel, then opens and
 * shows it in a separate designer that it destroys afterwards.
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
 * This Action is executed when a <b>model</b> (BPEL process model or BPEL
 * allocation diagram) is selected and the user wants to open the
 * corresponding business process model.
 * 
 */

public class GotoBusinessProcessAction extends ISoaAction {

	/**
	 * Set only by a successful applyAction and cleared at the start of each call; getBusinessModel
	 * returns null while it is null.
	 */
	private INodeId bpelModelId = null;
	static private String CODE_NAME = "GOTO_EPC";
	
	public GotoBusinessProcessAction(IClientComponent component) {
		super(component);
	}
	
	public String getCodeNameForActionConfig(AGuiActionConfig guiAction) {
		return CODE_NAME;
	}

	public APopupActionConfig[] getAPopupActionConfigs() {
		return new APopupActionConfig[] { APopupActionConfig.GOTO_EPC };
		
	}

	public AMenuActionConfig[] getAMenuActionConfigs() {
		return new AMenuActionConfig[] { AMenuActionConfig.EDIT_GOTO_EPC_ };
	}

	/**
	 * Returns the same code name as getCodeNameForActionConfig.
	 */
	public String getCodeName() {
		return CODE_NAME;
	}

	public void startAction() {
		IModel model = getBusinessModel();
		// Null means no linked business model was found or its link could not be read; an error
		// dialog is shown instead of opening anything.
		if (null == model) {
			AMessageDialog.showError(getContainer()
					.getParentFrame(), getBundle().getString(
							"GOTOBUSINESSMODEL.NOMODEL.ERR"),
					getBundle().getString("GOTOBUSINESSMODEL.MESSAGE.DBT")); //$NON-NLS-1$
			return;
		}
		IDesigner designer = super.getMacroDesigner();
		// Failures from opening or showing the model are reported, and the designer is destroyed in
		// every case.
		try {
			designer.openModel(model, false, true, false);
			designer.setVisible(model,true);
		} catch (Exception exc) {
			AMessageDialog.showError(getContainer().getParentFrame(), exc.toString(),
					getBundle().getString("GOTOBUSINESSMODEL.MESSAGE.DBT")); //$NON-NLS-1$
		}
		AMacroDesignerHelper.destroy(designer);
	}

	public boolean applyAction(INodeId nodes[],int edition) {
    	bpelModelId = null; 
    	 // Only a selection of exactly one non-null model node whose type passes isValidSelection
    	 // is accepted. Any other selection leaves bpelModelId null and returns false.
    	 if (nodes.length == 1 && nodes[0] != null) {
             if (nodes[0].getKind() == ANodeKind.MODEL) {
     	        IModel model = (IModel) AMacroObjectFactory
    	                .createObject(nodes[0]);
                 boolean res = isValidSelection(model.getType());
                 if (res) {
                     bpelModelId = nodes[0];
                     return true;    
                 }
    	     }
         }
    	 return false;
	}

	private IModel getBusinessModel() {
		if (bpelModelId == null) {
			return null;
		}
		IModel bpel = (IModel) AMacroObjectFactory
		.createObject(bpelModelId);	
		IDesigner designer = super.getMacroDesigner();
		// Both accepted types pass through BpelDiagramsUtils.getBpelProcessDiagram, so the
		// attribute below is read from its result. A null result skips to cleanup and returns
		// null.
		IModel preCondition = BpelDiagramsUtils.getBpelProcessDiagram(designer,bpel); 
		if (preCondition!=null) {
			// get the corresponding business model to the bpel process model
			IAttribute attr;
			try {
				// The link is read from attribute type 3605. Its value is taken as an Object array
				// whose first element is a GUID string, resolved in the database context of the
				// selected node.
				attr = designer.getAttribute(preCondition,
					3605, null);
				if (attr != null) {
					IModel businessModel = Utils.getModelByGUID(
						(String) ((Object[]) attr.getValue())[0], designer,
						bpelModelId.getDatabaseContext());
					AMacroDesignerHelper.destroy(designer);
					return businessModel;
				}
			} catch (AMacroException e) {
				// The macro failure is only logged, so the caller sees the same null as for a
				// missing link.
				ADebug.println(e.getMessage());
			}
		}
		AMacroDesignerHelper.destroy(designer);
		return null;
	}
	
	/**
	 * Checks the type number against ActionsUtils' BPEL process model and BPEL allocation diagram
	 * checks.
	 */
	private boolean isValidSelection(int type) {
	    return ActionsUtils.isBpelProcessModel(type)
                || ActionsUtils.isBpelAllocationDiagram(type);
	}

	/**
	 * Overrides the ISoaAction default, NOT_ALLOWED_FOR_ESR_AND_ARCHVE, with ALWAYS_ALLOWED.
	 */
	public AGlobalStatePattern getGlobalStatePattern() {
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}

}
