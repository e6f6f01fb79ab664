/*
 * Reads and writes the stored properties of a diagram for the diagram layer, with every method
 * taking the diagram's element base as its first argument so one factory can serve any diagram.
 * Most properties come in load/store pairs, such as grid, scale, print and color settings. This
 * interface offers only a load method for some values, such as the type name, group path, link
 * URL, background image and log units per inch.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.util.Iterator;
import java.util.List;

public interface UmlDiagramBaseFactory
  extends UmlElementBaseFactory
{
  public abstract String loadName(UmlElementBase diagram);
  
  public abstract void storeName(UmlElementBase diagram, String name);
  
  public abstract UmlElementBase loadNamespace(UmlElementBase diagram);
  
  public abstract void storeNamespace(UmlElementBase diagram, UmlElementBase namespace);
  
  /**
   * Membership is read as an iterator and changed through addDiagramElement and
   * removeDiagramElement rather than through a returned collection.
   */
  public abstract Iterator<UmlElementBase> loadDiagramElements(UmlElementBase diagram);
  
  public abstract void addDiagramElement(UmlElementBase diagram, UmlElementBase diagramElement);
  
  public abstract void removeDiagramElement(UmlElementBase diagram, UmlElementBase diagramElement);
  
  /**
   * Fonts are offered as a list to choose from, with a separate default from
   * loadDefaultFontDescriptor; the presentation element factory declares a same-named method for
   * single elements.
   */
  public abstract List<UmlFontDescriptor> loadAvailableFontDescriptors(UmlElementBase diagram);
  
  public abstract UmlFontDescriptor loadDefaultFontDescriptor(UmlElementBase diagram);
  
  public abstract AMetafile loadAssignmentSymbol(UmlElementBase diagram);
  
  public abstract int loadArcRadius(UmlElementBase diagram);
  
  public abstract Color loadBackGroundColor(UmlElementBase diagram);
  
  public abstract boolean loadBlackWhitePrinting(UmlElementBase diagram);
  
  public abstract int loadCurveRadius(UmlElementBase diagram);
  
  public abstract boolean loadBackgroundImageVisible(UmlElementBase diagram);
  
  public abstract boolean loadGridActive(UmlElementBase diagram);
  
  public abstract int loadGridSize(UmlElementBase diagram);
  
  public abstract String loadGroupPath(UmlElementBase diagram);
  
  public abstract String loadTypeName(UmlElementBase diagram);
  
  public abstract String loadLinkURL(UmlElementBase diagram);
  
  public abstract int loadPlacedAttrHandling(UmlElementBase diagram);
  
  public abstract boolean loadPrintOrientationLandscape(UmlElementBase diagram);
  
  /**
   * Print scale and view scale are separate short values, each with its own store method below.
   */
  public abstract short loadPrintScale(UmlElementBase diagram);
  
  /**
   * Read counterpart of storeIsNewEdgeOrthogonal; the getter and setter names differ, so search
   * for both when renaming.
   */
  public abstract boolean loadNewEdgeOrthogonal(UmlElementBase diagram);
  
  public abstract short loadScale(UmlElementBase diagram);
  
  public abstract boolean loadTextOpaque(UmlElementBase diagram);
  
  public abstract Image loadBackGroundImage(UmlElementBase diagram);
  
  public abstract boolean loadHideAssignmentSymbol(UmlElementBase diagram);
  
  /**
   * Presentation options have three operations: load reads the saved map, store writes a map back,
   * and createPresentationOptions builds a map for the diagram that can be passed to
   * storePresentationOptions.
   */
  public abstract DisplayOptionsMap loadPresentationOptions(UmlElementBase diagram);
  
  public abstract void storePresentationOptions(UmlElementBase diagram, DisplayOptionsMap options);
  
  public abstract DisplayOptionsMap createPresentationOptions(UmlElementBase diagram);
  
  public abstract int loadLogUnitsPerInch(UmlElementBase diagram);
  
  public abstract void storeArcRadius(UmlElementBase diagram, int radius);
  
  public abstract void storeBackGroundColor(UmlElementBase diagram, Color color);
  
  public abstract void storeBlackWhitePrinting(UmlElementBase diagram, boolean blackWhite);
  
  public abstract void storeCurveRadius(UmlElementBase diagram, int radius);
  
  public abstract void storeBackgroundImageVisible(UmlElementBase diagram, boolean visible);
  
  public abstract void storeGridActive(UmlElementBase diagram, boolean active);
  
  public abstract void storeGridSize(UmlElementBase diagram, int size);
  
  public abstract void storePlacedAttrHandling(UmlElementBase diagram, int handling);
  
  public abstract void storePrintOrientationLandscape(UmlElementBase diagram, boolean landscape);
  
  public abstract void storePrintScale(UmlElementBase diagram, short scale);
  
  public abstract void storeIsNewEdgeOrthogonal(UmlElementBase diagram, boolean orthogonal);
  
  public abstract void storeHideAssignmentSymbol(UmlElementBase diagram, boolean hide);
  
  public abstract void storeScale(UmlElementBase diagram, short scale);
  
  public abstract void storeTextOpaque(UmlElementBase diagram, boolean opaque);
  
  /**
   * Model elements linked to the diagram come back as a list, unlike loadDiagramElements, which
   * yields an iterator.
   */
  public abstract List<UmlElementBase> loadLinkedModelElements(UmlElementBase diagram);
  
  public abstract UmlId getDiagramIdForDescriptor(UmlElementBase diagram);
  
  public abstract boolean loadToLayoutOnOpen(UmlElementBase diagram);
  
  public abstract void storeToLayoutOnOpen(UmlElementBase diagram, boolean layoutOnOpen);
}
