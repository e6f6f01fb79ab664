/*
 * Defines the diagram symbol for UML profiles. It is a node symbol bound to the profile symbol
 * constant and the profile metaclass, builds each new profile through the diagram's element
 * factory, and answers true when asked about an additional folder.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

public class UmlProfileSymbol extends UmlNodePresentationElementSymbol
{

  public UmlProfileSymbol()
  {
    // The metaclass is looked up from the IUmlProfile runtime interface, which ties this symbol to
    // profile elements.
    super(Symbols.UML_SYMBOL_PROFILE, UmlMetaclass.fromRuntimeInterface(IUmlProfile.class));
  }

  protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parentPresentation) throws UmlScriptingException
  {
    return diagram.getElementFactory().createProfile(getNewElementName(), null);
  }

  public boolean getCreateAdditionalFolder()
  {
    // Returns true on every call; no state or argument changes the answer.
    return true;
  }
}
