package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.BRDesignerOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.AOptionsDialog;

/**
 * Base class for implementing a concrete design of a ruleflow property dialog.
 * The used dialog is based on an option dialog (see <code>AOptionsDialog</code>).
 * Hence this kind of dialogs have property pages with an own interface
 * (see <code>ABRDesignerRuleflowPropertyPage</code>).
 * All concrete implementations of a ruleflow property dialog have to overwrite the
 * method <code>createPages()</code> in order to arrange their specific property 
 * pages within the dialog. 
 */
public abstract class ABRDesignerRuleflowPropertyDialogView {

	/**
	 * The dialog.
	 */
	protected AOptionsDialog mDiagol;

	/**
	 * The corresponding controller.
	 */
	protected BRDesignerRuleflow mController;
	
	
	/**
	 * Creates a new instance of <code>ABRDesignerRuleflowPropertyDialogView</code>
	 */
	public ABRDesignerRuleflowPropertyDialogView(BRDesignerRuleflow pController, Presentation[] pPresentations, 
			String pDialogTitle, String pDialogHelpId) {
		this(pController, pPresentations, pDialogTitle, pDialogHelpId, null);
	}

	/**
	 * Creates a new instance of <code>ABRDesignerRuleflowPropertyDialogView</code>
	 */
	public ABRDesignerRuleflowPropertyDialogView(BRDesignerRuleflow pController, Presentation[] pPresentations, 
			String pDialogTitle, String pDialogHelpId, String pDialogsExtendedHelp) {
		
		// Assigned before createPages runs below, because subclass createPages implementations and
		// getResourceString read mController. createPages is called from this constructor, so
		// subclass instance fields are not yet initialised when it runs.
		mController = pController;
		
		BRDesignerOptionsDialogHandler optionsDialogHandler = new BRDesignerOptionsDialogHandler(getResourceString(pDialogTitle),
																								 pDialogHelpId, createPages(pPresentations), pDialogsExtendedHelp);

		// The dialog is owned by the component's parent frame, so pController must not be null.
		mDiagol = new AOptionsDialog(pController.getBRDesignerComponent().getParentFrame(), optionsDialogHandler);
		
	}

	public boolean startDialog() {
		return mDiagol.startDialog();
	}
	
	protected String getResourceString(String pResourceID) {
		return mController.getResourceString(pResourceID);
	}
	
	/**
	 * Called once, from the constructor. The returned array becomes the dialog's top-level page
	 * entries, in the same order.
	 */
	protected abstract Object[] createPages(Presentation[] pPresentations);
		
}
