/*
 * Describes the binding edge symbol, which joins two elements that feature template parameters.
 * Each end is first screened on its own by type. The pair is then checked as a whole by the
 * binding utilities, and creating the binding element is delegated to the same utilities with the
 * diagram's element factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlBindingUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlBindingSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlBindingSymbol()
    {
        super(Symbols.UML_SYMBOL_BINDING, UmlMetaclass.fromRuntimeInterface(IUmlBinding.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // Source and target use the same type test, so either end may be any element featuring
        // template parameters; which end plays which role is settled by the pair check below.
        return getModelElement(presentation) instanceof IUmlModelElementFeaturingTemplateParameters;
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        return getModelElement(presentation) instanceof IUmlModelElementFeaturingTemplateParameters;
    }
    @Override
    protected boolean canConnectPresentations(UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation)
    {
        // Both endpoint elements are passed so that the utilities can reject a pair even when each
        // element passes the per-end type test.
        return UmlBindingUtilities.canCreateBinding(getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl umlDiagram, UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) throws UmlScriptingException
    {
        // The diagram's element factory is handed over so that the utilities can create the
        // binding inside this diagram's model.
        return UmlBindingUtilities.createBinding(umlDiagram.getElementFactory(), getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }
}
