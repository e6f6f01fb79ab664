package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

import javax.swing.JComponent;

/**
 * The base class for all conditions elements UI including condition actions and drop down chooser.
 * It is the base class for the rulesheet table element UI
 * 
 */
public class ABRDesignerRulesheetComponentContainerView extends APanel implements
    IBRDesignerRulesheetComponentView
{
    /** The controler class for this view */
    protected ABRDesignerRulesheetComponentContainer mController;

    /**
     * Constructor
     * 
     * @param aController The controller for this view
     */
    public ABRDesignerRulesheetComponentContainerView(
        ABRDesignerRulesheetComponentContainer aController)
    {
        // Children of this panel are placed with BorderLayout regions.
        super(new BorderLayout());
        mController = aController;
    }

    /**
     * Returns the controller for this view
     * 
     * @return The controller
     */
    public ABRDesignerRulesheetComponentContainer getController()
    {
        return mController;
    }

    /**
     * @return the swing component of this object
     */
    public JComponent getSwingComponent()
    {
        // The view is itself the Swing component, so callers embed this panel directly.
        return this;
    }

    /**
     * Function to free the resource references inside a object derived from this class
     */
    public void release()
    {
        // After release getController returns null and all children are removed, so the view is
        // not meant to be used again.
        mController = null;
        super.removeAll();
    }
}
