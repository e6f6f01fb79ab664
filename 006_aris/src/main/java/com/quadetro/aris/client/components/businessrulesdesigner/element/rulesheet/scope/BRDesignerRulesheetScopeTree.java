/*
 * Acts as the controller for a rulesheet's scope tree and exposes it as a dockable element. The
 * constructor runs the parent setup, stores a new scope-tree view in the inherited mView field,
 * registers this component with the rulesheet, and then initialises the inherited dockable frame.
 * getView casts that inherited view back to the scope-tree view type. updateGUI goes through
 * getView to refresh the tree. The frame accessors only read and write the inherited
 * mDockableFrame field.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTreeComponent;

/**
 * Element container for rulesheet scope tree elements.
 */
public class BRDesignerRulesheetScopeTree extends ABRDesignerRulesheetTreeComponent implements IBRDesignerElementDockableComponent {
    /**
     * Constructor.
     *
     * @param rulesheet Rulesheet
     */
    public BRDesignerRulesheetScopeTree(final BRDesignerRulesheet rulesheet) {
        super(rulesheet);

        // Create view
        mView = new BRDesignerRulesheetScopeTreeView(this);

        // Register to rulesheet
        rulesheet.register(this);

        // Init dockable frame
        super.initDockableFrame();
    }

    // -- IBRDesignerElementDockableComponent methods ----------------------------------------------------------------------------------------------------

    /**
     * @see IBRDesignerElementDockableComponent#getDockableFrame()
     */
    public BRDesignerDockableFrame getDockableFrame() {
        return mDockableFrame;
    }

    /**
     * @see IBRDesignerElementDockableComponent#setDockabelFrame()
     */
    public void setDockabelFrame(final BRDesignerDockableFrame dockableFrame) {
        mDockableFrame = dockableFrame;
    }

    /**
     * @see IBRDesignerElement#getElementType()
     */
    public EBRDesignerElementType getElementType() {
        // The view also passes this value to its BRDesignerTree, so the tree is tagged as a scope
        // tree.
        return EBRDesignerElementType.RULESHEET_SCOPE;
    }

    /**
     * Get view.
     *
     * @return View
     */
    public BRDesignerRulesheetScopeTreeView getView() {
        // The cast holds because the constructor always stores a BRDesignerRulesheetScopeTreeView
        // in mView before anything else can call this.
        return (BRDesignerRulesheetScopeTreeView) super.getView();
    }

    /**
     * @see ABRDesignerElementComponent#updateGUI()
     */
    public void updateGUI() {
        // Resetting the tree's UI delegate makes it lay out its rows again from the model, so
        // scope nodes that were added or renamed appear.
        getView().getTree().updateUI();
    }
}
