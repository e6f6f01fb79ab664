package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable.BRDRulesheetRulesOverridesTbl;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable.BRDesignerRulesheetRulesThenTable;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

/**
 * This class represent a container for the BRDesigner then and overwrite table
 */
public class BRDesignerRulesheetRulesThenOverrides extends ABRDesignerRulesheetComponentContainer implements IBRDesignerRulesheetComponentHasParent
{

	private BRDesignerRulesheetRulesThenTable mThenTable;
	private BRDRulesheetRulesOverridesTbl mOverridesTable;
	private JScrollBar mScrollBar;

	/**
	 * Constructor
	 * 
	 * @param rulesheet
	 * @param parentContainer
	 */
	public BRDesignerRulesheetRulesThenOverrides(BRDesignerRulesheet rulesheet, ABRDesignerRulesheetComponentContainer parentContainer)
	{
		super(rulesheet, parentContainer);
		// The container joins its parent before its own view and child tables are built.
		parentContainer.addChildComponent(this);

		BRDesignerRulesheetRulesThenOverridesView view = new BRDesignerRulesheetRulesThenOverridesView(this);
		mThenTable = new BRDesignerRulesheetRulesThenTable(rulesheet, this);
		// The overrides table adds itself to this container in its own constructor, so it must be
		// created with this container as parent.
		mOverridesTable = new BRDRulesheetRulesOverridesTbl(rulesheet, this);

		// The then table's own horizontal scroll bar is reused. Adding it to this view below moves
		// it above the table, and because it keeps its model it still scrolls that table.
		mScrollBar = mThenTable.getView().getSwingComponent().getHorizontalScrollBar();
		mScrollBar.setPreferredSize(new Dimension(1, 20));

		APanel overridePanel = new APanel(new BorderLayout());
		JLabel dummyLabel = new JLabel();
		// This pads the overrides table on the right by the 12 pixels noted as the scroll bar
		// width. The overrides row then keeps that space free beside it, as beside the then table.
		dummyLabel.setPreferredSize(new Dimension(12 /* scrollbar width */, 2));
		overridePanel.add(mOverridesTable.getView().getSwingComponent(), BorderLayout.CENTER);
		overridePanel.add(dummyLabel, BorderLayout.EAST);

		// mView must be set before the children are added, because the layout below is applied to
		// this view.
		mView = view;
		// From top to bottom the view holds the shared scroll bar, then the then table, then the
		// padded overrides row.
		view.add(mScrollBar, BorderLayout.NORTH);
		view.add(mThenTable.getView().getSwingComponent(), BorderLayout.CENTER);
		view.add(overridePanel, BorderLayout.SOUTH);
	}

	/**
	 * Return the parent container of the actions and overwrite container<br>
	 * Rulesheet -> Rules -> Actions and overwrites
	 * 
	 * @return - parent container
	 */
	public ABRDesignerRulesheetComponentContainer getParent()
	{
		return mParentContainer;
	}

	/**
	 * Return the element type of that container
	 * 
	 * @return the element type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULESHEET_RULES_THENOVERRIDES;
	}

	/**
	 * Return the actions table component
	 * 
	 * @return - actions table component
	 */
	public BRDesignerRulesheetRulesThenTable getThenTable()
	{
		return mThenTable;
	}

	/**
	 * Return the overwrite table component
	 * 
	 * @return - overwrite table component
	 */
	public BRDRulesheetRulesOverridesTbl getOverridesTable()
	{
		return mOverridesTable;
	}

	/**
	 * Return the scroll bar for the actions table
	 * 
	 * @return - scroll bar component
	 */
	public JScrollBar getScrollBar()
	{
		return mScrollBar;
	}

	/**
	 * Update the gui elements
	 */
	public void updateGUI()
	{
		// Do nothing
	}

}
