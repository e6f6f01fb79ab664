/*
 * Base for ruleflow property pages that holds the ruleflow controller and one presentation. From
 * them it derives the help text, resource strings, the native ActivityShape and the ruleflow model
 * APIs. Help ids are stored as resource keys and looked up in the component's bundle on each call.
 * The page counts as enabled only while the controller's state manager reports writable. apply
 * accepts by default.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class ABRDesignerRuleflowPropertyPage extends
		ADefaultPropertyAndOptionPage {

	protected boolean						mDataChangedByUser;
	protected BRDesignerRuleflow mController;
	protected Presentation					mPresentation;
	private String                          mHelpIdResBundle;

	protected ABRDesignerRuleflowPropertyPage(final String strTabName,
			final String helpIdResBundle, Presentation presentation,
			BRDesignerRuleflow controller) {
		super(strTabName);
		mController = controller;
		mPresentation = presentation;
		// Nothing in this class sets the flag to true; it is protected for subclasses.
		mDataChangedByUser = false;
		mHelpIdResBundle = helpIdResBundle;
	}

	public String getHelpId() {
		// mHelpIdResBundle is a bundle key, so the returned help id is the value stored under that
		// key.
		return getBundleString(mHelpIdResBundle);
	}

	public boolean isDataChangedByUser() {
		return mDataChangedByUser;
	}

	public BRDesignerRuleflow getController() {
		return mController;
	}

	public Presentation getPresentation() {
		return mPresentation;
	}

	public ActivityShape getActivityShape() {
		// The cast throws ClassCastException if the presentation's native data is not an
		// ActivityShape.
		return (ActivityShape) this.getPresentation().getNativeDataHandler().getNativeData();
	}
	
	public IResourceBundle getBundle(){
		return mController.getBRDesignerComponent().getResourceBundle();
	}

	public String getBundleString(String strKey) {
		return getBundle().getString(strKey);
	}

	public IRuleflowDiagramModelAPI getDiagramModelAPI() {
		// This method and getModelPI both return getSecondaryAssetModelAPI, so one object serves
		// as both diagram and model API.
		return getController().getSecondaryAssetModelAPI();
	}

	public IRuleflowModelAPI getModelPI() {
		return getController().getSecondaryAssetModelAPI();
	}
	
	public boolean apply() {
		// Returns true and writes nothing; a page that edits data has to override this.
		return true;
	}
	
    protected void disableComponents(final IEnabledSupport[] aComponents){    
		IEnabledSupport[] components = aComponents;
		// Disables each given component in turn; a null array throws NullPointerException.
		for (IEnabledSupport component : components) {
			component.setEnabled(false);
		}
	}    
    
    public boolean isEnabled()  {
    	// Ties editability to the ruleflow's state, not to any Swing enabled flag.
    	return mController.getStateManager().isWritable();
    }
	
}
