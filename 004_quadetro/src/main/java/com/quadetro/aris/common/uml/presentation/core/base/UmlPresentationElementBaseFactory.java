/*
 * Declares access to the shared presentation properties of diagram elements that show a model
 * element. These properties are the linked model element, foreground color, line thickness, fonts,
 * presentation options, label locations, and the edges, parent and embedded children around an
 * element. Each method reads or writes through the element base passed in, except setModelElement,
 * which takes no target and so sets a value on the factory itself. Z-order and group access come
 * from the diagram element factory this extends, and the edge, node and lane factories build on
 * this one.
 */
package com.quadetro.aris.common.uml.presentation.core.base;

import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;

import java.awt.Color;
import java.awt.Point;
import java.util.Iterator;
import java.util.List;

public interface UmlPresentationElementBaseFactory
  extends UmlDiagramElementBaseFactory
{
  public abstract void setModelElement(UmlElementBase modelElement);
  
  public abstract UmlElementBase loadModelElement(UmlElementBase element);
  
  public abstract Color loadForegroundColor(UmlElementBase element);
  
  public abstract void storeForegroundColor(UmlElementBase element, Color color);
  
  public abstract int loadLineThickness(UmlElementBase element);
  
  public abstract void storeLineThickness(UmlElementBase element, int thickness);
  
  public abstract List<UmlFontDescriptor> loadAvailableFontDescriptors(UmlElementBase element);
  
  public abstract UmlFontDescriptor loadFontDescriptor(UmlElementBase element);
  
  public abstract void storeFontDescriptor(UmlElementBase element, UmlFontDescriptor fontDescriptor);
  
  /**
   * Options are loaded against a list of option entries plus the model element, and stored with an
   * option list as well, so load and store both depend on the list the caller supplies.
   */
  public abstract DisplayOptionsMap loadPresentationOptions(UmlElementBase element, List options, IUmlModelElement modelElement);
  
  public abstract void storePresentationOptions(UmlElementBase element, DisplayOptionsMap optionsMap, List options);
  
  public abstract Iterator<UmlElementBase> loadOutgoingEdgePresentationElements(UmlElementBase element);
  
  public abstract Iterator<UmlElementBase> loadIncomingEdgePresentationElements(UmlElementBase element);
  
  public abstract UmlElementBase loadParentPresentationElement(UmlElementBase element);
  
  public abstract Iterator<UmlElementBase> loadEmbeddedPresentationElements(UmlElementBase element);
  
  public abstract List<UmlElementBase> loadEmbeddingRelationships(UmlElementBase element);
  
  /**
   * Insert and remove take the parent first and the child second; loadParentPresentationElement
   * and loadEmbeddedPresentationElements read the same relation back.
   */
  public abstract void insertPresentationElement(UmlElementBase parent, UmlElementBase child);
  
  public abstract void removePresentationElement(UmlElementBase parent, UmlElementBase child);
  
  public abstract Point loadLabelLoacation(UmlElementBase element, UmlMoveableLabelPositionKind positionKind);
  
  public abstract void storeLabelLoacation(UmlElementBase element, UmlMoveableLabelPositionKind positionKind, Point location);
}
