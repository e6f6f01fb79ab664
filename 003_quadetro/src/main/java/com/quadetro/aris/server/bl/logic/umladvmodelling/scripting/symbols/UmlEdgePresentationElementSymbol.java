/*
 * Base for symbols drawn as edges between two presentations. createNewEdge first runs
 * isEdgeAllowed, then obtains a model element (or takes the given one), builds an orthogonal edge
 * presentation element with points from LayoutUtilities, and wraps it in UmlEdgePresentationImpl.
 * Subclasses supply the new model element and the source and target checks, and may override
 * reflexivity, the connection check and edge recognition. Edge symbols refuse to create nodes.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.LayoutUtilities;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlEdgePresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Point;

public abstract class UmlEdgePresentationElementSymbol extends UmlPresentationElementSymbol {

  protected UmlEdgePresentationElementSymbol(EdgeSymbol pScriptingSymbol, UmlMetaclass pMetaclass) {
    super(pScriptingSymbol, pMetaclass);
  }

  /**
   * The cast holds because the constructor only accepts an EdgeSymbol.
   */
  public final EdgeSymbol getScriptingEdgeSymbol() {
    return ((EdgeSymbol) getScriptingSymbol());
  }

  /**
   * Non-edge presentation elements are rejected here, so subclass hooks only ever see edge
   * elements.
   */
  @Override
  protected final boolean isSymbolForPresentationElement(IUmlPresentationElement pPresentationElement) {
    if (!(pPresentationElement instanceof IUmlEdgePresentationElement)) {
      return (false);
    } else {
      return (isSymbolForEdgePresentationElement((IUmlEdgePresentationElement) pPresentationElement));
    }
  }

  /**
   * Default accepts every edge element; subclasses narrow it to their own kind.
   */
  protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement pPresentationElement) {
    return (true);
  }

  /**
   * Final value 0 for every edge symbol, whereas graphic element symbols report 3.
   */
  @Override
  public final int getResizeBehavior(IUmlDiagramElement pDiagramElement) {
    return (0);
  }

  /**
   * Edge symbols cannot create nodes: this calls ADebug.Assert with false and returns null.
   */
  @Override
  protected final IUmlDiagramElement createNewNodeElement(UmlDiagramImpl pDiagram, IUmlPresentation pParent) throws UmlScriptingException {
    ADebug.Assert(false, "Kantensymbole k\u00f6nnen keine Knoten erzeugen!");
    return (null);
  }

  /**
   * The permission check runs before getNewModelElement, so a refused edge creates no model
   * element. Returns null when the edge is refused or no presentation element could be built.
   */
  public final IUmlEdgePresentation createNewEdge(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource, UmlPresentationImpl pTarget)
      throws UmlScriptingException {
    if (!isEdgeAllowed(pDiagram, pSource, pTarget)) {
      return (null);
    }

    IUmlModelElement elem = getNewModelElement(pDiagram, pSource, pTarget);
    IUmlEdgePresentationElement pres = createNewEdgePresentationElement(pDiagram, pSource, pTarget, elem);
    if (pres == null) {
      return (null);
    }

    return (new UmlEdgePresentationImpl(pres, pDiagram));
  }

  /**
   * Same flow as the other overload, but reuses the supplied model element instead of calling
   * getNewModelElement.
   */
  public final IUmlEdgePresentation createNewEdge(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource, UmlPresentationImpl pTarget,
                                                  IUmlModelElement pModelElement) throws UmlScriptingException {
    if (!isEdgeAllowed(pDiagram, pSource, pTarget)) {
      return (null);
    }

    IUmlEdgePresentationElement pres = createNewEdgePresentationElement(pDiagram, pSource, pTarget, pModelElement);
    if (pres == null) {
      return (null);
    }

    return (new UmlEdgePresentationImpl(pres, pDiagram));
  }

  /**
   * First assigns the model element's namespace from the diagram, then computes the edge points
   * from the two presentation elements. The created edge is always set orthogonal before it is
   * returned.
   */
  protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource,
                                                                         UmlPresentationImpl pTarget, IUmlModelElement pModelElement)
      throws UmlScriptingException {
    UmlCommonUtilities.setNamespace(pModelElement, pDiagram.getDiagram());
    Point[] points = LayoutUtilities.calcEdgePoints(getPresentationElement(pSource), getPresentationElement(pTarget));

    IUmlEdgePresentationElement presentationElement = pDiagram.getPresentationElementFactory()
        .createEdgePresentationElement(pModelElement,
                                       getSettingsKey(),
                                       getPresentationElement(pSource),
                                       getPresentationElement(pTarget),
                                       Iterators.createArrayIterator(points));

    presentationElement.setOrthogonal(true);
    return (presentationElement);
  }

  protected abstract IUmlModelElement getNewModelElement(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource, UmlPresentationImpl pTarget)
      throws UmlScriptingException;

  /**
   * A null endpoint passes canUsePresentation, and the pairwise checks run only when both ends are
   * present. For example, with source null and a valid target, only the target checks apply. With
   * both present, the edge must also pass the diagram filter, the reflexivity rule and
   * canConnectPresentations, in that order.
   */
  public final boolean isEdgeAllowed(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource, UmlPresentationImpl pTarget) {
    if (!canUsePresentation(pSource, true) || !canUsePresentation(pTarget, false)) {
      return (false);
    }
    if (pSource != null && pTarget != null) {
      if (isFiltered(pDiagram, pSource, pTarget)) {
        return (false);
      }

      if (!canBeReflexive() && areSameModelElements(pSource, pTarget)) {
        return (false);
      }

      if (!canConnectPresentations(pSource, pTarget)) {
        return (false);
      }
    }
    return (true);
  }

  /**
   * Asks the diagram filter with the metaclass, stereotype kind, both presentation elements and
   * symbol key, and inverts its answer, so true means the filter forbids the edge.
   */
  private boolean isFiltered(UmlDiagramImpl pDiagram, UmlPresentationImpl pSource, UmlPresentationImpl pTarget) {
    return (!pDiagram.getFilter().isEdgeAllowed(getMetaclassForModelElement(), getStereotypeKind(),
                                                getPresentationElement(pSource), getPresentationElement(pTarget),
                                                getScriptingSymbol().getSymbolKey()));
  }

  /**
   * A null presentation is accepted. A presentation without a presentation element, or whose model
   * element is null or a PseudoModelElement, is refused before the direction-specific subclass
   * check runs.
   */
  private boolean canUsePresentation(UmlPresentationImpl pPresentation, boolean pasSource) {
    if (pPresentation == null) {
      return (true);
    }
    IUmlPresentationElement presElem = getPresentationElement(pPresentation);
    if (presElem == null) {
      return (false);
    }

    if (!isRealModelElement(presElem.getModelElement())) {
      return (false);
    }

    if (pasSource) {
      return (canUsePresentationAsSource(pPresentation));
    } else {
      return (canUsePresentationAsTarget(pPresentation));
    }
  }

  private boolean isRealModelElement(IUmlModelElement pModelElement) {
    return (pModelElement != null && !(pModelElement instanceof PseudoModelElement));
  }

  /**
   * Compares model elements with equals, so two presentations of the same element count as a
   * self-loop.
   */
  private boolean areSameModelElements(UmlPresentationImpl pSource, UmlPresentationImpl pTarget) {
    return (getModelElement(pSource).equals(getModelElement(pTarget)));
  }

  /**
   * Default refuses self-loops; subclasses override this to allow edges from an element to itself.
   */
  protected boolean canBeReflexive() {
    return (false);
  }

  protected abstract boolean canUsePresentationAsSource(UmlPresentationImpl pPresentation);

  protected abstract boolean canUsePresentationAsTarget(UmlPresentationImpl pPresentation);

  /**
   * Default allows any pair that passed the earlier checks.
   */
  protected boolean canConnectPresentations(UmlPresentationImpl pSource, UmlPresentationImpl pTarget) {
    return (true);
  }
}
