/*
 * Defines the edge symbol for UML element imports. It accepts only a source presentation whose
 * model element is a package and accepts any target. It creates the import through the diagram's
 * element factory from the source package and the target element.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlElementImportSymbol extends UmlEdgePresentationElementSymbol
{
  public UmlElementImportSymbol()
  {
    super(Symbols.UML_SYMBOL_ELEMENTIMPORT, UmlMetaclass.fromRuntimeInterface(IUmlElementImport.class));
  }

  protected boolean canUsePresentationAsSource(UmlPresentationImpl source)
  {
    IUmlModelElement modelElement = getModelElement(source);
    // instanceof is false for null, so a source with no model element is rejected as well.
    return modelElement instanceof IUmlPackage;
  }

  protected boolean canUsePresentationAsTarget(UmlPresentationImpl target)
  {
    return true;
  }

  protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl source, UmlPresentationImpl target) throws UmlScriptingException
  {
    // The cast holds when the source has passed canUsePresentationAsSource; a non-package element
    // here would throw ClassCastException.
    return diagram.getElementFactory().createElementImport((IUmlPackage) getModelElement(source), getModelElement(target));
  }
}
