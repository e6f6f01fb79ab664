/*
 * Answers hit-test queries on a designer document: which presentations meet a shape, which lie at
 * a point, and which single one is hit at a point. Candidates come from the document's
 * presentation controller, either all presentations in sorted order or only the top-level ones.
 * Each candidate decides through its own hit-test handler whether it is hit. The document's
 * visibility controller then filters out hidden presentations; only shape queries can skip this
 * filter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Point;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Die Instanz dieser Klasse prueft Koordinaten und liefert alle Presentations
 * innerhalb einer bestimmten Form.
 */
public class DefaultHitTestController implements IHitTestController
{
    /**
     * Lists and visibility are fetched from the document on every query and nothing is cached, so
     * results follow the current document state.
     */
    private final DesignerDocument m_designerDocument;

    public DefaultHitTestController(DesignerDocument designerDocument) {
        super();
        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

        m_designerDocument = designerDocument;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController#getPresentationsInShape(java.awt.Shape, boolean, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause, boolean)
     */
    public Presentation[] getPresentationsInShape(Shape shape, boolean includeChildren, HitTestCause hitTestCause, boolean includeInvisible)
    {
        // A null shape returns the shared empty array rather than null.
        if (shape == null)
            return DefaultValues.NO_PRESENTATIONS;

        ArrayList presentations = new ArrayList();
        // includeChildren chooses between the full sorted list and only the top-level
        // presentations from getPresentations(false). The shape hit test always passes true as its
        // second argument.
        Iterator iter = includeChildren? this.getAllPresentationsSorted().iterator(): this.getToplevelPresentations().iterator();
        while (iter.hasNext()) {
            Presentation presentation = (Presentation)iter.next();
            if (presentation.getHitTestHandler().hitTest(shape, true, hitTestCause)
                    && (includeInvisible || this.isPresentationVisible(presentation)))
                presentations.add(presentation);
        }
        return PresentationHelper.toArray(presentations);
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController#getPresentationAt(java.awt.Point, boolean, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause)
     */
    public Presentation getPresentationAt(Point position, boolean excludeSurroundingNodes, HitTestCause hitTestCause)
    {
        // A null position gives null, the same result as no hit.
        if (position == null)
            return null;

        List presentations = this.getAllPresentationsSorted();
        Presentation edgePresentation = null;
        // The sorted list is scanned from its end, so later entries win. Example with PLACE_EDGES
        // and a sorted list [node N, edge E], both hit: E at index 1 is remembered and N at index
        // 0 is returned. If only E is hit, the loop finishes and E is returned.
        for (int i = presentations.size() - 1; i >= 0; i--) {
            Presentation presentation = (Presentation)presentations.get(i);
            if (presentation.getHitTestHandler().hitTest(position, excludeSurroundingNodes, hitTestCause)
                    && this.isPresentationVisible(presentation)) {
                // When placing edges, the topmost hit edge is only remembered; the next hit below it is returned
                if (hitTestCause == HitTestCause.PLACE_EDGES
                        && presentation instanceof EdgePresentation
                        && edgePresentation == null)
                    edgePresentation = presentation;
                else
                    return presentation;
            }
        }
        // This is null when no visible presentation is hit and no edge was remembered.
        return edgePresentation;
    }

    private List<Presentation> getAllPresentationsSorted() {
        return m_designerDocument.getPresentationController().getAllPresentationsSorted();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IHitTestController#getAllPresentationsAt(java.awt.Point, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause)
     */
    public Presentation[] getAllPresentationsAt(Point position, HitTestCause hitTestCause)
    {
        if (position == null)
            return DefaultValues.NO_PRESENTATIONS;

        // Unlike getPresentationAt, every visible hit is kept in sorted-list order, and true is
        // always passed as the second hit-test argument.
        ArrayList hitList = new ArrayList();
        Iterator iter = this.getAllPresentationsSorted().iterator();
        while (iter.hasNext()) {
            Presentation presentation = (Presentation) iter.next();
            if (presentation.getHitTestHandler().hitTest(position, true, hitTestCause)
                    && this.isPresentationVisible(presentation))
                hitList.add(presentation);
        }
        return PresentationHelper.toArray(hitList);
    }

    private List<Presentation> getToplevelPresentations() {
        // The array is copied into a List so that getPresentationsInShape can iterate both sources
        // the same way.
        Presentation[] toplevelPresentations = m_designerDocument.getPresentationController().getPresentations(false);

        List<Presentation> presentations = new ArrayList<Presentation>(toplevelPresentations.length);
        ACollectionHelper.addAll(presentations, toplevelPresentations);
        return presentations;
    }

    private boolean isPresentationVisible(Presentation presentation) {
        return m_designerDocument.getVisibilityController().isVisible(presentation);
    }
}
