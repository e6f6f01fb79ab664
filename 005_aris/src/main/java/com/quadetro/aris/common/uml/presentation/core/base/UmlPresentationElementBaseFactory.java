/*
 * Declares node-level storage access for presentation elements, extending the diagram-element
 * factory: each method reads from or writes to a backing UmlElementBase node. Colour, line
 * thickness, font and label positions come as load/store pairs, while the surrounding graph
 * (incoming and outgoing edges, parent, embedded elements) is only read, and containment is
 * changed through insert and remove.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.utilities.DisplayOptionsMap;

import java.awt.Color;
import java.awt.Point;
import java.util.Iterator;
import java.util.List;

public interface UmlPresentationElementBaseFactory extends UmlDiagramElementBaseFactory
{
    /**
     * Takes only the presentation node, with no model element argument.
     */
    public abstract void setModelElement( UmlElementBase presElem );
                                 
    public abstract UmlElementBase loadModelElement(UmlElementBase node);
    
    public abstract Color loadForegroundColor(UmlElementBase node);
    
    public abstract void storeForegroundColor(UmlElementBase node,Color foregroundColor);
    
    public abstract int loadLineThickness(UmlElementBase node);
    
    public abstract void storeLineThickness(UmlElementBase node,int lineThickness);
    
    public abstract List<UmlFontDescriptor> loadAvailableFontDescriptors(UmlElementBase node);
    
    public abstract UmlFontDescriptor loadFontDescriptor(UmlElementBase node);
    
    public abstract void storeFontDescriptor(UmlElementBase node,UmlFontDescriptor fontDescriptor);
    
    /**
     * These overloads also carry the list of display options to handle; loading additionally takes
     * a configuration model element.
     */
    public abstract DisplayOptionsMap loadPresentationOptions(UmlElementBase diagram, List displayOptions, IUmlModelElement configurationModel);

    public abstract void storePresentationOptions(UmlElementBase diagram, DisplayOptionsMap presentationOptions, List displayOptions);
    
     public abstract Iterator<UmlElementBase> loadOutgoingEdgePresentationElements(UmlElementBase node);
     
     public abstract Iterator<UmlElementBase> loadIncomingEdgePresentationElements(UmlElementBase node);
     
     public abstract UmlElementBase loadParentPresentationElement(UmlElementBase node);
     
     public abstract Iterator<UmlElementBase> loadEmbeddedPresentationElements(UmlElementBase node);
     
     public abstract List<UmlElementBase> loadEmbeddingRelationships(UmlElementBase node);
     
     /**
      * Argument order differs between the two: insert takes the container first, remove takes the
      * element first and the container second.
      */
     public abstract void insertPresentationElement(UmlElementBase containerPresElem, UmlElementBase newPresElem);
     
     public abstract void removePresentationElement(UmlElementBase presentationElement,UmlElementBase PresentationElementContainer);
     
     /**
      * Each moveable label keeps its own location, selected by the position kind passed to both
      * load and store.
      */
     public abstract Point loadLabelLoacation(UmlElementBase node,UmlMoveableLabelPositionKind positionKind);
     
     public abstract void storeLabelLoacation(UmlElementBase node,UmlMoveableLabelPositionKind positionKind,Point location);
}
