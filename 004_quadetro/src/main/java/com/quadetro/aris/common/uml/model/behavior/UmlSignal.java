/*
 * Wraps a signal as a classifier, taking its metaclass from the IUmlSignal runtime interface and
 * getting its allowed namespace classes from the shared NamespaceHierarchyInfo lookup for that
 * metaclass.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.List;

public class UmlSignal extends UmlClassifier implements IUmlSignal {

    public UmlSignal(UmlElementDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Liefert die eigene Metaklasse zurueck.
     */
    @Override
    public UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlSignal.class);
    }

    /**
     * Liefert eine Liste von UML-Klassen zurueck, innerhalb derer das UML-
     * Element eindeutig benannt sein muss.
     */
    @Override
    public List<UmlMetaclass> getPossibleNamespaceClasses() {
        // The lookup key comes from getMetaclass, so a subclass that overrides getMetaclass also
        // changes the namespace classes returned here.
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(
                getMetaclass());
    }

}
