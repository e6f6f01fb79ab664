package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.overrideslabel;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentView;
import com.quadetro.framework.gui.ALabel;

import java.awt.Dimension;

import javax.swing.SwingConstants;

/**
 * This class represent the BRDesigner overrides label view
 */
public class BRDRuleshROverridesLblView extends ABRDesignerRulesheetComponentView
{

	private ALabel mLabel;

	/**
	 * Constructor
	 * 
	 * @param overrides
	 */
	public BRDRuleshROverridesLblView(BRDRulesheetROverridesLbl overrides)
	{
		super(overrides);

		mLabel = new ALabel();
		mLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		// Width 1 leaves the width to the enclosing layout. The height of 21 is set on both the
		// label and this view, so the overrides label row keeps a fixed height.
		mLabel.setPreferredSize(new Dimension(1, 21));
		setViewportView(mLabel);
		setPreferredSize(new Dimension(1, 21));
	}

	/**
	 * Return the label component
	 * 
	 * @return - label component
	 */
	public ALabel getLabelComponent()
	{
		return mLabel;
	}

	/**
	 * Return the BRDRulesheetROverridesLbl controller
	 * 
	 * @return - controller
	 */
	public BRDRulesheetROverridesLbl getController()
	{
		// The cast holds because the constructor passes a BRDRulesheetROverridesLbl to the
		// superclass.
		return (BRDRulesheetROverridesLbl) super.getController();
	}
}
