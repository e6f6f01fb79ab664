package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base class for ruleflow property dialog pages.
 */
public abstract class ABRDesignerRuleflowPropertyPage extends ADefaultPropertyAndOptionPage {
	
	/**
	 * Starts false and is set to true only by subclasses when a control is edited. Nothing in this
	 * class resets it, so once true it stays true.
	 */
	protected boolean mDataChangedByUser;
	
	/**
	 * The ruleflow diagram controller.
	 */
	protected BRDesignerRuleflow mController;
	
	/**
	 * Holds the presentation whose properties have to be changed by the dialog.
	 * The reference is passed at construction time of the page.
	 */
	protected Presentation mPresentation;
	
	protected Presentation[] mPresentations;
	
	/**
	 * Sets only the single presentation. mPresentations stays null, so getPresentations returns
	 * null for pages built this way.
	 */
	protected ABRDesignerRuleflowPropertyPage(String pPageTitle, Presentation pPresentation, BRDesignerRuleflow pDiagramController) {
		super(pPageTitle);
		mController = pDiagramController;
		mPresentation = pPresentation;
		mDataChangedByUser = false;
	}
	
	/**
	 * Sets only the array. mPresentation stays null, so getPresentation, getActivityShape and any
	 * subclass that casts the presentation need the single-presentation constructor.
	 */
	protected ABRDesignerRuleflowPropertyPage(String pPageTitle, Presentation[] pPresentations, BRDesignerRuleflow pDiagramController) {
		super(pPageTitle);
		mController = pDiagramController;
		mPresentations = pPresentations;
		mDataChangedByUser = false;
	}
	
	public abstract String getHelpId();
	    
	public abstract String getPageId();
	
	/**
	 * Returns <tt>true</tt> if and only if the ui element's (GUI elements like textfields, 
	 * comboboxes, etc) associated to the particular property page have been changed (e.g.. keyPressed in
	 * textfield, selectionchanged of combobox, etc) by the user. The method returns <tt>false</tt>
	 * if the "data" has been changed programmatic.
	 */
	@Override
	public boolean isDataChangedByUser() {
		return mDataChangedByUser;
	}
	
	public BRDesignerRuleflow getController() {
		return mController;
	}
	
	public Presentation getPresentation() {
		return mPresentation;
	}
	
	public Presentation[] getPresentations() {
		return mPresentations;
	}
	
	public ActivityShape getActivityShape() {
		// Assumes the presentation's native data is an ActivityShape; any other type throws
		// ClassCastException.
		return (ActivityShape) getPresentation().getNativeDataHandler().getNativeData();
	}

	public IResourceBundle getBundle() {
		return mController.getBRDesignerComponent().getResourceBundle();
	}

	public String getBundleString(String key) {
		return getBundle().getString(key);
	}

	/*
	 * Helpers
	 */

	public IRuleflowDiagramModelAPI getDiagramModelAPI() {
		// The same secondary logic object serves as both the diagram model API and the model API,
		// so it must implement both interfaces.
		return (IRuleflowDiagramModelAPI) getController().getSecondaryBusinessRulesLogic();
	}
	
	public IRuleflowModelAPI getModelPI() {
		return (IRuleflowModelAPI) getController().getSecondaryBusinessRulesLogic();
	}

	/**
	 * Returns <code>true</code>, if the passed shape is a rulesheet, else it returns
	 * <code>false</code>.
	 * @param pPresentation the shape to check
	 * @return a boolean indicating wether the shape is a rulesheet or not.
	 */
	public boolean isRulesheetPresentation(FlowShape pPresentation) {
		return getDiagramModelAPI().isRulesheet(pPresentation);
	}

	/**
	 * Returns <code>true</code>, if the passed shape is a subflow, else it returns
	 * <code>false</code>.
	 * @param pPresentation the shape to check
	 * @return a boolean indicating wether the shape is a subflow or not.
	 */
	public boolean isSubflowPresentation(FlowShape pPresentation) {
		return getDiagramModelAPI().isSubflow(pPresentation);
	}

	public boolean hasValue(String pString) {
		return BRDesignerGUIUtils.hasValue(pString);
	}


}
