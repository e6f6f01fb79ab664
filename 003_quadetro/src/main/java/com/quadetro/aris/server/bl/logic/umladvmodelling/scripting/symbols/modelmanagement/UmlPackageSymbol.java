/*
 * Defines the node symbol for UML packages, bound to the package symbol constant and the metaclass
 * derived from IUmlPackage; createNewModelElement asks the diagram's element factory for a package
 * named by getNewElementName().
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlPackageSymbol extends UmlNodePresentationElementSymbol
{

  public UmlPackageSymbol()
  {
    // This metaclass comes from the same IUmlPackage type that UmlElementImportSymbol requires of
    // its source element.
    super(Symbols.UML_SYMBOL_PACKAGE, UmlMetaclass.fromRuntimeInterface(IUmlPackage.class));
  }

  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
  {
    return diagram.getElementFactory().createPackage(getNewElementName(), null);
  }
}
