/*
 * Supplies the diagram symbol for an association drawn as a node. It matches any node presentation
 * that the base class accepts and whose model element is an association. When a new one is placed,
 * it creates a plain association through the diagram's element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;

public class UmlMultipleAssociationSymbol extends UmlNodePresentationElementSymbol
{

  public UmlMultipleAssociationSymbol()
  {
    super(Symbols.UML_SYMBOL_MULTIPLEASSOCIATION, UmlMetaclass
        .fromRuntimeInterface(IUmlAssociation.class));
  }

  @Override
  public Dimension getInitialSize()
  {
    // This constant is shared with UmlMultipleAssociationClassSymbol.
    return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
  }

  @Override
  protected boolean isSymbolForNodePresentationElement(
      IUmlNodePresentationElement nodePresentationElement)
  {
    // The base check runs first. The type test then narrows the match to presentations that show
    // an association, and there is no further test for association classes here.
    if (!super.isSymbolForNodePresentationElement(nodePresentationElement))
    {
      return false;
    }
    if (!(nodePresentationElement.getModelElement() instanceof IUmlAssociation))
    {
      return false;
    }
    return true;
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
      IUmlPresentation presentation) throws UmlScriptingException
  {
    // The new association gets the generated default name, with null passed for the second
    // argument.
    return diagram.getElementFactory().createAssociation(getNewElementName(), null);
  }
}
