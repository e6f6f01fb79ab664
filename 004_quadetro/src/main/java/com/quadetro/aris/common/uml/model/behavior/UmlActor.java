/*
 * Represents an actor as a classifier with no state of its own; it only fixes its metaclass to the
 * actor interface and asks the shared namespace hierarchy instance which metaclasses may own it.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;

import java.util.List;

public class UmlActor extends UmlClassifier implements IUmlActor {

	public UmlActor(UmlElementDescriptor descriptor) {
		super(descriptor);
	}

	public final UmlMetaclass getMetaclass() {
		return UmlMetaclass.fromRuntimeInterface(IUmlActor.class);
	}

	public List<UmlMetaclass> getPossibleNamespaceClasses() {
		return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
	}
}
