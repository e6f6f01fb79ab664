package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.BRDesignerRulesheetRulesActions;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.BRDesignerRulesheetrRulesConditions;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerAdjustmentListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handler.BRDesignerPropertySplitPaneChangeListener;

import javax.swing.JTable;

/**
 * Main class of rules (rules are composed of conditions and actions) in rulesheet.
 */
public class BRDesignerRulesheetRules
	extends ABRDesignerRulesheetComponentContainer
	implements IBRDesignerElementDockableComponent
{
	//
	// attributes
	//

	/**
	 * Rulesheet conditions component (if column and its content).
	 */
	private BRDesignerRulesheetrRulesConditions mConditions;

	/**
	 * Rulesheet actions component (then column and its content).
	 */
	private BRDesignerRulesheetRulesActions mActions;

	//
	// constructor
	//

	/**
	 * Creates new instance.
	 * 
	 * @param rulesheet			rulesheet that holds the view and model
	 */
	public BRDesignerRulesheetRules( final BRDesignerRulesheet rulesheet )
	{
		// initialize rulesheet component
		super( rulesheet );

		// Registered before the view and the child components exist, unlike the operators tree,
		// which registers after creating its view.
		rulesheet.register( this );

		// initialize view and dockable frame
		final BRDesignerRulesheetRulesView view = new BRDesignerRulesheetRulesView( this );
		mView = view;
		super.initDockableFrame( true );

		// Conditions and actions must both exist before the wiring below, since each listener
		// takes parts of both components.
		mConditions = new BRDesignerRulesheetrRulesConditions( rulesheet, this );
		super.addChildComponent( mConditions );
		mActions = new BRDesignerRulesheetRulesActions( rulesheet, this );
		super.addChildComponent( mActions );

		// propagate property changes of the conditions split pane to the actions split pane
		mConditions.getView().getSplitPane().addPropertyChangeListener(
				new BRDesignerPropertySplitPaneChangeListener( mActions.getView().getSplitPane() ) );

		// propagate property changes of the actions split pane to the conditions split pane
		mActions.getView().getSplitPane()
				.addPropertyChangeListener( new BRDesignerPropertySplitPaneChangeListener( mConditions.getView().getSplitPane() ) );

		// add adjustment listener to actions then/overrides scroll bar
		//    to scroll the overrides and conditions tables along
		mActions.getThenOverrides().getScrollBar().addAdjustmentListener(
				new BRDesignerAdjustmentListener( mActions.getThenOverrides().getOverridesTable().getView().getHorizontalScrollBar(), mConditions
						.getIfTable().getView().getHorizontalScrollBar() ) );

		// add column listeners to conditions table for then and overrides tables
		registerTableColumnListeners( mConditions.getIfTable().getView().getTable(),
				mActions.getThenOverrides().getThenTable().getView().getTable(), mActions.getThenOverrides().getOverridesTable().getView()
						.getTable() );

		// Location 1 puts the conditions in the top of the rules split pane and location 2 puts
		// the actions in the bottom.
		view.setComponent( mConditions.getView().getSwingComponent(), 1 );
		view.setComponent( mActions.getView().getSwingComponent(), 2 );
	}

	//
	// public methods
	//

	/**
	 * Returns content of the conditions component of rulesheet.
	 * 
	 * @return		content of the conditions component of rulesheet
	 */
	public BRDesignerRulesheetrRulesConditions getConditions()
	{
		return mConditions;
	}

	/**
	 * Returns content of the actions component of rulesheet.
	 * 
	 * @return		content of the actions component of rulesheet
	 */
	public BRDesignerRulesheetRulesActions getActions()
	{
		return mActions;
	}

	/**
	 * Return concrete rulesheet component type.
	 * In this case <code>EBRDesignerElementType.RULESHEET_RULES</code>.
	 * 
	 * @return		returns concrete rulesheet component type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULESHEET_RULES;
	}

	/**
	 * The cast holds because the constructor stores a BRDesignerRulesheetRulesView in mView.
	 */
	@Override
	public BRDesignerRulesheetRulesView getView()
	{
		return (BRDesignerRulesheetRulesView) mView;
	}

	//
	// private methods
	//	

	/**
	 * Registers property change listeners on the columns of the conditions table
	 * that pass changes on to the matching columns of the then and overrides tables.
	 * 
	 * @param conditionsTab				conditions table
	 * @param thenTab					then table
	 * @param onOverridesTab			overrides table
	 */
	private void registerTableColumnListeners( JTable conditionsTab, JTable thenTab, JTable onOverridesTab )
	{
		// Column i of the conditions table is linked by index to column i of the then and
		// overrides tables, so both need at least as many columns or getColumn fails. Columns
		// added to the conditions table later get no listener, since only the columns present at
		// this call are covered.
		for( int i = 0; i < conditionsTab.getColumnModel().getColumnCount(); i++ ) {
			conditionsTab.getColumnModel().getColumn( i ).addPropertyChangeListener(
					new BRDesignerPropertyChangeListener( thenTab.getColumnModel().getColumn( i ), onOverridesTab.getColumnModel().getColumn( i ) ) );
		}
	}

	/**
	 * Does nothing; refreshing is left to the child components.
	 */
	@Override
	public void updateGUI()
	{
	}
}
