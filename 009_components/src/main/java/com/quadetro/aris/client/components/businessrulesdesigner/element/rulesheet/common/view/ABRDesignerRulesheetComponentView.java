package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetSectionComponent;
import com.quadetro.framework.gui.AScrollPane;

/**
 * The base class for all conditions elements UI including condition actions and drop down chooser. It is the
 * base class for the rulesheet table element UI
 * 
 */
public abstract class ABRDesignerRulesheetComponentView extends AScrollPane implements
    IBRDesignerRulesheetComponentView
{
    /** The controler class for this view */
    protected ABRDesignerRulesheetSectionComponent mController;

    /**
     * Constructor
     * 
     * @param aController The controller for this view
     */
    public ABRDesignerRulesheetComponentView(ABRDesignerRulesheetSectionComponent aController)
    {
        // The scroll pane starts empty; subclasses set the viewport view.
        mController = aController;
    }

    /**
     * Returns the controller for this view
     * 
     * @return The controller
     */
    public ABRDesignerRulesheetSectionComponent getController()
    {
        return mController;
    }

    /**
     * @return the swing component of this object
     */
    public AScrollPane getSwingComponent()
    {
        // Returns itself, typed as the scroll pane so callers get AScrollPane methods.
        return this;
    }

    /**
     * Function to free the resource references inside a object derived from this class
     */
    public void release()
    {
        // After release getController returns null, and all children, including the viewport, are
        // removed.
        mController = null;
        super.removeAll();
    }
}
