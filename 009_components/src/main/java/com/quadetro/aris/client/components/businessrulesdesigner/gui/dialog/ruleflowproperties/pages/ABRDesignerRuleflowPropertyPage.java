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
 * Abstract class for all property pages in the BR-Designer It contains all data,
 * that the property pages have in common
 */
public abstract class ABRDesignerRuleflowPropertyPage extends ADefaultPropertyAndOptionPage
{
    /**
     * Both constructors start this at false; it stays false unless a subclass sets it, and
     * isDataChangedByUser reports it.
     */
    protected boolean mDataChangedByUser;
    protected BRDesignerRuleflow mController;
    /**
     * Each constructor sets only one of mPresentation and mPresentations; the other stays null.
     */
    protected Presentation mPresentation;
    protected Presentation[] mPresentations;

    /**
     * Constructs an ABRDesignerRuleflowPropertyPage with the default designer properties.
     * 
     * @param title -
     *            the name of the page
     * @param presentation -
     *            the presentation to work with
     * @param controller -
     *            the BusinessRulesDesignerController
     */
    protected ABRDesignerRuleflowPropertyPage(String title, Presentation presentation, BRDesignerRuleflow controller)
    {
        super(title);
        mController = controller;
        mPresentation = presentation;
        mDataChangedByUser = false;
    }

    protected ABRDesignerRuleflowPropertyPage(String title, Presentation[] presentations, BRDesignerRuleflow controller)
    {
        super(title);
        mController = controller;
        mPresentations = presentations;
        mDataChangedByUser = false;
    }

    /**
     * returns the help id of this page
     * 
     * @return the help id of this page
     */
    public abstract String getHelpId();

    /**
     * returns a unique id for this page
     * 
     * @return the id of this page
     */
    public abstract String getPageId();

    /**
     * returns whether the data has be changed by the user
     * 
     * @return true, if the data is changed
     */
    @Override
    public boolean isDataChangedByUser()
    {
        return mDataChangedByUser;
    }

    /**
     * returns the controller
     * 
     * @return the BusinessRulesDesignerController
     */
    public BRDesignerRuleflow getController()
    {
        return mController;
    }

    /**
     * returns this Presentation
     * 
     * @return the Presentation
     */
    public Presentation getPresentation()
    {
        return mPresentation;
    }

    /**
     * returns all Presentations
     * 
     * @return array of Presentation
     */
    public Presentation[] getPresentations()
    {
        return mPresentations;
    }

    /**
     * returns ActivityShape of the Presentation
     * 
     * @return the ActivityShape
     */
    public ActivityShape getActivityShape()
    {
        // Casts the native data to ActivityShape, so a presentation holding another shape type
        // throws ClassCastException. Pages built with the array constructor have no mPresentation
        // and throw NullPointerException here.
        return (ActivityShape) getPresentation().getNativeDataHandler().getNativeData();
    }

    /**
     * returns the resources of the canvas
     * 
     * @return IResourceBundle
     */
    public IResourceBundle getBundle()
    {
        // Resolved through the controller on each call, so strings come from the designer
        // component's bundle at that moment.
        return mController.getBRDesignerComponent().getResourceBundle();
    }

    /**
     * returns the parameter-specific string.
     * 
     * @param key -
     *            the key to get the string
     * @return the parameter-specific string
     */
    public String getBundleString(String key)
    {
        return getBundle().getString(key);
    }

    /**
     * Method ABRDesignerRuleflowPropertyPage.getDiagramModelAPI
     * 
     * @return IRuleflowDiagramModelAPI
     */
    public IRuleflowDiagramModelAPI getDiagramModelAPI()
    {
       return this.getController().getSecondaryAssetModelAPI();
    }
    
    /**
     * Method ABRDesignerRuleflowPropertyPage.getModelPI
     * 
     * @return IRuleflowModelAPI
     */
    public IRuleflowModelAPI getModelPI()
    {
        // Makes the same call as getDiagramModelAPI; the returned object serves as both the model
        // and the diagram interface.
        return this.getController().getSecondaryAssetModelAPI();
    }
    
    /**
     * Method ABRDesignerRuleflowPropertyPage.isRulesheetPresentation
     * 
     * @param shape
     * @return boolean
     */
    public boolean isRulesheetPresentation(FlowShape shape)
    {
        return getDiagramModelAPI().isRulesheet(shape);
    }

    /**
     * Method ABRDesignerRuleflowPropertyPage.isSubflowPresentation
     * 
     * @param shape
     * @return boolean
     */
    public boolean isSubflowPresentation(FlowShape shape)
    {
        return getDiagramModelAPI().isSubflow(shape);
    }

    /**
     * 
     * @see BRDesignerGUIUtils#hasValue(String)
     * @param str test string
     * @return whether the string has a value
     */
    public boolean hasValue(String str)
    {
        return BRDesignerGUIUtils.hasValue(str);
    }
}
