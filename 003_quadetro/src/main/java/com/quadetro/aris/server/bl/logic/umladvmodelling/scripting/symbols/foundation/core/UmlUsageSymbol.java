/*
 * Supplies the edge symbol for usage dependencies. It builds on the dependency base symbol and
 * overrides only how the new model element is created.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public class UmlUsageSymbol extends UmlDependencyBaseSymbol
{
  public UmlUsageSymbol()
  {
    super(Symbols.UML_SYMBOL_USAGE, UmlMetaclass.fromRuntimeInterface(IUmlUsage.class));
  }

  @Override
  protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlModel,
      UmlPresentationImpl source, UmlPresentationImpl target) throws UmlScriptingException
  {
    // The usage is created from the model elements behind the source and target presentations, in
    // that order. It takes the generated default name, and null is passed as the last factory
    // argument.
    return umlModel.getElementFactory().createUsage(getNewElementName(),
        getModelElement(source), getModelElement(target), null);
  }
}
