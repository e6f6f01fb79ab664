package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Extends the {@link DefaultConnectPresentationsInteraction}
 * and uses a veto event to check with the model whether the connection may be created.
 */
public class ADefaultConnectPresentationsInteraction
        extends DefaultConnectPresentationsInteraction
{
    private final AWebDesignerTabItem m_tabItem;

    /**
     * Creates the interaction for the specified tab item.
     *
     * @param tabItem the affected tab item
     */
    public ADefaultConnectPresentationsInteraction(final AWebDesignerTabItem tabItem)
    {
        super(300);
        m_tabItem = tabItem;
    }

    @Override
    protected boolean canCreateEdge(final Presentation sourcePres,
                                    final Presentation targetPres,
                                    final DesignerMouseEvent mouseEvent,
                                    final ArrayList<Point> edgePoints,
                                    final IEdgeMetaInfo[] sourceToTargetInfos,
                                    final IEdgeMetaInfo[] targetToSourceInfos)
    {
        // The model is asked for its veto only after the base checks pass; a base refusal returns
        // false without sending the event.
        if (super.canCreateEdge(sourcePres, targetPres, mouseEvent, edgePoints, sourceToTargetInfos, targetToSourceInfos))
            return sendCreateCxnOccVetoEvent(sourcePres,
                                             targetPres,
                                             edgePoints,
                                             sourceToTargetInfos,
                                             targetToSourceInfos);
        else
            return false;
    }

    /**
     * Invokes a create cxn occ veto event.
     *
     * @param sourcePres         the source symbol
     * @param targetPres         the target symbol
     * @param edgePoints         the edge point list
     * @param sourceToTargetInfos the potential connection definitions for the source and target pair
     * @param targetToSourceInfos the potential connection definitions for the target and source pair
     * @return whether the event was accepted or not
     */
    private boolean sendCreateCxnOccVetoEvent(final Presentation sourcePres,
                                              final Presentation targetPres,
                                              final ArrayList<Point> edgePoints,
                                              final IEdgeMetaInfo[] sourceToTargetInfos,
                                              final IEdgeMetaInfo[] targetToSourceInfos)
    {
        // Both presentations must map to an occurrence, since their node ids are read below
        // without a null check.
        final AHasUnion sourceUnion = APresentationFactory.presentationToOcc(sourcePres);
        final AHasUnion targetUnion = APresentationFactory.presentationToOcc(targetPres);

        // The related node ids are ordered source first, then target.
        final INodeId[] relatedNodeIds = { sourceUnion.getNodeId(), targetUnion.getNodeId() };

        final AClientEventArguments eventArguments = new AClientEventArguments();
        // The point list is passed as an array copy of the edge points, in their original order.
        eventArguments.add("create_cxn_occ_pointlist",
                           edgePoints.toArray(new Point[edgePoints.size()]));
        // Both type arrays run parallel to their meta info arrays, one entry per potential
        // connection definition.
        eventArguments.add("create_cxn_occ_from_source_to_target",
                           getCxnTypeNums(sourceToTargetInfos));
        eventArguments.add("create_cxn_occ_from_target_to_source",
                           getCxnTypeNums(targetToSourceInfos));

        // The result of the vetoable event decides whether the edge may be created.
        return getTabItem().getModel()
                           .getDesignerComponent()
                           .sendVetoableEvent(2031, relatedNodeIds, eventArguments);
    }

    /**
     * Get the connection type nums for a list of metas.
     *
     * @param metaInfos the meta infos
     * @return an array of corresponding connection type nums
     */
    private int[] getCxnTypeNums(final IEdgeMetaInfo[] metaInfos)
    {
        // The result has the input's length; entries that are not AEdgeMetaInfo stay 0, and empty
        // input gives an empty array.
        final int[] cxnNums = new int[metaInfos.length];
        for (int i = 0; i < metaInfos.length; i++)
        {
            final IEdgeMetaInfo info = metaInfos[i];
            if (info instanceof AEdgeMetaInfo)
                cxnNums[i] = ((AEdgeMetaInfo) info).m_cxnBaseType.CxnBaseTypeNum;
        }
        return cxnNums;
    }

    /**
     * @return the affected tab item
     */
    public AWebDesignerTabItem getTabItem()
    {
        return m_tabItem;
    }
}
