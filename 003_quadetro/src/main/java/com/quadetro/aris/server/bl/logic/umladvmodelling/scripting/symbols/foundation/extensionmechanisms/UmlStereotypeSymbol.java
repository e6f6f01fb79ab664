/*
 * Defines the diagram symbol for UML stereotypes as a node symbol bound to the stereotype symbol
 * constant and metaclass; new stereotypes come from the diagram's element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlStereotypeSymbol extends UmlNodePresentationElementSymbol
{

  public UmlStereotypeSymbol()
  {
    super(Symbols.UML_SYMBOL_STEREOTYPE, UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class));
  }

  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
  {
    // The name comes from getNewElementName() and the second argument is passed as null; any
    // UmlScriptingException from the factory goes on to the caller.
    return diagram.getElementFactory().createStereotype(getNewElementName(), null);
  }
}
