/*
 * Turns a placed pattern of node and edge templates into real presentations in a designer
 * document. placePattern clears the template-to-presentation map and stores the command data. It
 * then creates all nodes before any edge and returns a result mapping each created presentation to
 * its target rectangle and template. A DesignerException is shown through the document's message
 * handler and gives null. The map and command data stay set after placePattern, so that a later
 * resolveEmbeddings call can link children to parents and then reset both; subclasses extend
 * behaviour through setAdditionalParameters and setParent, which are empty here.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPlacePatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternEdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternNodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PlacePatternResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.exceptions.DesignerException;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPlacePatternHandler implements IPlacePatternHandler {

    /**
     * Command data of the placement in progress; set by placePattern and nulled by
     * resolveEmbeddings, and every helper that reaches the document goes through it.
     */
    private IPlacePatternCommandData m_commandData;
    /**
     * Maps each template to the presentation created from it; templates whose creation returned
     * null get no entry, and edge ends, results and parents are all resolved by lookups here.
     */
    private final Map<PatternPresentation, Presentation> m_createdPresentations;

    public DefaultPlacePatternHandler() {
        super();
        m_createdPresentations = new HashMap<PatternPresentation, Presentation>();
    }

    public PlacePatternResult placePattern(IPlacePatternCommandData p_commandData) {
        ADebug.Assert(p_commandData != null, "Parameter \"p_commandData\" can't be NULL!");
        assert p_commandData != null;

        // Clearing first drops entries left by an earlier placement that was never followed by
        // resolveEmbeddings.
        m_createdPresentations.clear();
        setCommandData(p_commandData);
        try {
            List<Presentation> createdPresentations = createPattern();
            return getResult(createdPresentations);
        } catch (DesignerException e) {
            getDocument().getMessageHandler().displayException(e);
        }
        // Reached only after the exception has been shown to the user.
        return null;
    }

    /**
     * One pass creates nodes and collects edge templates, a second pass creates edges; the list
     * holds nodes in input order, then edges in input order, so [edge E(A to B), node A, node B]
     * yields [A', B', E'].
     */
    private List<Presentation> createPattern() throws PlaceNodeException, PlaceEdgeException {
        List<PatternEdgePresentation> edgePatterns = new ArrayList<PatternEdgePresentation>();

        PatternPresentation[] placedPatternPresentations = getCommandData().getPlacedPatternPresentations();

        List<Presentation> createdPresentations = new ArrayList<Presentation>(placedPatternPresentations.length);

        for (PatternPresentation patternPresentation : placedPatternPresentations) {

            if (patternPresentation instanceof PatternNodePresentation) {
                PatternNodePresentation nodePatternPresentation = (PatternNodePresentation) patternPresentation;
                Rectangle targetRectForPatternPresentation = getCommandData().getTargetRectForPatternPresentation(nodePatternPresentation);
                NodePresentation new_Node_NodePresentation = createNodePresentation(nodePatternPresentation, targetRectForPatternPresentation);
                // A node the creation handler declined is not recorded, so edges and children that
                // refer to its template are skipped later.
                if (new_Node_NodePresentation != null) {
                    m_createdPresentations.put(nodePatternPresentation, new_Node_NodePresentation);
                    createdPresentations.add(new_Node_NodePresentation);
                }
            }
            if (patternPresentation instanceof PatternEdgePresentation) {
                edgePatterns.add((PatternEdgePresentation) patternPresentation);
            }
        }

        // edges are created only after all nodes exist, so both ends can be resolved
        for (PatternEdgePresentation edgePattern : edgePatterns) {
            // An end whose template was not among the placed ones, or whose node was not created,
            // comes back null.
            Presentation sourcePresentation = getCreatedPresentations().get(edgePattern.getSourcePresentation());
            Presentation targetPresentation = getCreatedPresentations().get(edgePattern.getTargetPresentation());

            // An edge missing either end is dropped without an error.
            if (sourcePresentation != null && targetPresentation != null) {
                EdgePresentation new_Edge_EdgePresentation = createEdgePresentation(edgePattern, sourcePresentation, targetPresentation);
                // Recording the edge lets getResult report it and lets resolveEmbeddings give it a
                // parent.
                getCreatedPresentations().put(edgePattern, new_Edge_EdgePresentation);
                createdPresentations.add(new_Edge_EdgePresentation);
            }
        }

        return createdPresentations;
    }

    /**
     * Walks the placed templates again, so only those with a created presentation appear, each
     * paired with the rectangle the command data returns for that template.
     */
    private PlacePatternResult getResult(List<Presentation> p_createdPresentations) {

        Map<Presentation, Pair<Rectangle, PatternPresentation>> map = new HashMap<Presentation, Pair<Rectangle, PatternPresentation>>(
                p_createdPresentations.size());
        for (PatternPresentation pp : getCommandData().getPlacedPatternPresentations()) {
            Presentation p = getCreatedPresentations().get(pp);
            if (p != null) {
                Rectangle r = getCommandData().getTargetRectForPatternPresentation(pp);
                map.put(p, new Pair<Rectangle, PatternPresentation>(r, pp));
            }
        }

        return new PlacePatternResult(map);
    }

    /**
     * Meant to run after placePattern: for each created presentation whose template has a parent
     * template that was also created, setParent is called; a child whose parent was not created
     * keeps no link.
     */
    public void resolveEmbeddings() {

        if (getCommandData() != null) {
            Map<PatternPresentation, Presentation> createdPresentationsMap = getCreatedPresentations();
            Presentation newChild = null;
            PatternNodePresentation parentPattern = null;
            Presentation newParent = null;

            for (PatternPresentation pp : getCommandData().getPlacedPatternPresentations()) {

                newChild = createdPresentationsMap.get(pp);
                parentPattern = pp.getParent();

                if (newChild != null && parentPattern != null) {
                    newParent = createdPresentationsMap.get(parentPattern);
                    if (newParent != null) {
                        setParent(newChild, newParent);
                    }
                }
            }
        }

        // The reset runs even when no placement is pending, so a second call only clears state.
        setCommandData(null);
        getCreatedPresentations().clear();
    }

    private NodePresentation createNodePresentation(PatternNodePresentation pattern, Rectangle nodeRect) throws PlaceNodeException {

        // The embedding controller's automatic parent detection decides whether placing inside an
        // existing node is suggested.
        boolean placeInsideSuggested = getDocument().getEmbeddingController().automaticDetectParentChange();

        INodeMetaInfo presentationMetaInfo = (INodeMetaInfo) pattern.getPresentationMetaInfo();
        // The lane cell is looked up at the top-left corner of the target rectangle.
        ILaneCell laneCell = LaneCellHelper.getLaneCell(getDocument(), nodeRect.getLocation());
        DesignerMouseEvent event = getCommandData().getEvent();
        NewPresentationCause cause = NewPresentationCause.PLACED_FROM_PATTERN;
        PlaceNodeCommandCreateData createData = new PlaceNodeCommandCreateData(presentationMetaInfo, placeInsideSuggested, null, laneCell, event,
                cause, nodeRect);

        NodePresentation newNodePresentation = getPresentationCreationHandler().createNode(createData);
        // Only a node that was actually created gets extra parameters and is added to the
        // document.
        if (newNodePresentation != null) {
            setAdditionalParameters(pattern, newNodePresentation, nodeRect);
            getDocument().getPresentationController().addPresentation(newNodePresentation, null);
        }

        return newNodePresentation;
    }

    /**
     * Edge path points are converted into document coordinates by adaptPoints before the creation
     * data is built.
     */
    private EdgePresentation createEdgePresentation(PatternEdgePresentation pattern, Presentation sourcePresentation, Presentation targetPresentation)
            throws PlaceEdgeException {

        IEdgeMetaInfo presentationMetaInfo = (IEdgeMetaInfo) pattern.getPresentationMetaInfo();
        DesignerMouseEvent event = getCommandData().getEvent();
        Point[] points = adaptPoints(pattern.getPath());
        boolean isOrtogonal = pattern.isOrtogonal();

        PlaceEdgeCommandCreateData createData = new PlaceEdgeCommandCreateData(presentationMetaInfo, sourcePresentation, targetPresentation, null,
                event, points, isOrtogonal);
        EdgePresentation newEdgePresentation = getPresentationCreationHandler().createEdge(createData);
        setAdditionalParameters(pattern, newEdgePresentation, null);
        getDocument().getPresentationController().addPresentation(newEdgePresentation, null);

        return newEdgePresentation;
    }

    /**
     * Subclass hook for extra settings on a new presentation; rect is the node's target rectangle,
     * or null for edges.
     */
    protected void setAdditionalParameters(PatternPresentation pattern, Presentation newPresentation, Rectangle rect) {
    }


    /**
     * Called from resolveEmbeddings for each child and parent pair; empty here, so this class
     * creates no embeddings itself.
     */
    protected void setParent(Presentation child, Presentation parent) {
    }


    /**
     * Each point becomes (offset.x + x*scale, offset.y + y*scale), cut toward zero by the int
     * cast; offset (100,50), scale 0.5 and point (30,-7) give (115,46), since 50-3.5=46.5 becomes
     * 46. A new array is returned and the input is left as it is.
     */
    private Point[] adaptPoints(Point[] points) {

        Point offset = getCommandData().getOffset();
        double scale = getCommandData().getScale();
        Point[] pointsClone = new Point[points.length];
        Point p;
        for (int i = 0; i < points.length; i++) {
            p = points[i];
            pointsClone[i] = new Point((int) (offset.x + p.x * scale), (int) (offset.y + p.y * scale));
        }
        return pointsClone;
    }


    private IPlacePatternCommandData getCommandData() {
        return m_commandData;
    }

    protected void setCommandData(IPlacePatternCommandData commandData) {
        m_commandData = commandData;
    }

    private Map<PatternPresentation, Presentation> getCreatedPresentations() {
        return m_createdPresentations;
    }

    /**
     * Needs command data to be set; after resolveEmbeddings getCommandData returns null and this
     * call throws NullPointerException.
     */
    private DesignerDocument getDocument() {
        return getCommandData().getDesignerDocument();
    }

    private IPresentationCreationHandler getPresentationCreationHandler() {
        return getDocument().getPresentationCreationHandler();
    }
}
