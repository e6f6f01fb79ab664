/*
 * Supplies the diagram symbol for a multiple-association class, an association class drawn as a
 * node rather than as an edge. It decides which existing node presentations it stands for by using
 * three checks in turn. When a new one is placed, it creates an association-class model element.
 * It then builds the extra association-class elements, anchored at the bottom centre of the new
 * node.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public final class UmlMultipleAssociationClassSymbol extends UmlNodePresentationElementSymbol
{
  public UmlMultipleAssociationClassSymbol()
  {
    super(Symbols.UML_SYMBOL_MULTIPLEASSOCIATIONCLASS, UmlMetaclass
        .fromRuntimeInterface(IUmlAssociationClass.class));
  }

  @Override
  protected boolean isSymbolForNodePresentationElement(
      IUmlNodePresentationElement nodePresentationElement)
  {
    // The checks run from general to specific, and each failing one returns false at once. Only
    // node presentations whose model element is an association reach the association-class utility
    // below.
    if (!super.isSymbolForNodePresentationElement(nodePresentationElement))
    {
      return false;
    }
    if (!(nodePresentationElement.getModelElement() instanceof IUmlAssociation))
    {
      return false;
    }
    // Of the nodes that show associations, only the one the utility marks as the main element of
    // an association class belongs to this symbol.
    return UmlAssociationUtilities.isMainElementOfAssociationClass(nodePresentationElement);
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
      IUmlPresentation presentation) throws UmlScriptingException
  {
    // The new association class takes the generated default name, and null is passed for the
    // second argument.
    return diagram.getElementFactory().createAssociationClass(getNewElementName(), null);
  }

  @Override
  protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDiagramImpl diagram,
      IUmlModelElement modelElement, IUmlPresentation aElem2PresMap)
      throws UmlScriptingException
  {
    IUmlNodePresentationElement nodePresentation = super.createNewNodePresentationElement(
        diagram, modelElement, aElem2PresMap);
    // The bounds are read only after the base class has created and placed the node.
    Rectangle bounds = nodePresentation.getBounds();
    // The anchor is the horizontal centre of the bottom edge, one pixel inside the node. For
    // example, bounds x=100, y=50, width=40, height=30 give the point (120, 79). Integer division
    // drops half pixels for odd widths.
    AssociationClassUtilities
        .createAdditionalAssociationClassElements(diagram, nodePresentation, new Point(bounds.x
            + bounds.width / 2, bounds.y + bounds.height - 1));
    return nodePresentation;
  }

  @Override
  public Dimension getInitialSize()
  {
    // This is the same size constant that UmlMultipleAssociationSymbol uses, so both node forms of
    // an association start out the same size.
    return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
  }
}
