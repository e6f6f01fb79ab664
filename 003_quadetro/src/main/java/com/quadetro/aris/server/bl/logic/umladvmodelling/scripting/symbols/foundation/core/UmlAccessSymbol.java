/*
 * Edge symbol that creates a permission dependency between the model elements behind its source
 * and target. The dependency is always tagged with the predefined access stereotype.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public class UmlAccessSymbol extends UmlDependencyBaseSymbol
{
    public UmlAccessSymbol()
    {
        super(Symbols.UML_SYMBOL_ACCESS, 
              UmlMetaclass.fromRuntimeInterface(IUmlPermission.class));
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram,
                                   UmlPresentationImpl source,
                                   UmlPresentationImpl target)
        throws UmlScriptingException
    {
        // The source element goes first and the target second. The stereotype is read from
        // getStereotypeKind, so the created element and the reported stereotype always agree.
        return diagram.getElementFactory().createPermission(
                getNewElementName(), getModelElement(source),
                getModelElement(target), getStereotypeKind());
    }

    @Override
    public final UmlPredefinedStereotypeKind getStereotypeKind()
    {
        // Because the method is final, no subclass can give access edges a different stereotype.
        return UmlPredefinedStereotypeKind.ACCESS;
    }
}
