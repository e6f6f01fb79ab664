/*
 * Base for edge symbols that create abstraction dependencies. Each subclass fixes one predefined
 * stereotype through the constructor. That stereotype goes to the element factory for every new
 * edge and is also what getStereotypeKind reports.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

abstract class UmlAbstractionSymbol extends UmlDependencyBaseSymbol
{
    /**
     * Set once in the constructor and never changed, so every edge created by one symbol instance
     * gets the same stereotype.
     */
    private final UmlPredefinedStereotypeKind m_stereotypeKind;

    protected UmlAbstractionSymbol(EdgeSymbol edgeSymbol,
            UmlPredefinedStereotypeKind stereotypeKind)
    {
        super(edgeSymbol, UmlMetaclass.fromRuntimeInterface(IUmlAbstraction.class));
        m_stereotypeKind = stereotypeKind;
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram,
            UmlPresentationImpl source, UmlPresentationImpl target)
            throws UmlScriptingException
    {
        // The model elements behind the source and target presentations become the abstraction's
        // ends, in that order.
        return diagram.getElementFactory().createAbstraction(getNewElementName(),
                getModelElement(source), getModelElement(target),
                getStereotypeKind());
    }

    @Override
    public final UmlPredefinedStereotypeKind getStereotypeKind()
    {
        return m_stereotypeKind;
    }
}
