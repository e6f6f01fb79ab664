/*
 * Models a template argument as a relationship whose source is a binding and whose target is the
 * argument's model element. Creating it registers the argument with the binding only. Display
 * names come from the target and are empty when there is none.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;

public class UmlTemplateArgument extends UmlRelationship implements IUmlTemplateArgument {

    public UmlTemplateArgument(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    /**
     * The cast requires the source binding to be a UmlBinding.
     */
    protected void addToSource() {
        ((UmlBinding) getBinding()).addArgument(this);
    }

    /**
     * The target element keeps no back reference to the argument.
     */
    protected void addToTarget() {}

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlTemplateArgument.class);
    }

    public final IUmlBinding getBinding() {
        return (IUmlBinding) getSource();
    }

    public final IUmlModelElement getModelElement() {
        return getTarget();
    }

    public String getDisplayName() {
        if (getModelElement() == null) {
            return "";
        } else {
            return getModelElement().getDisplayName();
        }
    }

    public String getQualifiedDisplayName() {
        if (getModelElement() == null) {
            return "";
        } else {
            return getModelElement().getQualifiedDisplayName();
        }
    }
}
