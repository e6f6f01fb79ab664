/*
 * Wraps a Swing component as a dockable pane of the ruleflow designer. The constructor creates the
 * view around the component, registers the pane with its parent ruleflow, and then builds the
 * dockable frame and sets which buttons it offers. The element type and the narrowed view let the
 * ruleflow handle it like its other dockable components.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.designerpane;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;
import com.quadetro.aris.common.ADebug;

import javax.swing.JComponent;

public class BRDesignerRuleflowDesignerPane extends ABRDesignerRuleflowComponent implements IBRDesignerElementDockableComponent {
    public BRDesignerRuleflowDesignerPane(final BRDesignerRuleflow parent, final JComponent component) {
        super(parent);
        mView = new BRDesignerRuleflowDesignerPaneView(this, component);
        parent.register(this);
        initDockableFrame(false);

        // The frame is only read here, after initDockableFrame has run.
        getDockableFrame().setAvailableButtons(16);
    }

    @Override
    public void updateGUI() {
        ADebug.print("Not implemented");
    }

    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULEFLOW_DESIGNER_PANE;
    }

    @Override
    public BRDesignerRuleflowDesignerPaneView getView() {
        // The constructor stores a BRDesignerRuleflowDesignerPaneView in mView, so this cast
        // succeeds unless other code replaces mView.
        return (BRDesignerRuleflowDesignerPaneView)mView;
    }
}
