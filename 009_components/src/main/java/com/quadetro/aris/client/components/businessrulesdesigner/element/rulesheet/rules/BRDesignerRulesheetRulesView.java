package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentContainerView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentViewHasSplitPane;
import com.quadetro.framework.gui.ASplitPane;

import javax.swing.JComponent;

/**
 * Main view of rules (rules are composed of conditions and actions) in rulesheet.
 */
public class BRDesignerRulesheetRulesView
	extends ABRDesignerRulesheetComponentContainerView
	implements IBRDesignerRulesheetComponentViewHasSplitPane
{
	//
	// attributes
	//

	/**
	 * Split pane component that divides conditions and actions component.
	 */
	private ASplitPane mRulesSplitPane;

	//
	// constructor
	//

	/**
	 * Creates new instance.
	 * 
	 * @param rules			controller of this view
	 */
	public BRDesignerRulesheetRulesView( final BRDesignerRulesheetRules rules )
	{
		super( rules );

		// Created once here; getSplitPane returns this same pane, which holds the conditions on
		// top and the actions below.
		super.add( mRulesSplitPane = new ASplitPane( 0 ) );
		// A weight of 0.5 shares extra space on resize evenly between the top and bottom
		// components.
		mRulesSplitPane.setResizeWeight( 0.5 );
	}


	public ASplitPane getSplitPane()
	{
		return mRulesSplitPane;
	}

	/**
	 * Any location other than 2 or 4, including unknown values, goes to the top, and a later call
	 * for the same side replaces the earlier component.
	 */
	public void setComponent( JComponent comp, int location )
	{
		// locations 2 and 4 go to the bottom, all others to the top
		if( 2 != location && 4 != location ) {
			mRulesSplitPane.setTopComponent( comp );
		}
		else {
			mRulesSplitPane.setBottomComponent( comp );
		}
	}
}
