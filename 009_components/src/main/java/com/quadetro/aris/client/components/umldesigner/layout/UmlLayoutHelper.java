package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.graphlayout.uml.layout.AInsets;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

/**
 * Helper class for the UML layout.
 */
class UmlLayoutHelper {
    ///////////////////////////////////////////////
    // Presentation related methods
    ///////////////////////////////////////////////

    /**
     * Find top level layoutable presentations of given presentations.
     * @param presentations Presentations to be scanned.
     * @return List of top level layoutable presentations.
     */
    static List getTopLevelLayoutablePresentations(Presentation[] presentations) {
        // Only presentations that are not embedded and are layoutable are collected, so the result
        // holds the top level of the diagram only.
        ArrayList topLevelPresentations = new ArrayList();
        for (int i = 0; i < presentations.length; i++) {
            Presentation presentation = presentations[i];
            
            // find layoutable presentation 
            if (! presentation.isEmbedded() && isPresentationLayoutable(presentation)) {
                topLevelPresentations.add(presentations[i]);                
            }
        }

        // Sorted ascending by z-order, so the lowest z-order comes first; Collections.sort is
        // stable, so equal z-orders keep their array order.
        Collections.sort(topLevelPresentations, new PresentationComparator());
        return topLevelPresentations;
    }

    /**
    * Checks if a presentation is layoutable.
    * A presentation is layoutable if:
    * <ul>
    * <li> It is not null
    * <li> It is a grouping presentation, or
    * <li> It is not a presentation that is in grouping and
    * <li> It is an EdgePresentation whose source and target are layoutable,
    *      or it has a presentation element.
    * </ul>
    */
    protected static boolean isPresentationLayoutable(Presentation presentation) {
      
        if (presentation == null) {
            return false;
        }        
        
        // return true if it is a grouping shape
        if (GroupingUtilities.isGrouping(presentation)) {
            // This check comes before the grouped check, so a grouping counts as layoutable even
            // when it sits inside another grouping.
            return true;
        }
        
        // ignore presentations in grouping
        if (UmlDesignerUtilities.isPresentationGrouped(presentation)) {
            // Members of a grouping are left out because the grouping itself is laid out as one
            // shape.
            return false;
        }

        // check edge
        if (presentation instanceof EdgePresentation) {
            EdgePresentation edge = (EdgePresentation)presentation;
            
            // An edge counts only when both ends count; a null end, or an end inside a grouping,
            // excludes the edge.
            return isPresentationLayoutable(edge.getSource()) 
                && isPresentationLayoutable(edge.getTarget());
        } else {
            // A node without a presentation element has nothing to lay out.
            if (UmlDesignerUtilities.getPresentationElement(presentation) == null) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Returns embedded presentations of this presentation. 
     * The presentations are sorted by z-order. 
     */
    static List getEmbeddedPresentations(Presentation presentation) {
        // The embedded presentations are copied into a new list so they can be sorted by z-order.
        ArrayList embeddedPresentations = new ArrayList();
        
        Presentation[] children = presentation.getEmbeddedPresentations(false);
        for (int i = 0; i < children.length; i++) {
            embeddedPresentations.add(children[i]);
        }

        Collections.sort(embeddedPresentations, new PresentationComparator());
        return embeddedPresentations;
    }
    
    /**
     * Checks if this is a substate region presentation
     */
    static boolean isSubstateRegion(Presentation presentation) {
        IUmlPresentationElement element = UmlDesignerUtilities.getPresentationElement(presentation);
        if (element != null) {
            IUmlModelElement modelElement = element.getModelElement();
            if (modelElement != null && modelElement instanceof IUmlState) {
                return ((IUmlState)modelElement).isRegion();
            }
        }
        return false;
    }

    /**
     * Checks if this is a synch state
     */
    static boolean isSyncState(Presentation presentation) {
        IUmlPresentationElement element = UmlDesignerUtilities.getPresentationElement(presentation);
        if (element != null) {
            IUmlModelElement modelElement = element.getModelElement();
            if (modelElement != null && modelElement instanceof IUmlSynchState) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if presentation contains any subregions, i.e. any embedded
     * presentation that is a substate region.
     */
    static boolean hasSubRegions(Presentation presentation) {
        List embeddedPresentations = getEmbeddedPresentations(presentation);

        for (Iterator it = embeddedPresentations.iterator(); it.hasNext();) {
            Presentation embeddedPresentation = (Presentation) it.next();
            if (isSubstateRegion(embeddedPresentation)) {
                return true;
            }
        }
        return false;
    }

    /**
    * Sorts substate regions and sync states by y coordinate.
    * @param subRegionsAndSyncStates List of substate regions and sync states.
    * @return TreeMap, key: y coord (Integer), value: substate regions and synchstates
    */
    static TreeMap sortSubstateRegionsAndSyncStates(Collection subRegionsAndSyncStates) {
        // sort substate regions and sync states by y coord of their bounds
        TreeMap regionMap = new TreeMap();

        for (Iterator regionIt = subRegionsAndSyncStates.iterator(); regionIt.hasNext();) {
            NodePresentation region = (NodePresentation)regionIt.next();
            // The top y of the bounding rectangle is the key, so presentations with the same top
            // edge share one list. Example: tops 10, 10 and 40 give {10=[a, b], 40=[c]}.
            Integer key = new Integer(region.getBoundingRect().y);

            List value = (List)regionMap.get(key);
            if (value == null) {
                // Presentations in one list keep their input order.
                value = new ArrayList(2); // 2 elements normal
                regionMap.put(key, value);
            }
            value.add(region);
        }     
        return regionMap;   
    }
    
    /**
     * Returns an array of subregion presentations and sync state.
     * The first element of the returned array holds the presentations
     * with the smallest y coordinate.
     *
     * @param node Composite state presentation for which subregion 
     * presentations and sync states will be returned
     * @return List[] Array of lists that contain subregion presentations and sync state. 
     * The lists are ordered by vertical position.
     */
    static List[] getSubRegionsAndSyncStatesOrdered(NodePresentation node) {
        // get embedded presentations
        List embeddedPresentations = new LinkedList(getEmbeddedPresentations(node));

        // remove all non substate regions and non syncStates
        for (Iterator it = embeddedPresentations.iterator(); it.hasNext();) {
            Presentation embeddedPresentation = (Presentation)it.next();
            if (! isSubstateRegion(embeddedPresentation) 
                && ! isSyncState(embeddedPresentation)) {
                it.remove();
            }
        }

        // sort substate regions by y coord of their bounds
        Collection values = sortSubstateRegionsAndSyncStates(embeddedPresentations).values();

        // TreeMap values come out in ascending key order, so index 0 holds the smallest y. With no
        // regions or sync states the array has length 0.
        return (List[])values.toArray(new List[0]);
    }

    /**
     * Calculates the insets between the bounds of the presentation and the
     * area allowed for embedded elements.
     * @param nodePresentation The instance of NodePresentation.
     * @return The insets, or null if the presentation has no node presentation element.
     */
    static AInsets calcInsets(NodePresentation nodePresentation) {
        IUmlPresentationElement element = UmlDesignerUtilities.getPresentationElement(nodePresentation);
        if (!(element instanceof IUmlNodePresentationElement)) {
            return null;
        }   
        IUmlNodePresentationElement presentationElement = (IUmlNodePresentationElement)element;

        Rectangle allowedArea = presentationElement.getAllowedAreaForEmbeddedElements();

        // Each inset is the gap between the bounds and the allowed area, in the order top, left,
        // bottom, right. Example: bounds x=0, y=0, w=100, h=80 and allowed area x=5, y=20, w=90,
        // h=55 give 20, 5, 5, 5. An allowed area reaching past the bounds gives a negative value.
        Rectangle bounds = presentationElement.getBounds();
        return new AInsets((int)Math.round(allowedArea.getMinY() - bounds.getMinY()),
                           (int)Math.round(allowedArea.getMinX() - bounds.getMinX()), 
                           (int)Math.round(bounds.getMaxY() - allowedArea.getMaxY()), 
                           (int)Math.round(bounds.getMaxX() - allowedArea.getMaxX()));
    }    



    ///////////////////////////////////////////////
    // Utility Classes
    ///////////////////////////////////////////////

    /**
     * Comparator for sorting Presentations by z order.
     */
    private static class PresentationComparator implements Comparator {
        /**
         * Returns a negative Integer, zero, or a positive Integer depending on 
         * whether the first shape presentation has a lower, equal, or higher zOrder
         * than the second.  
         */
        public int compare(Object o1, Object o2) {
            Presentation nodep1 = (Presentation)o1;
            Presentation nodep2 = (Presentation)o2;
            // The result is negative when o1 has the lower z-order, which sorts ascending.
            return nodep1.getZOrderHandler().getZOrder() 
                    - nodep2.getZOrderHandler().getZOrder();
        }
        
        /**
         * The comparator has no state, so any two instances are equal.
         */
        public boolean equals(Object obj) {
            return obj instanceof PresentationComparator;
        }
    }
}
