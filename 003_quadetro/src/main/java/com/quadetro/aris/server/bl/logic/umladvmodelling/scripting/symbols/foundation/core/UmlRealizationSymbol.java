/*
 * Supplies the edge symbol for realization relationships. It creates the realization from the
 * model elements behind the chosen source and target presentations. It rejects comments,
 * constraints and lollipop interfaces as ends. It claims every existing edge except a realization
 * that points to a lollipop interface.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlRealizationSymbol extends UmlEdgePresentationElementSymbol
{
  public UmlRealizationSymbol()
  {
    super(Symbols.UML_SYMBOL_REALIZATION, UmlMetaclass
        .fromRuntimeInterface(IUmlRealization.class));
  }

  @Override
  protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram,
      UmlPresentationImpl source, UmlPresentationImpl target) throws UmlScriptingException
  {
    // Source and target are passed in that order, so the first presentation becomes the realizing
    // element's side of the new relationship.
    return diagram.getElementFactory().createRealization(getNewElementName(),
        getModelElement(source), getModelElement(target), null);
  }

  /**
   * A source is refused if its model element is a constraint or comment, or if it is shown as a
   * lollipop interface. All other presentations are allowed.
   */
  @Override
  protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
  {
    IUmlModelElement modelElement = getModelElement(presentation);
    if ((modelElement instanceof IUmlConstraint) || (modelElement instanceof IUmlComment))
    {
      return false; // constraints and comments cannot be a realization source
    }
    if (isLollipopInterface(presentation))
    {
      return false; // lollipop interfaces cannot be a realization source
    }
    return true;
  }

  /**
   * Targets are not checked by model-element type, so only the lollipop form is refused here.
   */
  @Override
  protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
  {
    if (isLollipopInterface(presentation))
    {
      return false; // lollipop interfaces cannot be a realization target
    }
    return true;
  }

  private boolean isLollipopInterface(UmlPresentationImpl presentation)
  {
    // The test uses the presentation element, not the model element. The same interface can
    // therefore be refused as a lollipop yet allowed in another notation.
    return UmlInterfaceUtilities.isLollipopInterface(getPresentationElement(presentation));
  }

  @Override
  protected boolean isSymbolForEdgePresentationElement(
      IUmlEdgePresentationElement edgePresentationElement)
  {
    // The base check is not called here. The result rests only on this utility, so any edge it
    // does not flag as a realization to a lollipop is matched.
    return !UmlInterfaceUtilities.isRealizationToLollipop(edgePresentationElement);
  }
}
