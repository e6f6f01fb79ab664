package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.overrideslabel;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetComponentContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.IBRDesignerRulesheetComponentHasParent;

/**
 * This class represent the BRDesigner overrides label
 */
public class BRDRulesheetROverridesLbl extends ABRDesignerRulesheetComponent implements IBRDesignerRulesheetComponentHasParent
{

	/**
	 * Constructor
	 * 
	 * @param rulesheet
	 * @param parentContainer
	 */
	public BRDRulesheetROverridesLbl(BRDesignerRulesheet rulesheet, ABRDesignerRulesheetComponentContainer parentContainer)
	{
		super(rulesheet, parentContainer);
		// The component joins its parent before its view exists. mView is assigned only below, so
		// the parent holds this component while it has no view yet.
		parentContainer.addChildComponent(this);

		BRDRuleshROverridesLblView view = new BRDRuleshROverridesLblView(this);
		mView = view;
		// The label text is set once here from the resource bundle. updateGUI does nothing, so the
		// text is not refreshed afterwards.
		view.getLabelComponent().setText(getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.Overrides.Name.DBI"));
	}

	/**
	 * Return the overrides label parent container
	 * 
	 * @return - parent container
	 */
	public ABRDesignerRulesheetComponentContainer getParent()
	{
		return mParentContainer;
	}

	/**
	 * Return the component element type for that component controller
	 * 
	 * @return the component element type
	 */
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULESHEET_RULES_OVERRIDES_LABEL;
	}

	/**
	 * Return the BRDRuleshROverridesLblView view
	 * 
	 * @return - view
	 */
	public BRDRuleshROverridesLblView getView()
	{
		// The cast relies on the constructor storing a BRDRuleshROverridesLblView in mView.
		return (BRDRuleshROverridesLblView) super.getView();
	}

	/**
	 * Update the gui elements
	 */
	public void updateGUI()
	{
		// Do nothing
	}

}
