/*
 * Maps IUmlObject model elements to a plain object node symbol and creates each new object through
 * the diagram's element factory; the lifeline head symbol creates objects the same way.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_OBJECT}.
 */
public class UmlObjectSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor for UmlObjectSymbol
     */
    public UmlObjectSymbol() {
        super(
            Symbols.UML_SYMBOL_OBJECT,
            UmlMetaclass.fromRuntimeInterface(IUmlObject.class));
    }
    
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parent)
            throws UmlScriptingException {
        // The name comes from getNewElementName, and the second factory argument is passed as
        // null; parent is not consulted.
        return diagram.getElementFactory().createObject(getNewElementName(), null);
    }
}
