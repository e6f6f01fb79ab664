/*
 * Pushes overlapping nodes apart along one axis chosen by the feature option. The nodes are sorted
 * by position on that axis, and each node is compared with every node after it. When two bounding
 * rectangles intersect, the later node and all nodes after it are shifted by the same amount, so
 * the later node starts where the earlier one ends. The shifts are made on rectangles taken from a
 * BoundingRectParametersHolder, which a single MoveResizeHelper call passes back at the end.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.nodes;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.ShiftOverlappingNodes;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValueEnum;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationHorizontalHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BeautifierNodePresentationVerticalHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.util.BoundingRectParametersHolder;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.XPosComparator;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.YPosComparator;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class BeautifierFeatureEliminateNodesOvelaps extends BeautifierFeatureNodes {

    @Override
    public void applyFeature(NodePresentation[] nodes) {
        // The caller must pass at least one node; this debug assertion is the only check.
        ADebug.Assert(nodes.length>0);
        //get nodes boundingRect parameters:
        BoundingRectParametersHolder parameters = new BoundingRectParametersHolder(
                MoveResizeHelper.getBoundingRectParameter(nodes, true, null));
        
        Comparator comparator = null;
        BeautifierNodePresentationHelper helper = null;
        
        // Only the shift-right value selects the horizontal helper with X ordering; any other
        // value falls back to the vertical helper with Y ordering.
        if(((IBeautifierOptionValueEnum)getFeatureOption()).getValue().equals(
                ShiftOverlappingNodes.BEAUTIFIER_OPTION_NODES_SHIFT_RIGHT)) {
            helper = new BeautifierNodePresentationHorizontalHelper();
            comparator = XPosComparator.getInstance();
        } else {
            helper = new BeautifierNodePresentationVerticalHelper();
            comparator = YPosComparator.getInstance();
        }

        List lon = Arrays.asList(nodes);
        // Arrays.asList is backed by the nodes array, so this sort also reorders the caller's
        // array.
        Collections.sort(lon, comparator);

        for(Iterator it = lon.iterator(); it.hasNext();) {
            NodePresentation n1 = (NodePresentation) it.next();
            // Each pair is checked once, earlier node against later node. Rectangles are read from
            // parameters on every test, so shifts made for one n1 are seen by the next.
            for(int i = lon.indexOf(n1)+1; i < lon.size(); i++) {
                NodePresentation n2 = (NodePresentation) lon.get(i);
                if(parameters.getBoundingRectParameterByNode(n2).getBoundingRect().intersects(
                        parameters.getBoundingRectParameterByNode(n1).getBoundingRect())) {
                    //shift n2 and all following nodes past the end of n1:
                    Rectangle n2br = parameters.getBoundingRectParameterByNode(n2).getBoundingRect();
                    Rectangle n1br = parameters.getBoundingRectParameterByNode(n1).getBoundingRect();
                    // Example: n1 at 0 with side 100 and n2 at 60 give a delta of 100 - 60 = 40,
                    // which moves n2 to 100. Rectangle.intersects does not count a shared edge as
                    // overlap, so n2 then no longer meets n1.
                    int move_delta = helper.getCoordinate(n1br) + helper.getRectangleSide(n1br);
                    move_delta -= helper.getCoordinate(n2br);
                    // Moving every following node by the same delta keeps their spacing and
                    // relative order.
                    for(int j = lon.indexOf(n2); j < lon.size(); j++) {
                        NodePresentation n_to_move = (NodePresentation) lon.get(j);
                        Rectangle md_br = parameters.getBoundingRectParameterByNode(n_to_move).getBoundingRect();
                        helper.setCoordinate(md_br, helper.getCoordinate(md_br)+move_delta);                                 
                    }
                }
            }
        }
        MoveResizeHelper.setBoundingRect(parameters.getParametersAsArray(), true);
    }
}
