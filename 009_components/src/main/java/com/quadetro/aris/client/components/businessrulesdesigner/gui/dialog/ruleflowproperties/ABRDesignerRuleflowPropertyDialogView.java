/*
 * Base for the ruleflow property dialogs: the constructor stores the ruleflow controller, asks the
 * subclass for its pages through createPages, and wraps them in a BRDesignerOptionsDialogHandler
 * with the localized title, help topic and optional primary option title. It then builds an
 * AOptionsDialog over the component's parent frame, so callers construct a subclass and then call
 * startDialog.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.BRDesignerOptionsDialogHandler;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.framework.gui.dialog.AOptionsDialog;

public abstract class ABRDesignerRuleflowPropertyDialogView {
	
	protected AOptionsDialog mDiagol;
	
	protected BRDesignerRuleflow mController;

	public ABRDesignerRuleflowPropertyDialogView(final BRDesignerRuleflow pRuleflowActivity, 
			final Presentation[] pPresentation, final String pTitle, final String pHelpTopicID) {
		this(pRuleflowActivity, pPresentation, pTitle, pHelpTopicID, null);		
	}
	
	public ABRDesignerRuleflowPropertyDialogView(final BRDesignerRuleflow pRuleflowActivity,
			final Presentation[] pPresentation, final String pTitle, final String pHelpTopicID,
			final String pPrimaryOptionTitle) {
		
		super();
		// Assigned before the handler is built because createPages and getResourceString both run
		// inside this constructor and read mController.
		mController = pRuleflowActivity;
		BRDesignerOptionsDialogHandler lHandler = new BRDesignerOptionsDialogHandler(
				getResourceString(pTitle), pHelpTopicID, createPages(pPresentation),
				pPrimaryOptionTitle);
		mDiagol = new AOptionsDialog(mController.getBRDesignerComponent().getParentFrame(), lHandler);
	}
	
	/**
	 * Every subclass opens under the same container dialog ID, and the boolean is passed straight
	 * through from AOptionsDialog.startDialog.
	 */
	public boolean startDialog() {
		return mDiagol.startDialog(AContainerDialogID.RULE_FLOW_PROPERTIES_DIALOG.toString());
	}
	
	protected String getResourceString(final String pKey) {
		return mController.getResourceString(pKey);
	}
	
	/**
	 * Called from the base constructor, so implementations can use mController but not fields
	 * declared in their own class, which are not yet initialized.
	 */
	protected abstract Object[] createPages(Presentation[] pPresentations);
	
}
