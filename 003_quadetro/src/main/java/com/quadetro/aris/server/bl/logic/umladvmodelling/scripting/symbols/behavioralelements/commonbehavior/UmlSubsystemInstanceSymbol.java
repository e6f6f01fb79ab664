/*
 * Node symbol for subsystem instances. It binds the subsystem-instance symbol to the
 * subsystem-instance metaclass, and when a new node needs a model element it has the diagram's
 * element factory create a fresh subsystem instance named by getNewElementName.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlSubsystemInstanceSymbol extends UmlNodePresentationElementSymbol {

  public UmlSubsystemInstanceSymbol() {
    super(Symbols.UML_SYMBOL_SUBSYSTEMINSTANCE, UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class));
  }

  @Override
  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagramImpl, IUmlPresentation presentation)
      throws UmlScriptingException {
    // The presentation argument is not consulted; the new instance depends only on the generated
    // name, with null as the factory's second argument.
    return diagramImpl.getElementFactory().createSubsystemInstance(getNewElementName(), null);
  }

}
