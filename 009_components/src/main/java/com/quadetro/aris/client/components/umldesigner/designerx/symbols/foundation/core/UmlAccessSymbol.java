/*
 * Dependency-edge symbol for access relations, built as permission elements with the fixed ACCESS
 * stereotype. New edges create a permission between the source and target model elements. An
 * existing element is reused only when the inherited reuse rules accept it and hasStereotype
 * accepts it too.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Datentyp für das generische Symbol der Zugriffsanbindung
 */
public class UmlAccessSymbol extends UmlDependencyBaseSymbol {
    
    public UmlAccessSymbol() {
        // The metaclass is permission, and the access meaning comes only from the stereotype
        // returned by getStereotypeKind.
        super(UmlMetaclass.fromRuntimeInterface(IUmlPermission.class), false);
    }
    
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
        // getStereotypeKind always returns ACCESS here, so every permission this symbol creates
        // carries ACCESS.
        return component.getElementFactory().createPermission(getNameForNewModelElement(component), getModelElement(sourcePresentation), getModelElement(targetPresentation), getStereotypeKind());
    }
    
    @Override
    protected boolean canReuseModelElement(UmlDesignerComponent component, IUmlModelElement modelElement, IUmlModelElement source, IUmlModelElement target) {
        // The inherited rules are checked first, and the stereotype test only narrows their
        // result.
        if (!super.canReuseModelElement(component, modelElement, source, target)) {
            return false;
        }
        return hasStereotype(modelElement);
    }

    @Override
    public final UmlPredefinedStereotypeKind getStereotypeKind() {
        return UmlPredefinedStereotypeKind.ACCESS;
    }

}
