/*
 * Declares the storage access a diagram needs: each method takes the backing UmlElementBase node
 * and either reads one diagram property from it (load) or writes one back (store). Most visual and
 * print settings come as matching load/store pairs, the diagram's elements are read as an iterator
 * and changed one child at a time, and presentation options travel as a DisplayOptionsMap. It adds
 * these to UmlElementBaseFactory and holds no state of its own.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.aris.common.uml.utilities.DisplayOptionsMap;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.Iterator;
import java.util.List;

public interface UmlDiagramBaseFactory extends UmlElementBaseFactory
{

    /**
     * Name and namespace are the only structural properties with both a loader and a storer; each
     * store takes the diagram node and the new value.
     */
    public abstract String loadName(UmlElementBase node);
    
    public abstract void storeName(UmlElementBase diagram, String name);

    public abstract UmlElementBase loadNamespace(UmlElementBase node);
    
    public abstract void  storeNamespace(UmlElementBase diagram,UmlElementBase namespace);

    /**
     * Elements are read as an iterator but changed through addDiagramElement and
     * removeDiagramElement, each taking the diagram node and one child.
     */
    public abstract Iterator<UmlElementBase> loadDiagramElements(UmlElementBase node);
    
    public abstract void addDiagramElement(UmlElementBase node,UmlElementBase child);
    
    public abstract void removeDiagramElement(UmlElementBase node,UmlElementBase child);

    /**
     * Font descriptors, the assignment symbol, group path, type name, link URL, background image,
     * units per inch and linked model elements are only loaded here: no store counterpart is
     * declared.
     */
    public abstract List<UmlFontDescriptor> loadAvailableFontDescriptors(UmlElementBase node);

    public abstract UmlFontDescriptor loadDefaultFontDescriptor(UmlElementBase node);
    
    public abstract AMetafile loadAssignmentSymbol(UmlElementBase node);
    
    public abstract int loadArcRadius(UmlElementBase node);
    
    public abstract Color loadBackGroundColor(UmlElementBase node);
    
    public abstract boolean loadBlackWhitePrinting(UmlElementBase node);
    
    public abstract int loadCurveRadius(UmlElementBase node);
    
    public abstract boolean loadBackgroundImageVisible(UmlElementBase node);
    
    public abstract boolean loadGridActive(UmlElementBase node);
    
    public abstract int loadGridSize(UmlElementBase node); 
    
    public abstract String loadGroupPath(UmlElementBase node);
    
    public abstract String loadTypeName(UmlElementBase node);
    
    public abstract String loadLinkURL(UmlElementBase node);
    
    public abstract int loadPlacedAttrHandling(UmlElementBase node);
    
    public abstract boolean loadPrintOrientationLandscape(UmlElementBase node);
    
    /**
     * Both scale values are short, unlike the int radii and grid size, so callers of
     * storePrintScale and storeScale must narrow wider values themselves.
     */
    public abstract short loadPrintScale(UmlElementBase node);
    
    /**
     * Its storer is named storeIsNewEdgeOrthogonal rather than following the load/store naming, so
     * search by both names when changing it.
     */
    public abstract boolean loadNewEdgeOrthogonal(UmlElementBase node);
    
    public abstract short loadScale(UmlElementBase node);
    
    public abstract boolean loadTextOpaque(UmlElementBase node);
    
    public abstract Image loadBackGroundImage(UmlElementBase node);
    
    public abstract boolean loadHideAssignmentSymbol(UmlElementBase node);

    /**
     * Three map operations share the diagram parameter: load and store form the usual pair, while
     * createPresentationOptions is separate and takes no map.
     */
    public abstract DisplayOptionsMap loadPresentationOptions(UmlElementBase diagram);

    public abstract void storePresentationOptions(UmlElementBase diagram, DisplayOptionsMap map);

    public abstract DisplayOptionsMap createPresentationOptions(UmlElementBase diagram);
    
    public abstract int loadLogUnitsPerInch(UmlElementBase node);
    
    public abstract void  storeArcRadius(UmlElementBase diagram,int arcRadius);
    
    public abstract void  storeBackGroundColor(UmlElementBase diagram,Color backGroundColor);
    
    public abstract void  storeBlackWhitePrinting(UmlElementBase diagram,boolean printingBlackAndWhite);
    
    public abstract void  storeCurveRadius(UmlElementBase diagram,int curveRadius);
    
    public abstract void  storeBackgroundImageVisible(UmlElementBase diagram,boolean showsBackgroundImage);
    
    public abstract void  storeGridActive(UmlElementBase diagram,boolean gridActive);
    
    public abstract void  storeGridSize(UmlElementBase diagram,int sizeOfGrid);
    
    public abstract void  storePlacedAttrHandling(UmlElementBase diagram,int placedAttrHandling);
    
    public abstract void  storePrintOrientationLandscape(UmlElementBase diagram,boolean printSOrientationLandscape);
    
    public abstract void  storePrintScale(UmlElementBase diagram,short scalePrintLog);
    
    public abstract void  storeIsNewEdgeOrthogonal(UmlElementBase diagram,boolean isNewEdgeOrthogonal);
    
    public abstract void  storeHideAssignmentSymbol(UmlElementBase diagram,boolean hideAssignmentSymbol);
    
    public abstract void  storeScale(UmlElementBase diagram,short scaleOfArea);
    
    public abstract void  storeTextOpaque(UmlElementBase diagram,boolean textOpaque);
    
    public abstract List<UmlElementBase> loadLinkedModelElements(UmlElementBase node);
    
    public abstract UmlId getDiagramIdForDescriptor(UmlElementBase node);
    
    public abstract boolean loadToLayoutOnOpen(UmlElementBase node);
    
    public abstract void storeToLayoutOnOpen(UmlElementBase diagram,boolean toLayoutOnOpen);
    
}
