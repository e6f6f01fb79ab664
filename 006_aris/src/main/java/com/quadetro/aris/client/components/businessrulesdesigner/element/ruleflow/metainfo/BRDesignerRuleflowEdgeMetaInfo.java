/*
 * Decides whether a ruleflow edge may join two presentations in the designer. Self connections,
 * null ends and connections that touch an edge are refused. Between two non-edge presentations,
 * the controller's secondary business rules logic checks their ActivityShape native objects. If
 * that logic refuses, the connection is still accepted as long as setEdge has not stored an edge.
 * The overload taking meta infos accepts every pair.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public class BRDesignerRuleflowEdgeMetaInfo extends ABRDesignerMetaInfo implements IEdgeMetaInfo
{
    /**
     * The ruleflow whose secondary business rules logic validates connections between activity
     * shapes.
     */
    private BRDesignerRuleflow mController;
    /**
     * Stays null until setEdge is called. While it is null, isEdgeAllowed accepts pairs that the
     * rules logic rejects.
     */
    private EdgePresentation mEdge = null;

    public BRDesignerRuleflowEdgeMetaInfo(BRDesignerRuleflow businessRulesDesigner)
    {
        super("","");
        mController = businessRulesDesigner;
    }

    public boolean isEdgeAllowed(Presentation sourcePresentation, Presentation targetPresentation)
    {
        // fail early - no self connections allowed
        if (null != sourcePresentation && sourcePresentation.equals(targetPresentation))
        {
            return false;
        }

        // only connections between two presentations that are not edges are checked
        if (null != targetPresentation && null != sourcePresentation &&
                !(targetPresentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo) &&
                !(sourcePresentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo))
        {
            boolean connectionAllowed =
                    mController.getSecondaryBusinessRulesLogic().isValidConnection(
                            (ActivityShape) sourcePresentation.getNativeDataHandler().getNativeData(),
                            (ActivityShape) targetPresentation.getNativeDataHandler().getNativeData());
            if (connectionAllowed)
                return connectionAllowed;

            // otherwise only allowed as long as no edge has been set
            connectionAllowed = (null == mEdge);
            return connectionAllowed;
        }

        // Reached when either end is null or when either end's meta info is an edge meta info.
        return false;
    }

    /**
     * Sets the edge this meta info belongs to.
     *
     * @param edge the edge presentation
     */
    public void setEdge(final EdgePresentation edge)
    {
        mEdge = edge;
    }

    public boolean isEdgeAllowed(IElementMetaInfo sourceMetaInfo, IElementMetaInfo targetMetaInfo)
    {
        // Accepts any pair, nulls included; the checks are made only by the presentation overload
        // above.
        return true;
    }
}
