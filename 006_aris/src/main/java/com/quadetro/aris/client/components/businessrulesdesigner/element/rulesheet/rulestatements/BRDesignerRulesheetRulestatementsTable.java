/*
 * Builds the rulesheet's rule-statements table as a dockable component. The constructor registers
 * the component with its rulesheet, creates a view localized with the designer's resource bundle,
 * and then asks the superclass to set up the dockable frame. The frame can be read or replaced
 * later through the accessor pair.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;

public class BRDesignerRulesheetRulestatementsTable extends
        ABRDesignerRulesheetTableComponent implements
        IBRDesignerElementDockableComponent {

    public BRDesignerRulesheetRulestatementsTable(BRDesignerRulesheet rulesheet) {
        // This superclass constructor takes no container, unlike the conditions table's, because
        // this table lives in its own dockable frame.
        super(rulesheet);
        rulesheet.register(this);
        mView = new BRDesignerRulesheetRulestatementsTableView(this, getBRDesignerComponent().getResourceBundle());
        // The view is created first, and only then is the dockable frame initialized.
        super.initDockableFrame();
    }

    @Override
    public BRDesignerDockableFrame getDockableFrame() {
        return mDockableFrame;
    }

    public void setDockabelFrame(final BRDesignerDockableFrame dockableFrame) {
        // Replaces the frame that getDockableFrame returns.
        mDockableFrame = dockableFrame;
    }

    @Override
    public EBRDesignerElementType getElementType() {
        return EBRDesignerElementType.RULESHEET_RULESTATEMENTS;
    }

    @Override
    public BRDesignerRulesheetRulestatementsTableView getView() {
        return (BRDesignerRulesheetRulestatementsTableView) super.getView();
    }

    @Override
    public void updateGUI() {
    }
}
