/*
 * Produces tooltips for ruleflow diagram nodes. The text comes from the diagram model API for the
 * node's flow shape. Long file paths in that text are replaced by model names through the
 * ruleflow's operations, and the GUI utilities format the result. Location, background colour and
 * change detection return null or false instead of computed values.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;

import java.awt.Color;
import java.awt.Point;

public class BRDTooltipHandler implements IToolTipHandler
{
    private NodePresentation mPresentation;
    private BRDesignerRuleflow mRuleflow;

    public BRDTooltipHandler(NodePresentation presentation, BRDesignerRuleflow ruleflow)
    {
        mPresentation = presentation;
        mRuleflow = ruleflow;
    }

    @Override
    public boolean isSupportingToolTips(DesignerMouseEvent e)
    {
        // Every mouse event qualifies for a tooltip; the event is not inspected.
        return true;
    }

    @Override
    public String getToolTipText(DesignerMouseEvent e)
    {
        // Steps run inside out: fetch the shape's tooltip from the model, swap long file paths for
        // model names, then build the tooltip.
        return BRDesignerGUIUtils.createTooltip(mRuleflow.getOperations()
                .replaceLongFilepathsWithModelNames(getAPI().getToolTip(getShape())));
    }

    @Override
    public Point getToolTipLocation(DesignerMouseEvent e)
    {
        return null;
    }

    @Override
    public Color getBackgroundColor()
    {
        return null;
    }

    @Override
    public boolean toolTipHasChanged(DesignerMouseEvent oldEvent, DesignerMouseEvent newEvent)
    {
        // This always returns false, so the tooltip is never reported as changed between two mouse
        // events.
        return false;
    }

    private IRuleflowDiagramModelAPI getAPI()
    {
        return mRuleflow.getSecondaryAssetModelAPI();
    }
    
    private FlowShape getShape()
    {
        // The cast assumes the node's native data is a FlowShape.
        return (FlowShape) mPresentation.getNativeDataHandler().getNativeData();
    }

}
