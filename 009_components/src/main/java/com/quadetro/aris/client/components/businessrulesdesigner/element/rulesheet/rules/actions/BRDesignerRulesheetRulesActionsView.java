package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentContainerView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentViewHasSplitPane;
import com.quadetro.framework.gui.ASplitPane;

import javax.swing.JComponent;

/**
 * 
 * The Class BRDesignerRulesheetRulesActionsView.
 *
 */
public class BRDesignerRulesheetRulesActionsView extends ABRDesignerRulesheetComponentContainerView implements IBRDesignerRulesheetComponentViewHasSplitPane{
	/** The mActionsSplitPane splitpane. */
	private ASplitPane mActionsSplitPane;
    
    /**
     * Instantiates a new BRD rulesheet rules actions view.
     *
     * @param pBRDesignerRulesheetRulesActions the BRD rulesheet rules actions
     */
    public BRDesignerRulesheetRulesActionsView(final BRDesignerRulesheetRulesActions pBRDesignerRulesheetRulesActions) {
        // The split pane is assigned and added in one step, so getSplitPane never returns null
        // once construction has finished.
        super(pBRDesignerRulesheetRulesActions);
        super.add(mActionsSplitPane = new ASplitPane(1));
        mActionsSplitPane.setResizeWeight(0.5);
    }
    
    /**
     * getter of ActionSplitPane.
     *
     * @return the ActionSplitPane
     */
    public ASplitPane getSplitPane() {
        return mActionsSplitPane;
    }

    /**
     * Sets the component.
     *
     * @param pComponent the component
     * @param pActionsOrden the actions orden
     */
    public void setComponent(final JComponent pComponent, final int pActionsOrden) {
        // Only orders 2 and 4 go to the left side. Every other value, including 3 and any unknown
        // number, goes to the right.
        if ((2 == pActionsOrden) || (4 == pActionsOrden)) {
            mActionsSplitPane.setLeftComponent(pComponent);
        } else {
            mActionsSplitPane.setRightComponent(pComponent);
        }
    }
}
