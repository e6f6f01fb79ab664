/*
 * Models a UML class as a classifier whose isActive flag, with its storage, undoable change and
 * refresh, is delegated to a ClassImplementationHelper. The helper is created with the
 * descriptor's new-element state. Refresh and reachability calls go through the superclass first
 * and then through the helper.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.List;

/**
 * Uml model class implementation for metaclass Class (from package Core).
 */
@SuppressWarnings("hiding")
public class UmlClass extends UmlClassifier implements IUmlClass {

    private ClassImplementationHelper<UmlClass> implementationHelper;

    public UmlClass(UmlElementDescriptor descriptor) {
        super(descriptor);
        implementationHelper = new ClassImplementationHelper<UmlClass>(this, descriptor.isNewElement());
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlClass.class);
    }

    public boolean isActive() {
        return implementationHelper.isActive();
    }

    public void setActive(boolean active) {
        implementationHelper.setActive(active);
    }

    @Override
    protected boolean refreshElement() {
        boolean changedSuper = super.refreshElement();
        // Called separately so the helper rereads its flag even when the superclass already
        // reported a change.
        boolean changedImplementationHelper = implementationHelper.refresh();
        return changedSuper || changedImplementationHelper;
    }

    public List<UmlMetaclass> getPossibleNamespaceClasses() {
        // The allowed namespace metaclasses are looked up in NamespaceHierarchyInfo by the Class
        // metaclass that getMetaclass returns.
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }

    @Override
    protected void addReachableObjects(UmlElementCollector state) {
        super.addReachableObjects(state);
        // Runs after the superclass so both contribute to the same collector.
        implementationHelper.addReachableElements(state);
    }
}
