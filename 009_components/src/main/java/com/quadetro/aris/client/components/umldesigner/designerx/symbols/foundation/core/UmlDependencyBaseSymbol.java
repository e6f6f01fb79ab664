/*
 * Shared base for dependency-style edges that can reuse an existing model element instead of
 * always creating a new one. Every presentation is accepted at both ends. Reuse candidates come
 * from the source's client dependencies and the target's supplier dependencies. A candidate is
 * reused only when its metaclass is exactly the one the subclass passed to the constructor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

abstract class UmlDependencyBaseSymbol extends UmlEdgePresentationElementReuseSymbol {

    protected UmlDependencyBaseSymbol(UmlMetaclass metaclassForModel,
            boolean createModelElementByName)
    {
        super(metaclassForModel, createModelElementByName);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) { return true; }
    protected boolean canUsePresentationAsTarget(Presentation presentation) { return true; }

    protected boolean canReuseModelElement(UmlDesignerComponent uc,
            IUmlModelElement modelElement,
            IUmlModelElement parent, IUmlModelElement child)
    {
        // The metaclass is compared by identity, so an element of a more specific metaclass in the
        // same lists is not reused. The parent and child arguments are not consulted.
        return modelElement.getMetaclass() == getMetaclassForModelElement();
    }

    @SuppressWarnings("unchecked")
    protected List getExistingElementsFromSource(IUmlModelElement source) {
        // The raw List is returned as is, which is why the unchecked warning is suppressed; the
        // source end sees the dependencies in which it is the client.
        return source.getClientDependencies();
    }

    @SuppressWarnings("unchecked")
    protected List getExistingElementsToTarget(IUmlModelElement target) {
        // On the target end, candidates are the dependencies in which the element is the supplier.
        return target.getSupplierDependencies();
    }

}
