/*
 * Changes how embedded locations are computed when a node is moved or resized in the web designer.
 * For a container node in objects-in-objects mode, in a document that has lanes, the calculation
 * is anchored to the lane cells under the node's old and new bounds. In every other case, the
 * caller's options go to the default calculation unchanged.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.IGraphicMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.implementation.DefaultGraphicMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellPair;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;

/**
 * Important Domino Specific Changes: - special method calculateNodeEmbeddedLocations 
 */
public class AGraphicMoveResizeController extends DefaultGraphicMoveResizeController implements IGraphicMoveResizeController {
    
    public AGraphicMoveResizeController(DesignerDocument designerDocument) {
        super(designerDocument);
    }

    @Override
    protected ILocationParameter[] calculateNodeEmbeddedLocations(NodePresentation nodePresentation, IEmbeddedLocationsOptions options) {

        IEmbeddedLocationsOptions newOptions = options;
        // All three conditions must hold. If any one fails, newOptions stays the caller's own
        // options object.
        if (LaneHelper.areLanesAvailable(getDesignerDocument()) && ObjectsInObjectsHelper.isInObjectsInObjectsMode() && ObjectsInObjectsHelper.isContainer(nodePresentation)) {
            // use LaneCell objects for calculation
            DesignerDocument designerDocument = nodePresentation.getDesignerDocument();
            LaneCellHitTest hitTest = LaneCellHitTest.LOCATION;
            // Takes the first cell that the LOCATION hit test reports for the bounds before the
            // move. The next statement does the same for the bounds after it, so the pair records
            // where the node starts and where it ends up.
            ILaneCell oldStartLaneCell = LaneCellHelper.getLaneCells(designerDocument, getNodeOldBoundingRect(nodePresentation), hitTest)[0];
            ILaneCell newStartLaneCell = LaneCellHelper.getLaneCells(designerDocument, getNodeNewBoundingRect(nodePresentation), hitTest)[0];
            LaneCellPair startLaneCellPair = new LaneCellPair(oldStartLaneCell, newStartLaneCell);
            // The caller's options are replaced, not merged, so the new options carry only this
            // start cell pair.
            newOptions = new EmbeddedLocationsOptions(startLaneCellPair);
        }
     
        // Both paths end in the base calculation, and only the options passed to it differ.
        return super.calculateNodeEmbeddedLocations(nodePresentation, newOptions);
    
    }
}
