package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;

/**
 * This class represent the BRDesigner overrides table
 */
public class BRDRulesheetRulesOverridesTbl extends ABRDesignerRulesheetTableComponent implements IBRDesignerRulesheetComponentHasParent
{

	/**
	 * Constructor
	 * 
	 * @param rulesheet
	 * @param parentContainer
	 */
	public BRDRulesheetRulesOverridesTbl(BRDesignerRulesheet rulesheet, ABRDesignerRulesheetComponentContainer parentContainer)
	{
		super(rulesheet, parentContainer);
		// The table registers with the rulesheet and joins its parent before its view and model
		// exist.
		rulesheet.register(this);

		parentContainer.addChildComponent(this);

		BRDRulesheetROverridesTblView view = new BRDRulesheetROverridesTblView(this);
		mView = view;

		// The model is set only after mView is assigned. Setting it makes the table query the
		// model for its columns at once.
		view.getTable().setModel(new BRDRuleshtROverridesTblModel(this));
	}

	/**
	 * Return the parent container of the overrides table<br>
	 * Rulesheet -> Rules -> Actions and overwrites
	 * 
	 * @return - parent container
	 */
	public ABRDesignerRulesheetComponentContainer getParent()
	{
		return mParentContainer;
	}

	/**
	 * Return the element type of this component controller
	 * 
	 * @return - element type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_TABLE;
	}

	/**
	 * Update the gui elements
	 */
	public void updateGUI()
	{
		// Do nothing
	}
}
