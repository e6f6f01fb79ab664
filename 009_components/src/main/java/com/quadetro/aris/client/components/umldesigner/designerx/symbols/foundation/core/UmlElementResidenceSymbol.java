/*
 * Draws the edge recording that a model element resides in a component. The source end must be a
 * component, and the target end must be one of eight kinds: association, class, constraint, data
 * value, data type, interface, object or signal. getNewModelElement passes the component and the
 * target's model element to the element factory.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlElementResidenceSymbol extends UmlEdgePresentationElementSymbol {

    public UmlElementResidenceSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlElementResidence.class), true);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        // Only components are accepted as the source, and the cast to IUmlComponent in
        // getNewModelElement relies on this.
        return getModelElement(presentation) instanceof IUmlComponent;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        IUmlModelElement modelElement = getModelElement(presentation);
        // The test uses instanceof, so subtypes of any listed kind also pass. A new target kind
        // must be added to this chain. A null element or one of an unlisted kind returns false.
        return modelElement instanceof IUmlAssociation
            || modelElement instanceof IUmlClass
            || modelElement instanceof IUmlConstraint
            || modelElement instanceof IUmlDataValue
            || modelElement instanceof IUmlDataType
            || modelElement instanceof IUmlInterface
            || modelElement instanceof IUmlObject
            || modelElement instanceof IUmlSignal;
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent uc, Presentation sourcePresentation,
            Presentation targetPresentation)
    throws UmlDesignerException
    {
        // The target is not cast because the factory takes it as a general model element; only the
        // source needs the component type.
        return uc.getElementFactory().createElementResidence(
                (IUmlComponent) getModelElement(sourcePresentation),
                getModelElement(targetPresentation));
    }

}
