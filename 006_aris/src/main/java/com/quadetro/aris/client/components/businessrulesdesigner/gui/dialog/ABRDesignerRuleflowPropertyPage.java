package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABRDesignerRuleflowPropertyPage extends ADefaultPropertyAndOptionPage {

	protected BRDesignerRuleflow mController; 
	protected Presentation mPresentation;
	protected boolean mDataChangedByUser;
	private String mHelpIdResBundle;

	/**
	 * Creates a new {@link ABRDesignerRuleflowPropertyPage}.
	 */
	protected ABRDesignerRuleflowPropertyPage(String tabLabel, String helpIdResBundle, 
			Presentation presentation, BRDesignerRuleflow controller) {
		super(tabLabel);
		mController = controller;
		mPresentation = presentation;
		// Starts false. It becomes true only if a subclass sets it after a user edit.
		mDataChangedByUser = false;
		mHelpIdResBundle = helpIdResBundle;
	}

	/**
	 * Returns the ARIS page identifier of the help section.
	 */
	public String getHelpId() {
		// mHelpIdResBundle is a bundle key, not the help id itself. The id is resolved each time
		// through the diagram's bundle.
		return getBundleString(mHelpIdResBundle);
	}

	/**
	 * Checks if data has been changed.
	 */
	@Override
	public boolean isDataChangedByUser() {
		return mDataChangedByUser;
	}

	/**
	 * Returns the diagram controller.
	 */
	public BRDesignerRuleflow getController() {
		return mController;
	}

	/**
	 * Returns the presentation.
	 */
	public Presentation getPresentation() {
		return mPresentation;
	}

	/**
	 * Returns the activity shape.
	 */
	public ActivityShape getActivityShape() {
		// The presentation's native data must be an ActivityShape, or this cast throws
		// ClassCastException.
		return (ActivityShape)getPresentation().getNativeDataHandler().getNativeData();
	}

	/**
	 * Returns the bundle of the business rules diagram.
	 */
	public IResourceBundle getBundle() {
		return mController.getBRDesignerComponent().getResourceBundle();
	}

	/**
	 * Returns the bundle string with <code>bundleStringId</code>.
	 */
	public String getBundleString(String bundleStringId) {
		return getBundle().getString(bundleStringId);
	}

	/**
	 * Returns the model API of the modeling framework
	 */
	public IRuleflowDiagramModelAPI getDiagramModelAPI() {		
		// Returns the same object as getModelPI, seen through a different interface.
		return getController().getSecondaryBusinessRulesLogic();
	}
	
	public IRuleflowModelAPI getModelPI() {
		return getController().getSecondaryBusinessRulesLogic();
	}

	@Override
	public boolean apply() {
		// Writes nothing and reports success. Subclasses that edit data override this.
		return true;	
	}

	/**
	 * Disables all components in the list of <code>components</code>.
	 * @param components is a array of {@link ISwingComponent}s 
	 */
	protected void disableComponents(ISwingComponent[] components) {
		for(ISwingComponent component : components) {
			component.setEnabled(false);
		}
	}

	/**
	 * Check if the model is writable.
	 * @return true if the model is writable, false otherwise.
	 */
	@Override
	public boolean isEnabled() {	
		// Asked on every call, so the page follows the model's current write state rather than its
		// state at construction.
		return mController.getStateManager().isWritable();
	}
}
