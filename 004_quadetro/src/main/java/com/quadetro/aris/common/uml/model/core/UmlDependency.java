/*
 * Represents a dependency whose client is the relationship source and whose supplier is the
 * target. Attaching it registers the dependency among the client's client dependencies and the
 * supplier's supplier dependencies.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class UmlDependency extends UmlRelationship implements IUmlDependency {

    public UmlDependency(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlDependency.class);
    }

    public IUmlModelElement getClient() {
        return getSource();
    }

    public IUmlModelElement getSupplier() {
        return getTarget();
    }

    /**
     * The casts require both ends to be UmlModelElement implementations.
     */
    protected void addToSource() {
        ((UmlModelElement)getClient()).addClientDependency(this);
    }

    protected void addToTarget() {
        ((UmlModelElement)getSupplier()).addSupplierDependency(this);
    }

    /**
     * The allowed namespace metaclasses are looked up for this dependency's metaclass in the
     * shared hierarchy info.
     */
    public List<UmlMetaclass> getPossibleNamespaceClasses() {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
}
