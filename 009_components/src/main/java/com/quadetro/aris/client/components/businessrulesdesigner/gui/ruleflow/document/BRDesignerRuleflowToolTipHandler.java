package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

/**
 * The ruleflow tool tip handler.
 * 
 */
public class BRDesignerRuleflowToolTipHandler extends DefaultToolTipHandler {

	private BRDesignerRuleflow mControler;

	/**
	 * Creates a new instance of {@link BRDesignerRuleflowToolTipHandler} for the {@link Presentation} aPresentation.
	 * 
	 * @param aPresentation
	 *            the {@link Presentation} for which this handler should create a tooltip.
	 * @param aControler
	 *            the {@link BRDesignerRuleflow} controller.
	 */
	public BRDesignerRuleflowToolTipHandler(Presentation aPresentation, BRDesignerRuleflow aControler) {
		super(aPresentation);
		mControler = aControler;
	}

	/**
	 * Returns the tooltiptext for this presentation as provided by the ruleflow model for its activity shape.
	 * 
	 * @param aEvent
	 *            the {@link DesignerMouseEvent} for which the tooltiptext should be created.
	 * 
	 * @return the tooltiptext as String.
	 */
	@Override
	public String getToolTipText(DesignerMouseEvent aEvent) {
		// The tooltip text comes entirely from the ruleflow model. The native data must be an
		// ActivityShape, or the cast throws ClassCastException.
		return mControler.getSecondaryAssetModelAPI().getToolTip((ActivityShape) getPresentation().getNativeDataHandler().getNativeData());
	}

}
