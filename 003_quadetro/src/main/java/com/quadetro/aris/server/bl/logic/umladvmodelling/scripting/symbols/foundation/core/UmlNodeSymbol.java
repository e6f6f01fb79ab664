/*
 * Supplies the symbol for a UML node. It places a new node model element, created by the diagram's
 * element factory, for each new presentation.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlNodeSymbol extends UmlNodePresentationElementSymbol
{
  public UmlNodeSymbol()
  {
    super(Symbols.UML_SYMBOL_NODE, UmlMetaclass.fromRuntimeInterface(IUmlNode.class));
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram,
      IUmlPresentation presentation) throws UmlScriptingException
  {
    // The new node gets the generated default name, and null is passed as the second factory
    // argument.
    return diagram.getElementFactory().createNode(getNewElementName(), null);
  }
}
